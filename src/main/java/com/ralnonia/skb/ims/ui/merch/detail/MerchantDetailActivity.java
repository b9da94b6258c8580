/*
 * Shows one merchant's details in collapsible sections: base info, credentials, settlement, POS,
 * WeChat, Alipay, QR code and service data. initView reads the merchant from the launching intent
 * and asks the presenter for its details, which come back through getMerchDetailSuccess or
 * getMerchDetailFail. When POS data is present, getMerchDetailSuccess sends a second request for
 * the withdrawal fee rules, whose result arrives in getOutfeeRuleInfoSuccess and is drawn by
 * dealValue. onResume asks for service data, answered by getServiceDataSuccess, using the merInId
 * that initView stored. Each toggle button shows or hides its own panel, and a section whose data
 * is absent has its toggle switched off.
 */
package com.ralnonia.skb.ims.ui.merch.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.SerializableMap;
import com.ralnonia.skb.ims.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.skb.ims.entity.merchant.ServiceData;
import com.ralnonia.skb.ims.utils.Constants;
import com.ralnonia.skb.ims.utils.RyxUtil;
import com.ralnonia.skb.ims.widget.MarqueeText;
import com.zcw.togglebutton.ToggleButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter is created by newP, and every getP() call here goes to that MerchDetailPresenter;
 * the presenter answers through the public success and fail methods below.
 */
public class MerchantDetailActivity extends BaseActivity<MerchDetailPresenter> {


    @BindView(R.id.tb_base_info)
    ToggleButton tbBaseInfo;
    @BindView(R.id.tb_proofinfo)
    ToggleButton tbProofinfo;
    @BindView(R.id.tb_jsxx)
    ToggleButton tbJsxx;
    @BindView(R.id.tb_zddx)
    ToggleButton tbZddx;
    @BindView(R.id.tb_pos)
    ToggleButton tbPos;
    @BindView(R.id.tb_weixin)
    ToggleButton tbWeixin;
    @BindView(R.id.tb_ali)
    ToggleButton tbAli;
    @BindView(R.id.tb_service)
    ToggleButton tbService;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.ll_jsxx)
    LinearLayout llJsxx;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.ll_pos)
    LinearLayout llPos;
    @BindView(R.id.ll_proofinfo)
    LinearLayout llProofinfo;
    @BindView(R.id.tv_operate_addr)
    TextView tvOperateAddr;
    @BindView(R.id.tv_merid)
    TextView tvMerid;
    @BindView(R.id.tv_onlineid)
    TextView tvOnlineid;
    @BindView(R.id.tv_mername)
    TextView tvMername;
    @BindView(R.id.tv_mershortname)
    TextView tvMershortname;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_mertype)
    TextView tvMertype;
    @BindView(R.id.tv_fix_contact)
    TextView tvFixContact;
    @BindView(R.id.tv_merfenlei)
    TextView tvMerfenlei;
    @BindView(R.id.tv_conactphone)
    TextView tvConactphone;
    @BindView(R.id.tv_registerarea)
    TextView tvRegisterarea;
    @BindView(R.id.tv_jingyingfanwie)
    TextView tvJingyingfanwie;
    @BindView(R.id.tv_search_web)
    TextView tvSearchWeb;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_bohuiyuanyin)
    MarqueeText tv_bohuiyuanyin;
    @BindView(R.id.tv_faren)
    TextView tvFaren;
    @BindView(R.id.tv_shenzheng_type)
    TextView tvShenzhengType;
    @BindView(R.id.tv_zhengjtupian)
    TextView tvZhengjtupian;
    @BindView(R.id.tv_shenfenzheng)
    TextView tvShenfenzheng;
    @BindView(R.id.tv_zhengjianyouxiaoqi)
    TextView tvZhengjianyouxiaoqi;
    @BindView(R.id.tv_yingyezhizhaohao)
    TextView tvYingyezhizhaohao;
    @BindView(R.id.tv_jiesuanming)
    TextView tvJiesuanming;
    @BindView(R.id.tv_jiesuanhao)
    TextView tvJiesuanhao;
    @BindView(R.id.tv_jiesuankazhaopian)
    TextView tvJiesuankazhaopian;
    @BindView(R.id.tv_kaihubank)
    TextView tvKaihubank;
    @BindView(R.id.tv_kaihushengfeng)
    TextView tvKaihushengfeng;
    @BindView(R.id.tv_kaihuzhihang)
    TextView tvKaihuzhihang;
    @BindView(R.id.tv_khjl)
    TextView tvKhjl;
    @BindView(R.id.tv_wxleibie)
    TextView tvWxleibie;
    @BindView(R.id.tv_wxkoulv)
    TextView tvWxkoulv;
    @BindView(R.id.tv_weixinxiane)
    TextView tvWeixinxiane;
    @BindView(R.id.tv_jiesuanfangshi)
    TextView tvJiesuanfangshi;
    @BindView(R.id.tv_zfbleibie)
    TextView tvZfbleibie;
    @BindView(R.id.tv_zfbkoulv)
    TextView tvZfbkoulv;
    @BindView(R.id.tv_zfbxiane)
    TextView tvZfbxiane;
    @BindView(R.id.tv_zfbjiesuanfangshi)
    TextView tvZfbJiesuanfangshi;
    @BindView(R.id.tv_term_num)
    TextView tvTermNum;
    @BindView(R.id.tv_jiesuanleixing)
    TextView tvJiesuanleixing;
    @BindView(R.id.tv_daijifengdinge)
    TextView tvDaijifengdinge;
    @BindView(R.id.tv_daijixiane)
    TextView tvDaijixiane;
    @BindView(R.id.tv_mcc)
    TextView tvMcc;
    @BindView(R.id.tv_shanghuleixing)
    TextView tvShanghuleixing;
    @BindView(R.id.tv_shanghuleibie)
    TextView tvShanghuleibie;
    @BindView(R.id.tv_cer_start_date)
    TextView tvCerStartDate;
    @BindView(R.id.tv_yingye_start_date)
    TextView tvYingyeStartDate;
    @BindView(R.id.tv_yingye_end_date)
    TextView tvYingyeEndDate;
    @BindView(R.id.tv_yingye_type)
    TextView tvYingyeType;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_qrcode_jjfl)
    TextView tvQrcodeJjfl;
    @BindView(R.id.tv_qrcode_djfl)
    TextView tvQrcodeDjfl;
    @BindView(R.id.tv_qrcode_jjfde)
    TextView tvQrcodeJjfde;
    @BindView(R.id.tv_qrcode_jslx)
    TextView tvQrcodeJslx;
    @BindView(R.id.tv_qrcode_jjJyxe)
    TextView tvQrcodeJjJyxe;
    @BindView(R.id.tv_qrcode_djJyxe)
    TextView tvQrcodeDjJyxe;
    @BindView(R.id.tv_day_xe)
    TextView tvDayXe;
    @BindView(R.id.tv_cred_single_jyxe)
    TextView tvCredSingleJyxe;
    @BindView(R.id.tv_qr_single_xe)
    TextView tvQrSingleXe;
    @BindView(R.id.tv_qr_discount)
    TextView tvQrDiscount;
    @BindView(R.id.tv_jiesuan_cer_type)
    TextView tvJiesuanCerType;
    @BindView(R.id.tv_jiesuan_cer_number)
    TextView tvJiesuanCerNumber;

    /**
     * Merchant handed in under the "MerchInfoDataBean" intent extra; only its merInId is read, to
     * key the detail and service-data requests.
     */
    MerchInfoDataBean merchInfo;


    @BindView(R.id.tv_jiejiekoulv)
    TextView tvJiejiekoulv;
    @BindView(R.id.tv_jiejifengdinge)
    TextView tvJiejifengdinge;
    @BindView(R.id.tv_jiejixiane)
    TextView tvJiejixiane;
    @BindView(R.id.tv_jiedaijikoulv)
    TextView tvJiedaijikoulv;
    @BindView(R.id.tv_ckdjkl_lable)
    TextView tvCkdjklLable;
    @BindView(R.id.tv_ckdjkl)
    TextView tvCkdjkl;
    @BindView(R.id.tv_ckjjkl_lable)
    TextView tvCkjjklLable;
    @BindView(R.id.tv_ckjjkl)
    TextView tvCkjjkl;


    @BindView(R.id.v_ckdjkl)
    View vCkdjkl;
    @BindView(R.id.v_ckjjkl)
    View vCkjjkl;
    @BindView(R.id.ll_zddx)
    LinearLayout llZddx;
    @BindView(R.id.tv_pos_ckjyxe)
    TextView tvPosCkjyxe;
    @BindView(R.id.ll_pos_ckjyxe)
    LinearLayout llPosCkjyxe;
    @BindView(R.id.tv_ckdjkl_add)
    TextView tvCkdjklAdd;
    @BindView(R.id.tv_ckjjkl_add)
    TextView tvCkjjklAdd;
    @BindView(R.id.tv_ckdjkl_add_lable)
    TextView tvCkdjklAddLable;
    @BindView(R.id.tv_ckjjkl_add_lable)
    TextView tvCkjjklAddLable;
    @BindView(R.id.al_ckdjkl_add)
    LinearLayout alCkdjklAdd;
    @BindView(R.id.al_ckjjkl_add)
    LinearLayout alCkjjklAdd;
    @BindView(R.id.al_ckdjkl)
    LinearLayout alCkdjkl;
    @BindView(R.id.al_ckjjkl)
    LinearLayout alCkjjkl;


    @BindView(R.id.autol_djfde)
    LinearLayout autolDjfde;
    @BindView(R.id.ll_service_data)
    LinearLayout llServiceData;
    @BindView(R.id.tv_s0_tip)
    TextView tvS0Tip;
    @BindView(R.id.edt_bohuiyuanyin)
    EditText edt_bohuiyuanyin;
    @BindView(R.id.line_jj)
    View lineJj;
    @BindView(R.id.line_dj)
    View lineDj;
    /**
     * Holders for the credit-side and debit-side fee rule maps; dealValue fills one when that
     * side's rule type is "2" and its list is not all zero.
     */
    private SerializableMap map_serializable_dj;
    private SerializableMap map_serializable_jj;
    /**
     * Taken from the "isNewAdd" intent extra, false when the extra is absent.
     */
    public boolean isNewAdd = false;
    /**
     * Set once in initView and read again by onResume, so the service-data request uses the same
     * id as the detail request.
     */
    private String merInId;
    /**
     * POS settlement service type; stays "" until a detail response carries POS data, and isS0
     * reads it to pick the S0 layout.
     */
    private String serviceType = "";
    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    /**
     * The base class's setup hook; all of this screen's setup lives in initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    public MerchDetailPresenter newP() {
        return new MerchDetailPresenter();
    }

    /**
     * Tapping a section header flips that section's toggle; the listeners wired in initView then
     * change the matching panel's visibility, so this method never touches panels itself.
     */
    @OnClick({2131755263, 2131755284, 2131755289, 2131755301, 2131755303, 2131755362, 2131755349})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tb_base_info:
                tbBaseInfo.toggle();
                break;
            case R.id.tb_proofinfo:
                tbProofinfo.toggle();
                break;
            case R.id.tb_jsxx:
                tbJsxx.toggle();
                break;
            case R.id.tb_zddx:
                tbZddx.toggle();
                break;
            case R.id.tb_pos:
                tbPos.toggle();
                break;
            case R.id.tb_weixin:
                tbWeixin.toggle();
                break;
            case R.id.tb_ali:
                tbAli.toggle();
                break;
            case R.id.tb_service:
                tbService.toggle();
                break;
        }
    }

    /**
     * Reads the intent, starts the detail request, then wires the toggles to their panels. The
     * "MerchInfoDataBean" extra must be present, because merchInfo is dereferenced right away.
     */
    public void initView() {
        // Fresh, empty rule holders for each initView call, so dealValue always writes into new
        // objects.
        map_serializable_dj = new SerializableMap();
        map_serializable_jj = new SerializableMap();
        setTitleName("商户详情");
        Intent intent = getIntent();

        merchInfo = (MerchInfoDataBean)intent.getSerializableExtra("MerchInfoDataBean");
      // flag is optional; getStringExtra yields null when it is absent, and the value is forwarded
      // to the presenter unchanged.
      String   flag = intent.getStringExtra("flag");
         isNewAdd = intent.getBooleanExtra("isNewAdd",false);
        merInId= merchInfo.getMerInId();
        // Starts the detail request before the toggle listeners are attached below.
        getP().getMerchDetail(merInId, flag);

        // On means VISIBLE and off means GONE, so the panel takes no space when off; toggleOff
        // calls later in this class collapse empty sections through these same listeners.
        tbBaseInfo.setOnToggleChanged(on -> llBaseInfo.setVisibility(on ? View.VISIBLE : View.GONE));
        tbJsxx.setOnToggleChanged(on -> llJsxx.setVisibility(on ? View.VISIBLE : View.GONE));
        tbProofinfo.setOnToggleChanged(on -> llProofinfo.setVisibility(on ? View.VISIBLE : View.GONE));
        tbZddx.setOnToggleChanged(on -> llZddx.setVisibility(on ? View.VISIBLE : View.GONE));
        tbPos.setOnToggleChanged(on -> llPos.setVisibility(on ? View.VISIBLE : View.GONE));
        tbWeixin.setOnToggleChanged(on -> llWeixin.setVisibility(on ? View.VISIBLE : View.GONE));
        tbAli.setOnToggleChanged(on -> llAli.setVisibility(on ? View.VISIBLE : View.GONE));
        tbService.setOnToggleChanged(on -> llServiceData.setVisibility(on ? View.VISIBLE : View.GONE));
    }

    /**
     * Fills every section from one response; getMerchBase must be non-null because it is used
     * without a check, while the WeChat, Alipay and POS parts are each optional, and an absent one
     * switches its toggle off.
     */
    public void getMerchDetailSuccess(MerchBusinessInfoBean detailBean) {

        // 基料信息
        MerchBusinessInfoBean.MerchBaseBean baseBean = detailBean.getMerchBase();
        tvOperateAddr.setText(baseBean.getOperateAddr());
        // Null ids and remarks are shown as an empty string; the other base fields are passed to
        // setText as they come.
        tvMerid.setText(baseBean.getMerId() != null?baseBean.getMerId():"");
        tvOnlineid.setText(baseBean.getOnlMerId() != null?baseBean.getOnlMerId():"");
        tvMername.setText(baseBean.getMerName());
        tvMershortname.setText(baseBean.getMerNameAbbr());
        // Province, city and district names are joined with no separator.
        tvArea.setText(baseBean.getProvinceName()+baseBean.getCityName()+baseBean.getCityAreaName());
        //MerProp 商户性质
        tvMertype.setText(baseBean.getMerPropName());
        tvFixContact.setText(baseBean.getContactPerson());
        tvMerfenlei.setText(baseBean.getRealMarkName());
        tvConactphone.setText(baseBean.getContactPhone());
        tvRegisterarea.setText(baseBean.getRegAddr());
       tvJingyingfanwie.setText(baseBean.getManaScop());
        tvSearchWeb.setText(baseBean.getEpsLink());
        tvBeizhu.setText(baseBean.getRemark() != null?baseBean.getRemark():"");
        // A null or empty rejection reason shows "--" so the field is never left blank.
        String  bohuiyuanyin = baseBean.getFinalAuditNoMemo();
        if (bohuiyuanyin != null && !bohuiyuanyin.equals("")){
            edt_bohuiyuanyin.setText(bohuiyuanyin);
        }else {
            edt_bohuiyuanyin.setText("--");
        }


        tvFaren.setText(baseBean.getCredPeople());
        tvShenzhengType.setText(baseBean.getCredTypeName());
        tvShenfenzheng.setText(baseBean.getCredNo());
        // getCredTime must be non-null since equals is called on it; the value "99999999" is
        // displayed as the fixed label on the next line, any other value is shown raw.
        if (baseBean.getCredTime().equals("99999999")) {
            tvZhengjianyouxiaoqi.setText("长期");
        } else {
            tvZhengjianyouxiaoqi.setText(baseBean.getCredTime());
        }
        tvYingyezhizhaohao.setText(baseBean.getLicNum());
        tvJiesuanming.setText(baseBean.getBankCardName());
        tvJiesuanhao.setText(baseBean.getBankCard());
        // The settlement credential type arrives as a code and is turned into display text by
        // Constants.
        tvJiesuanCerType.setText(Constants.getCertificateTypeValue(baseBean.getSettleCredType()));
        tvJiesuanCerNumber.setText(baseBean.getSettleCredNo());

        tvKaihushengfeng.setText(baseBean.getBankProvinceName());
        tvKaihushengfeng.setText(baseBean.getBankProvinceName() + baseBean.getBankCityName() + baseBean.getBankCityAreaName());
        tvKaihubank.setText(baseBean.getHeadBankNoName());
        tvKaihuzhihang.setText(baseBean.getOpenBankChildName());
        tvKhjl.setText(baseBean.getMerManagerName());

        //微信
        MerchBusinessInfoBean.WxBean wx = detailBean.getWx();

        // Without WeChat data the WeChat panel collapses and its text views keep whatever they
        // held.
        if (wx != null){
           // 业务类型
            tvWxleibie.setText(wx.getWxBusiness1Name() + wx.getWxBusiness2Name() + wx.getWxBusiness3Name());
            // 扣率
            tvWxkoulv.setText(String.valueOf(wx.getWxRate()));
            //限额
            tvWeixinxiane.setText(String.valueOf(wx.getWxJyxe()));
           // 结算方式
            tvJiesuanfangshi.setText(String.valueOf(Constants.getJsfsTypeValue(wx.getWxJsfs())));
        }else {
            tbWeixin.toggleOff();
        }
        // 支付宝
        MerchBusinessInfoBean.ZfbBean zfb = detailBean.getZfb();
        // Same handling as WeChat: absent Alipay data collapses the Alipay panel.
        if (zfb != null){

            tvZfbleibie.setText(zfb.getZfbBusiness1Name()+zfb.getZfbBusiness2Name()+zfb.getZfbBusiness3Name());
            tvZfbkoulv.setText(String.valueOf(zfb.getZfbRate()));
            tvZfbxiane.setText(String.valueOf(zfb.getZfbJyxe()));
            tvZfbJiesuanfangshi.setText(String.valueOf(Constants.getJsfsTypeValue(zfb.getZfbJsfs())));

        }else {
            tbAli.toggleOff();
        }

        // POS
        MerchBusinessInfoBean.PosBean pos = detailBean.getPos();


        // Only the POS branch fills the QR section, the fee rule request and the S0 rows; without
        // POS data none of them are touched.
        if (pos != null) {
            // Amounts get a "元" suffix, so a daily limit of 5000 shows as "5000元".
            tvDayXe.setText(pos.getJjJyxeDay() + "元");
            tvCredSingleJyxe.setText(pos.getJjJyxe() + "元");
            tvShanghuleixing.setText(pos.getMerTypeName());
            tvShanghuleibie.setText(pos.getParentMccName().toString());
            tvMcc.setText(pos.getMccName());
            pos.getServiceTypeName();
            // Stored in the field so isS0 and the fee rule request below use the same service
            // type.
            serviceType = pos.getServiceType();
            String merId = detailBean.getMerchBase().getMerId();
            // Request body for the withdrawal fee rules: serviceType, realMark and merId, with an
            // empty or null realMark or merId sent as "".
            Map<String, String> map_para = new HashMap<>();
            map_para.put("serviceType", serviceType);
            tvTermNum.setText(pos.getTermNum());
            String realMark = baseBean.getRealMark();
            if (TextUtils.isEmpty(realMark))
            {
                realMark = "";
            }
            map_para.put("realMark", realMark);
            if (TextUtils.isEmpty(merId)){ merId = "";}
            map_para.put("merId", merId);
            // The reply comes back through getOutfeeRuleInfoSuccess and is drawn by dealValue.
            getP().getOutfeeRuleInfo(map_para);
            tvJiesuanleixing.setText(pos.getServiceTypeName());
            // Rate and cap in one string, so a debit rate of 0.6 with a cap of 20 shows
            // "0.6%，封顶额20元".
            tvJiejiekoulv.setText(pos.getDebitRate() + "%，封顶额" + pos.getDebitTop() + "元");
            tvJiejifengdinge.setText(String.valueOf(pos.getDebitTop()));
            tvJiejixiane.setText(String.valueOf(pos.getJjJyxe()));
            tvJiedaijikoulv.setText(pos.getCreditRate() + "%");
            // S0 service types hide the credit cap row, and all other types hide the POS
            // withdrawal limit row instead, so exactly one of the two rows is hidden.
            if (isS0(serviceType)){
                autolDjfde.setVisibility(View.GONE);
            }else {
                llPosCkjyxe.setVisibility(View.GONE);
            }
            tvDaijifengdinge.setText(String.valueOf(pos.getCreditTop()));
            tvDaijixiane.setText(String.valueOf(pos.getDjJyxe()));
            // A non-empty withdrawal debit rate is shown with the minimum fee from
            // Constants.ZD_CK_FWF, so a rate of 0.5 reads "0.5%，最低" plus that minimum and "元".
            if (!TextUtils.isEmpty(pos.getCkDebitRate())){
                tvCkjjkl.setText(pos.getCkDebitRate() + "%，最低" + Constants.ZD_CK_FWF + "元");
            }
            // For non-S0 types the text is replaced by "--" whatever the rate line above set, and
            // the S0 tip is shown only for S0 types.
            if (!isS0(serviceType)){
                 tvCkjjkl.setText("--");
                tvS0Tip.setVisibility(View.GONE);
            }else {
                tvS0Tip.setVisibility(View.VISIBLE);
            }
            //二维码
            MerchBusinessInfoBean.QrBean qrBean = detailBean.getQr();
            // Missing QR data leaves the QR views untouched and does not change any toggle.
            if (qrBean != null) {
                tvQrcodeJjfl.setText(String.valueOf(qrBean.getQrDebitRate()));
                tvQrcodeDjfl.setText(String.valueOf(qrBean.getQrCreditRate()));
                tvQrcodeJjfde.setText(String.valueOf(qrBean.getQrDebitTop()));
                // The QR settlement mode is turned to a string first, then mapped to its display
                // text by Constants.
                tvQrcodeJslx.setText(Constants.getQRCodeServiceTypeValue(String.valueOf(qrBean.getQrJsfs())));
                tvQrcodeJjJyxe.setText(qrBean.getQrDebitJyxe());
                tvQrcodeDjJyxe.setText(qrBean.getQrCreditJyxe());

            }
            // WeChat data is read a second time for the QR single limit and discount, so a rate of
            // 0.38 shows "0.38%"; these two views are filled only when POS data also exists.
            MerchBusinessInfoBean.WxBean wxBean = detailBean.getWx();
            if (wxBean != null){
                tvQrSingleXe.setText(wxBean.getWxJyxe()+"元");
                tvQrDiscount.setText(wxBean.getWxRate()+"%");
            }
        } else {
            // No POS data: the POS panel collapses, no fee rule request is sent and serviceType
            // stays "".
            tbPos.toggleOff();
        }
    }

    /**
     * Shows or hides the withdrawal rate rows for a service type: "01" hides both rows, "02" and
     * "03" show both, "020" shows only the debit row and "021" only the credit row; any other
     * value changes nothing, and type must be non-null because a switch on a null String throws.
     */
    private void setVisibilityForS0(String type,MerchBusinessInfoBean.PosBean pos) {
        switch (type) {
            case "01":
                alCkjjkl.setVisibility(View.GONE);
                alCkdjkl.setVisibility(View.GONE);
                break;
            case "02":
                alCkjjkl.setVisibility(View.VISIBLE);
                vCkjjkl.setVisibility(View.VISIBLE);
                alCkdjkl.setVisibility(View.VISIBLE);
                vCkdjkl.setVisibility(View.VISIBLE);
                tvCkdjkl.setText(pos.getCkCreditRate());
                tvCkjjkl.setText(pos.getCkDebitRate());
                break;
            case "020":
                alCkjjkl.setVisibility(View.VISIBLE);
                vCkjjkl.setVisibility(View.VISIBLE);
                alCkdjkl.setVisibility(View.GONE);
                vCkdjkl.setVisibility(View.GONE);
                tvCkdjkl.setText(pos.getCkCreditRate());
                tvCkjjkl.setText(pos.getCkDebitRate());
                break;
            case "021":
                alCkjjkl.setVisibility(View.GONE);
                vCkjjkl.setVisibility(View.GONE);
                alCkdjkl.setVisibility(View.VISIBLE);
                vCkdjkl.setVisibility(View.VISIBLE);
                tvCkdjkl.setText(pos.getCkCreditRate());
                tvCkjjkl.setText(pos.getCkDebitRate());
                break;
            case "03":
                alCkjjkl.setVisibility(View.VISIBLE);
                vCkjjkl.setVisibility(View.VISIBLE);
                alCkdjkl.setVisibility(View.VISIBLE);
                vCkdjkl.setVisibility(View.VISIBLE);
                tvCkdjkl.setText(pos.getCkCreditRate());
                tvCkjjkl.setText(pos.getCkDebitRate());
                break;
        }
    }

    /**
     * The failure message is shown as a toast; no view is changed.
     */
    public void getMerchDetailFail(String msg) {
        LogUtil.showToast(this, msg);
    }

    /**
     * serviceData must be non-null; its inner service bean decides the service toggle, on when
     * present and off when absent, so the panel follows through the listener from initView.
     */
    public void getServiceDataSuccess(ServiceData serviceData) {
        ServiceData.MerchServiceOnlDataBean bean = serviceData.getMerchServiceOnlData();
        if(bean==null){
            tbService.toggleOff();
        }else {
            tbService.toggleOn();
        }
        if (bean!=null) {
            String type = bean.getLicType();
            // License type "1" and "2" each set their own label; any other value leaves the
            // earlier text in place.
            if("1".equals(type)) {
                tvYingyeType.setText("三证合一");
            }
            if("2".equals(type)) {
                tvYingyeType.setText("非三证合一");
            }
            // Dates come as "yyyyMMdd" and are shown as "yyyy-MM-dd" through
            // DateUtil.fromStrToStr.
            tvYingyeStartDate.setText(DateUtil.fromStrToStr(bean.getLicBeginTime(), "yyyyMMdd", "yyyy-MM-dd"));
            tvYingyeEndDate.setText(DateUtil.fromStrToStr(bean.getLicEndTime(), "yyyyMMdd", "yyyy-MM-dd"));
            tvWx.setText(bean.getWxName());
            tvCerStartDate.setText(DateUtil.fromStrToStr(bean.getCredBeginTime(), "yyyyMMdd", "yyyy-MM-dd"));
        }

    }

    // 出款手续费 请求成功
    public void getOutfeeRuleInfoSuccess(Object result) {
        // The presenter's result must be a Map, or the cast throws a ClassCastException.
        dealValue((Map) result);
    }

    /**
     * Reads the "rule" map, then handles the credit side and the debit side the same way. Rule
     * type "1" holds one rule whose ruleType picks a fixed fee ("1", shown in 元) or a rate ("2",
     * shown in %), and a zero value hides the row and its divider. Rule type "2" holds a list,
     * shows a fixed detail label and hides the row when every entry is zero. Any other type leaves
     * that side's views as they were.
     */
    private void dealValue(Map map_result) {
        Map map_rule = MapUtil.get(map_result, "rule", null);
        String creditRuleType = MapUtil.getString(map_rule, "creditRuleType", "");
        if (creditRuleType.equals("1")) {
            // Drops any click listener that an earlier type "2" response attached to this row.
            tvCkdjklAdd.setOnClickListener(null);
            Map map_creditRule = MapUtil.get(map_rule, "creditRule", null);
            String ruleType = MapUtil.getString(map_creditRule, "ruleType", "");
            if (ruleType.equals("1")) {
                // The fee is a double, so a fee of 2 is shown as "2.0元".
                double fee = MapUtil.getDouble(map_creditRule, "fee", 0.0);
                tvCkdjklAdd.setText(String.valueOf(fee) + "元");
                if (fee == 0.0) {
                    lineDj.setVisibility(View.GONE);
                    alCkdjklAdd.setVisibility(View.GONE);
                } else {
                    lineDj.setVisibility(View.VISIBLE);
                    alCkdjklAdd.setVisibility(View.VISIBLE);
                }
            } else if (ruleType.equals("2")) {
                // A rate of 0.5 is shown as "0.5%".
                double rate = MapUtil.getDouble(map_creditRule, "rate", 0.0);
                tvCkdjklAdd.setText(String.valueOf(rate) + "%");
                if (rate == 0.0) {
                    lineDj.setVisibility(View.GONE);
                    alCkdjklAdd.setVisibility(View.GONE);
                } else {
                    lineDj.setVisibility(View.VISIBLE);
                    alCkdjklAdd.setVisibility(View.VISIBLE);
                }
            }
        } else if (creditRuleType.equals("2")) {
            tvCkdjklAdd.setText(getResources().getString(R.string.s0_fwf_detail));
            List<Map> list_creditCode = MapUtil.get(map_rule, "creditRule", null);
            // 如果lsit里面的数据存在，而且各项参数都为0，则不让点击服务费详情
            if (RyxUtil.isAllZero(list_creditCode)) {
                alCkdjklAdd.setVisibility(View.GONE);
            } else {
                alCkdjklAdd.setVisibility(View.VISIBLE);
                lineDj.setVisibility(View.VISIBLE);
                tvCkdjklAdd.setText(getResources().getString(R.string.s0_fwf_detail));
                if (map_rule != null) {
                    // The whole rule map is stored, both sides included, not only the credit list.
                    map_serializable_dj.setMapNo(map_rule);
                }
                tvCkdjklAdd.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }


        // The debit side mirrors the credit side, using debitRuleType, debitRule, lineJj and
        // alCkjjklAdd.
        String debitRuleType = MapUtil.getString(map_rule, "debitRuleType", "");
        if (debitRuleType.equals("1")) {
            tvCkjjklAdd.setOnClickListener(null);
            Map map_debitRule = MapUtil.get(map_rule, "debitRule", null);
            String ruleType = MapUtil.getString(map_debitRule, "ruleType", "");
            if (ruleType.equals("1")) {
                double fee = MapUtil.getDouble(map_debitRule, "fee", 0.0);
                tvCkjjklAdd.setText(String.valueOf(fee) + "元");
                if (fee == 0.0) {
                    lineJj.setVisibility(View.GONE);
                    alCkjjklAdd.setVisibility(View.GONE);
                } else {
                    lineJj.setVisibility(View.VISIBLE);
                    alCkjjklAdd.setVisibility(View.VISIBLE);
                }
            } else if (ruleType.equals("2")) {
                double rate = MapUtil.getDouble(map_debitRule, "rate", 0.0);
                tvCkjjklAdd.setText(String.valueOf(rate) + "%");
                if (rate == 0.0) {
                    lineJj.setVisibility(View.GONE);
                    alCkjjklAdd.setVisibility(View.GONE);
                } else {
                    lineJj.setVisibility(View.VISIBLE);
                    alCkjjklAdd.setVisibility(View.VISIBLE);
                }
            }

        } else if (debitRuleType.equals("2")) {
            tvCkjjklAdd.setText(getResources().getString(R.string.s0_fwf_detail));
            List<Map> list_debitRule = MapUtil.get(map_rule, "debitRule", null);
            // 如果lsit里面的数据存在，而且各项参数都为0，则不让点击服务费详情
            if (RyxUtil.isAllZero(list_debitRule)) {
                alCkjjklAdd.setVisibility(View.GONE);
            } else {
                tvCkjjklAdd.setText(getResources().getString(R.string.s0_fwf_detail));
                lineJj.setVisibility(View.VISIBLE);
                alCkjjklAdd.setVisibility(View.VISIBLE);
                if (map_rule != null) {
                    // As on the credit side, the whole rule map is kept, here in the debit holder.
                    map_serializable_jj.setMapNo(map_rule);
                }
                tvCkjjklAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
         // Asks for service data on every resume, so the service section is refreshed each time
         // the screen returns to the front.
         getP().serviceData(merInId);
        super.onResume();
    }
    /**
     * True only for "02", "020" and "021"; null, empty, "01" and "03" all give false.
     */
    private boolean isS0(String type) {
        return !TextUtils.isEmpty(type) && (type.equals("02") || type.equals("020") || type.equals("021"));
    }
}
