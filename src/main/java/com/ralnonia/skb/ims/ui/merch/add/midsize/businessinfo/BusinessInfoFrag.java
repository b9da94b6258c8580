/*
 * Runs the business-information step of a multi-step mid-size merchant form: the user picks a
 * merchant category, a sub-category and a settlement type, then fills or reviews card and QR rates
 * and limits. initView fires the presenter requests: the saved business record, the S0 permission
 * check, the bank-card check and, for new merchants, the standard rate model. The public
 * ...Success methods take those results and fill fields and views. Input is gathered into the map
 * held by the hosting MidSizeAddActivity, which is shared with the other steps. A copy of the
 * current selections is kept in the activity's serializableThird, so a later visit to this step
 * can restore them.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize.businessinfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.CheckServiceTypeBean;
import com.ralnonia.skb.ims.entity.OpenS0Bean;
import com.ralnonia.skb.ims.entity.SerializableMap;
import com.ralnonia.skb.ims.entity.ServiceTypeBean;
import com.ralnonia.skb.ims.entity.merchant.BusinessInfoBean;
import com.ralnonia.skb.ims.entity.merchant.CustomizeRate;
import com.ralnonia.skb.ims.entity.merchant.MccBean;
import com.ralnonia.skb.ims.entity.merchant.MerTypeBean;
import com.ralnonia.skb.ims.entity.merchant.RJRateModelBean;
import com.ralnonia.skb.ims.ui.merch.add.adapter.MccAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.MerTypeAdapter;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;
import com.ralnonia.skb.ims.utils.Constants;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业务信息
 */
public class BusinessInfoFrag extends BaseLazyFragment<BusinessInfoPresenter> {
    @BindView(R.id.tv_merchant_type)
    TextView tvMerchantType;
    @BindView(R.id.tv_merchant_type_select)
    TextView tvMerchantTypeSelect;
    @BindView(R.id.tv_mcc)
    TextView tvMcc;
    @BindView(R.id.tv_mcc_select)
    TextView tvMccSelect;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.tv_settlement_type_select)
    TextView tvSettlementTypeSelect;
    @BindView(R.id.tv_terminals)
    TextView tvTerminals;
    @BindView(R.id.et_terminals)
    EditText etTerminals;
    @BindView(R.id.tv_debit_discount)
    TextView tvDebitDiscount;
    @BindView(R.id.et_debit_discount)
    EditText etDebitDiscount;
    @BindView(R.id.tv_debit_discount_cap)
    TextView tvDebitDiscountCap;
    @BindView(R.id.et_debit_top)
    EditText etDebitTop;
    @BindView(R.id.tv_credit_discount)
    TextView tvCreditDiscount;
    @BindView(R.id.et_credit_discount)
    EditText etCreditDiscount;

    @BindView(R.id.al_ckjjkl)
    LinearLayout alCkjjkl;
    @BindView(R.id.et_pay_discount)
    EditText etPayDiscount;
    @BindView(R.id.et_low_amt)
    EditText etLowAmt;
    @BindView(R.id.et_single_discount)
    EditText etSingleDiscount;
    @BindView(R.id.et_qr_discount)
    EditText etQrDiscount;
    @BindView(R.id.line_dj)
    View lineDj;
    @BindView(R.id.ll_pos)
    LinearLayout llPos;
    @BindView(R.id.tv_wx_payment_means)
    TextView tvWxPaymentMeans;
    @BindView(R.id.tv_wx_payment_means_select)
    TextView tvWxPaymentMeansSelect;
    @BindView(R.id.tv_wx_discount)
    TextView tvWxDiscount;
    @BindView(R.id.tv_wx_jyxe)
    TextView tvWxJyxe;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_wx_area)
    RelativeLayout llWxArea;
    @BindView(R.id.btn_prev)
    Button btnPrev;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_day_xe)
    EditText etDayXe;
    @BindView(R.id.rl_pay_discount)
    LinearLayout rlPayDiscount;
    @BindView(R.id.tv_s0_tip)
    TextView tvS0Tip;
    @BindView(R.id.et_qr_jyxe)
    EditText etQrJyxe;
    @BindView(R.id.et_qr_day_xe)
    EditText etQrDayXe;
    @BindView(R.id.tv_djJyxe)
    TextView tvDjJyxe;
    @BindView(R.id.tv_jjJyxe)
    TextView tvJjJyxe;
    @BindView(R.id.tv_qr_jjJyxe)
    TextView tvQrJjJyxe;
    @BindView(R.id.tb_is_customize_rate)
    ToggleButton tbIsCustomizeRate;
    @BindView(R.id.tv_customize_label)
    TextView tvCustomizeLabel;
    @BindView(R.id.tv_normal_label)
    TextView tvNormalLabel;

    /**
     * Kinds of list dialog that createDialog can build: merchant category (SHOW_MERTYPE) or
     * sub-category (SHOW_MCC).
     */
    private static final int SHOW_MERTYPE = 1;
    private static final int SHOW_MCC = 2;
    /**
     * Local merchant record id, read from the intent or else from the shared map; it is sent with
     * the business save in update mode.
     */
    private String merInId;
    /**
     * When non-empty, the merchant already exists (see isHaveMerId), and its saved transaction
     * limits win over model defaults.
     */
    private String merId;
    /**
     * Mode from the intent; "add" and "update" change which requests run and which id goes into
     * the save.
     */
    private String flag;
    private SerializableMap serializableMap;
    /**
     * Shared form map owned by the activity's serializableMap; every step writes its fields into
     * it before the save.
     */
    private Map<String, String> map;
    /**
     * Codes behind the selected category (parentMcc) and sub-category (mcc); the text views show
     * only the names.
     */
    private String mcc, parentMcc;
    private String saveMer;
    /**
     * Result of the S0 organisation check. While it is empty, before the result arrives or when
     * none came, S0 settlement types cannot be picked.
     */
    private String s0BlackFlag = "";
    private String s0BlackToast = "";
    /**
     * "1" from the card check limits settlement to T1; default "0" imposes no limit.
     */
    private String isS0Open = "0";
    /**
     * Allowed ranges for customized rates, filled by getCustomizeRateSuccess; until then they stay
     * 0.0, so any non-zero entry fails the range check.
     */
    private double lowDebitRate = 0.0, topDebitRate = 0.0;
    private double lowCreditRate = 0.0, topCreditRate = 0.0;
    private double lowDebitTop = 0.0, topDebitTop = 0.0;
    private double qrLowRate = 0.0, qrHighRate = 0.0;
    /**
     * Limits sent on save as numbers turned into strings, e.g. 5000 becomes "5000.0".
     */
    private double ckJyxe = 0.0, creditJyxe = 0.0;
    /**
     * Rate model: "1" means standard, with fields filled by the server and locked; "2" means
     * customized, with editable fields checked against ranges.
     */
    private String modelType = "1";
    /**
     * True while the rate fields hold loaded values. getCustomizeRateSuccess clears the fields
     * only once the user has moved the toggle, which sets this to false.
     */
    private boolean isAutomatic = true;
    /**
     * WeChat and Alipay category codes from the saved record or the chosen sub-category, saved as
     * wxBusiness3 and zfbBusiness3.
     */
    private String wxLm, wxLmName, zfbLm, zfbLmName;
    private boolean posIsNull = false;

    public int getLayoutRes() {
        return R.layout.fragment_merchant_businessinfo;
    }

    public void initView() {
        // Identity and mode come from the activity's intent, so every step of the activity sees
        // the same values.
        flag = getActivity().getIntent().getStringExtra("flag");
        serializableMap = ((MidSizeAddActivity) getActivity()).serializableMap;
        map = serializableMap.getMap();
        merInId = getActivity().getIntent().getStringExtra("merInId");
        merId = getActivity().getIntent().getStringExtra("merId");
        LogUtil.showLog("aaaaa>>>>:" + merId);
        // Merchant id falls back to the shared map, which covers entry without a merInId extra.
        if (TextUtils.isEmpty(merInId)) {
            merInId = MapUtil.getString(map, "merInId");
        }
        //根据本地商户编号请求服务获取数据
        getP().getBusiness(merInId, "1");
        // Ask whether S0 (service type "02") is open to this organisation; the flag and message
        // feed the settlement-type dialog.
        Map<String, String> s0_black = new HashMap<>();
        s0_black.put("serviceType", "02");
        s0_black.put("type", "1");
        getP().checkServiceTypeOrgan(s0_black);


        // Bank card number comes from the update map first, then from the main form map, and is
        // sent to the card check whose flag can restrict settlement to T1.
        SerializableMap map_update = ((MidSizeAddActivity) getActivity()).serializableMapUpdate;
        Map<String, String> map_check_cred_no = new HashMap<>();
        map_check_cred_no.put("merInId", merInId);
        LogUtil.showLog(">>>>>>>::::" + map_update.getMap().toString());
        String bankCardNum = MapUtil.getString(map_update.getMap(), "bankCard");
        if (TextUtils.isEmpty(bankCardNum)) {
            bankCardNum = MapUtil.getString(map, "bankCard");
        }
        map_check_cred_no.put("credNo", bankCardNum);
        getP().checkCredNo(map_check_cred_no);

        // A new merchant starts on the standard rate model; an existing one gets its model chosen
        // in getBusinessSuccess.
        if ("add".equals(flag)) {
            Map<String, String> rj_rate_mode_map = new HashMap<>();
            rj_rate_mode_map.put("merType", "2");
            getP().getRJRateModel(rj_rate_mode_map);
        }

        LogUtil.showLog("hello：：：：" + map.toString());




        //开关定制费率
        tbIsCustomizeRate.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            // Only a user toggle gets here, so isAutomatic is cleared; the customize reply then
            // empties the rate fields for fresh entry within the new ranges.
            @Override
            public void onToggle(boolean on) {
                isAutomatic = false;
                if (on) {
                    tvNormalLabel.setText(getActivity().getResources().getString(R.string.customize_rate_label));
                    getCustomize();
                    modelType = "2";
                } else {
                    tvNormalLabel.setText(getActivity().getResources().getString(R.string.normal_rate_label));
                    getStandard();
                    modelType = "1";
                }
            }


        });


    }


    /**
     * Requests the standard rate model for mid-size merchants (merType "2"); the reply goes to
     * getRJRateModeSuccess and setTradeInfo.
     */
    private void getStandard() {
        Map<String, String> rj_rate_mode_map = new HashMap<>();
        rj_rate_mode_map.put("merType", "2");
        getP().getRJRateModel(rj_rate_mode_map);
    }

    /**
     * Requests customized rate ranges for this merchant type. orgId is taken from the activity's
     * show map and, when that is empty, from preferences with "" as the last fallback.
     */
    private void getCustomize() {
        Map<String, String> customize_map = new HashMap<>();
        customize_map.put("merchType", "2");
        SerializableMap serializableMapShow = ((MidSizeAddActivity) getActivity()).serializableMapShow;
        String orgId = MapUtil.getString(serializableMapShow.getMap(), "orgId", "");
        if (TextUtils.isEmpty(orgId)) {
            orgId = PreferenceUtil.getInstance(getContext()).getString("orgId", "");
        }
        customize_map.put("orgId", orgId);
        getP().getCustomizeRate(customize_map);
    }

    /**
     * Stores the current inputs without checking them and writes the map to serializableThird and
     * serializableMap, so both the settlement step and a return visit here see them, then moves
     * back to SETTLEMENT_INFO.
     */
    private void goPrev() {
        saveInputParams();
        ((MidSizeAddActivity) getActivity()).serializableThird.setMap(map);
        serializableMap = ((MidSizeAddActivity) getActivity()).serializableMap;
        serializableMap.setMap(map);
        ((MidSizeAddActivity) getActivity()).changeFragmentPosition(MidSizeAddActivity.MerchantEnum.SETTLEMENT_INFO, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The back key takes the same path as the previous button, so inputs are not lost on leaving
     * the step.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goPrev();
    }

    /**
     * Loads the saved business record. Without POS data, cached selections are restored and the
     * standard model is requested. Otherwise the selections and rate model are taken from the
     * record, and the rates are shown read-only through updateViews.
     */
    public void getBusinessSuccess(BusinessInfoBean businessInfoBean) {
        if (businessInfoBean == null || businessInfoBean.getPos() == null) {
            posIsNull = true;
            Map<String, String> map_local_data = ((MidSizeAddActivity) getActivity()).serializableThird.getMap();
            // Restore cached selections only when there are some, so an empty cache leaves the
            // selectors blank.
            if (map_local_data != null && !map_local_data.isEmpty()) {
                updateNoModelView(map_local_data);
            }
            Map<String, String> rj_rate_mode_map = new HashMap<>();
            rj_rate_mode_map.put("merType", "2");
            getP().getRJRateModel(rj_rate_mode_map);
            return;
        }
        posIsNull = false;
        Map<String, String> map_local_data = ((MidSizeAddActivity) getActivity()).serializableThird.getMap();
        if (map_local_data == null) {
            map_local_data = new HashMap<>();
        }
        // Cached selections win over the server record: the record fills the cache only when it is
        // empty, so choices made before leaving the step survive a return.
        if (map_local_data.isEmpty() || map_local_data.size() == 0) {
            map_local_data.put("serviceTypeName", businessInfoBean.getPos().getServiceTypeName());
            map_local_data.put("serviceType", businessInfoBean.getPos().getServiceType());
            map_local_data.put("parentMccName", businessInfoBean.getPos().getParentMccName());
            map_local_data.put("parentMcc", businessInfoBean.getPos().getParentMcc());
            map_local_data.put("mcc", businessInfoBean.getPos().getMcc());
            map_local_data.put("mccName", businessInfoBean.getPos().getMccName());
            ((MidSizeAddActivity) getActivity()).serializableThird.setMap(map_local_data);
        }
        updateNoModelView(map_local_data);
        modelType = businessInfoBean.getPos().getModelType();
        // Only "1" counts as standard; any other value, null or empty included, is treated as
        // customized and set to "2".
        if(!TextUtils.isEmpty(modelType) && modelType.equals("1")){
            getStandard();
            tbIsCustomizeRate.setToggleOff();
            tvNormalLabel.setText(getActivity().getResources().getString(R.string.normal_rate_label));
        } else{
            modelType = "2";
            // Marks the loaded values as automatic so the customize reply keeps them in the fields
            // instead of clearing them.
            isAutomatic = true;
            tbIsCustomizeRate.setToggleOn();
            tvNormalLabel.setText(getActivity().getResources().getString(R.string.customize_rate_label));
            getCustomize();
        }

        RJRateModelBean.ResultBean resultBean = new RJRateModelBean.ResultBean();
        if (businessInfoBean.getWx() != null) {
            wxLm = businessInfoBean.getWx().getWxBusiness3();
            wxLmName = businessInfoBean.getWx().getWxBusiness3Name();
        }
        if (businessInfoBean.getZfb() != null) {
            zfbLm = businessInfoBean.getZfb().getZfbBusiness3();
            zfbLmName = businessInfoBean.getZfb().getZfbBusiness3Name();
        }

        // Rates from posRate are copied into a rate-model bean so updateViews can fill the same
        // fields that a model reply fills.
        resultBean.setDebitRate(businessInfoBean.getPosRate().getDebitRate());
        resultBean.setDebitTop(businessInfoBean.getPosRate().getDebitTop());
        resultBean.setCreditRate(businessInfoBean.getPosRate().getCreditRate());
        if (businessInfoBean.getWx() != null) resultBean.setWxRate(businessInfoBean.getWx().getWxRate());
        // Saved limits are used only for an existing merchant; setTradeInfo and
        // getCustomizeRateSuccess then leave these fields and limit values alone.
        if (isHaveMerId()) {
            String ckJyxe_str = businessInfoBean.getPos().getCkJyxe();
            // An empty stored limit becomes "0" before parsing, so "" gives 0.0 instead of
            // throwing NumberFormatException.
            if (TextUtils.isEmpty(ckJyxe_str)) {
                ckJyxe_str = "0";
            }
            ckJyxe = Double.parseDouble(ckJyxe_str);
            resultBean.setCkJyxe(ckJyxe_str);

            String djJyxe_str = businessInfoBean.getPos().getDjJyxe();
            if (TextUtils.isEmpty(djJyxe_str)) {
                djJyxe_str = "0";
            }
            creditJyxe = Double.parseDouble(djJyxe_str);
            resultBean.setCreditJyxe(djJyxe_str);

            resultBean.setDebitJyxe(businessInfoBean.getPos().getJjJyxe());
            if (businessInfoBean.getQr() != null) resultBean.setQrDebitJyxe(businessInfoBean.getQr().getQrDebitJyxe());
            resultBean.setDebitJyxeDay(businessInfoBean.getPos().getJjJyxeDay());
            resultBean.setZdCkkf(Constants.ZD_CK_FWF);
            resultBean.setCkDebitRate(businessInfoBean.getPosRate().getCkDebitRate());
            if (businessInfoBean.getWx() != null) resultBean.setWxJyxe(businessInfoBean.getWx().getWxJyxe());
        }
        updateViews(resultBean);
    }

    /**
     * Puts cached category, sub-category and settlement names back into the views and their codes
     * into parentMcc, mcc and serviceType. The S0 tip and the pay-discount row are shown only for
     * an S0 settlement code.
     */
    private void updateNoModelView(Map<String, String> map_local_data) {
        tvMerchantTypeSelect.setText(MapUtil.getString(map_local_data, "parentMccName"));
        parentMcc = MapUtil.getString(map_local_data, "parentMcc");
        tvMccSelect.setText(MapUtil.getString(map_local_data, "mccName"));
        mcc = MapUtil.getString(map_local_data, "mcc");
        tvSettlementTypeSelect.setText(MapUtil.getString(map_local_data, "serviceTypeName"));
        serviceType = MapUtil.getString(map_local_data, "serviceType");
        tvS0Tip.setVisibility(isS0(serviceType) ? View.VISIBLE : View.GONE);
        rlPayDiscount.setVisibility(isS0(serviceType) ? View.VISIBLE : View.GONE);
    }

    /**
     * S0 settlement codes are "02", "020" and "021"; null, empty or any other code, such as one
     * for T1, gives false.
     */
    private boolean isS0(String type) {
        return !TextUtils.isEmpty(type) && (type.equals("02") || type.equals("020") || type.equals("021"));
    }

    /**
     * Lazy fragment entry point; all setup and first requests run through initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public BusinessInfoPresenter newP() {
        return new BusinessInfoPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Selectors open a dialog or fetch its data first. Next validates, sets the record id by mode
     * and saves; a successful save moves on through saveBusinessSuccess.
     */
    @OnClick({R.id.tv_merchant_type_select, R.id.btn_next, R.id.tv_mcc_select, R.id.tv_settlement_type_select,
            R.id.btn_prev})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_merchant_type_select:
                getMerType();
                break;
            case R.id.tv_mcc_select:
                getMCC();
                break;
            case R.id.tv_settlement_type_select:
                getP().getServiceTypeList();
                break;

            case R.id.btn_prev:
                goPrev();
                break;
            case R.id.btn_next:
                if (checkInputParams()) {
                    // In update mode the existing merInId is sent; in add mode an id is sent only
                    // when saveMer holds one.
                    if ("update".equals(flag)) {
                        map.put("merInId", merInId);
                    } else if ("add".equals(flag) && !TextUtils.isEmpty(saveMer)) {
                        map.put("merInId", saveMer);
                    }
                    getP().saveBusiness(map);
                }
                break;
        }
    }

    /**
     * 保存当前输入参数
     */
    public void saveInputParams() {
        String settlementType = getTextView(tvSettlementTypeSelect);
        if (!TextUtils.isEmpty(settlementType)) {
            map.put("serviceTypeName", settlementType);
        }
        if (!TextUtils.isEmpty(serviceType)) {
            map.put("serviceType", serviceType);
        }
        setSaveData();
    }

    /**
     * 校验并保存输入参数
     */
    public boolean checkInputParams() {
        boolean valid = true;
        String merType = getTextView(tvMerchantTypeSelect);
        if (TextUtils.isEmpty(merType)) {
            valid = false;
            LogUtil.showToast(getActivity(), "请选择商户类别");
            getMerType();
            return valid;
        }

        String mccName = getTextView(tvMccSelect);
        if (TextUtils.isEmpty(mccName)) {
            valid = false;
            getMCC();
            LogUtil.showToast(getActivity(), "请选择商户子类");
            return valid;
        }

        String settlementType = getTextView(tvSettlementTypeSelect);
        if (TextUtils.isEmpty(settlementType)) {
            valid = false;
            getP().getServiceTypeList();
            LogUtil.showToast(getActivity(), "请选择结算类型");
            return valid;
        } else if (isS0Open.equals("1") && !TextUtils.isEmpty(settlementType) && !"T1".equals(settlementType)) {
            valid = false;
            LogUtil.showToast(getActivity(), "对公账户只能选择T1结算类型！");
            return valid;
        }
        map.put("serviceTypeName", settlementType);
        if (!TextUtils.isEmpty(serviceType)) {
            map.put("serviceType", serviceType);
        }

        // Standard-model fields are locked and server-filled, so only the customized model ("2")
        // needs these checks.
        if(!TextUtils.isEmpty(modelType) && modelType.equals("2")){
            String debitDis = getEditText(etDebitDiscount);
            LogUtil.showLog(debitDis + "-" + lowDebitRate + "-" + topDebitRate);
            if (TextUtils.isEmpty(debitDis)) {
                etDebitDiscount.requestFocus();
                LogUtil.showToast(getActivity(), "借记交易费率不能为空");
                return false;
            } else if (outOfRange(debitDis, lowDebitRate, topDebitRate)) {
                etDebitDiscount.requestFocus();
                LogUtil.showToast(getActivity(), "借记交易费率超出范围");
                return false;
            }

            String debitTop = getEditText(etDebitTop);
            if (TextUtils.isEmpty(debitTop)) {
                etDebitTop.requestFocus();
                LogUtil.showToast(getActivity(), "借记封顶额不能为空");
                return false;
            } else if (outOfRange(debitTop, lowDebitTop, topDebitTop)) {
                etDebitTop.requestFocus();
                LogUtil.showToast(getActivity(), "借记封顶额超出范围");
                return false;
            }

            String creditDis = getEditText(etCreditDiscount);
            LogUtil.showLog(creditDis + "-" + lowCreditRate + "-" + topCreditRate);
            if (TextUtils.isEmpty(creditDis)) {
                etCreditDiscount.requestFocus();
                LogUtil.showToast(getActivity(), "贷记交易费率不能为空");
                return false;
            } else if (outOfRange(creditDis, lowCreditRate, topCreditRate)) {
                etCreditDiscount.requestFocus();
                LogUtil.showToast(getActivity(), "贷记交易费率超出范围");
                return false;
            }

            String qrDiscount = getEditText(etQrDiscount);
            if (TextUtils.isEmpty(qrDiscount)) {
                etQrDiscount.requestFocus();
                LogUtil.showToast(getActivity(), "扫码交易费率不能为空");
                return false;
            } else if (outOfRange(qrDiscount, qrLowRate, qrHighRate)) {
                etQrDiscount.requestFocus();
                LogUtil.showToast(getActivity(), "扫码交易费率超出范围");
                return false;
            }
        }


        // Runs only after every check passed; valid is true here.
        setSaveData();
        return valid;
    }

    /**
     * A value that is no number, such as a lone ".", counts as out of range.
     */
    private boolean outOfRange(String value, double low, double top) {
        try {
            double number = Double.parseDouble(value);
            return number < low || number > top;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Writes every business field into the shared map. Several keys share one input: day limit for
     * debit and credit, pay discount for both ck rates, and QR rate and limit for the QR, WeChat
     * and Alipay keys. Fixed values mark term count, credit cap and open/settle flags.
     */
    private void setSaveData() {
        map.put("termNum", "1");
        map.put("modelType", modelType);
        map.put("parentMccName", getTextView(tvMerchantTypeSelect));
        map.put("parentMcc", parentMcc);

        map.put("mccName", getTextView(tvMccSelect));
        map.put("mcc", mcc);

        map.put("debitRate", getEditText(etDebitDiscount));
        map.put("debitTop", getEditText(etDebitTop));
        map.put("creditRate", getEditText(etCreditDiscount));
        map.put("creditTop", "99999999");
        map.put("debitJyxe", getEditText(etSingleDiscount));
        map.put("debitJyxeDay", getEditText(etDayXe));
        map.put("creditJyxeDay", getEditText(etDayXe));
        map.put("ckCreditRate", getEditText(etPayDiscount));
        map.put("ckDebitRate", getEditText(etPayDiscount));

        map.put("qrDebitRate", getEditText(etQrDiscount));
        map.put("qrCreditRate", getEditText(etQrDiscount));
        map.put("qrCreditJyxe", getEditText(etQrJyxe));
        map.put("qrDebitJyxe", getEditText(etQrJyxe));

        map.put("posSfkt", "0");

        map.put("wxRate", getEditText(etQrDiscount));
        map.put("wxJyxe", getEditText(etQrJyxe));
        map.put("zfbRate", getEditText(etQrDiscount));
        map.put("zfbJyxe", getEditText(etQrJyxe));
        map.put("zfbSfkt", "0");
        map.put("wxSfkt", "0");
        map.put("qrSfkt", "0");

        map.put("wxJsfs", "1");
        map.put("zfbJsfs", "1");
        map.put("qrJsfs", "1");

        map.put("zfbBusiness3", zfbLm);
        map.put("wxBusiness3", wxLm);
        // Limits are stored as doubles, so the map holds strings such as "0.0" even when the
        // source was "0".
        map.put("ckJyxe", String.valueOf(ckJyxe));
        map.put("creditJyxe", String.valueOf(creditJyxe));

        LogUtil.showLog(">>>>>>>>>>>:::" + map.toString());

    }

    /**
     * Code of the chosen settlement type, from the dialog or restored from cache; saved beside its
     * display name.
     */
    private String serviceType;

    /**
     * Builds parallel arrays of names and codes from the server list. The dialog's key is the
     * index, used to find the code for the chosen name.
     */
    public void getServiceTypeListSuccess(ServiceTypeBean bean) {
        String[] array_type_name = null;
        final String[] array_type_value;
        if (bean != null) {
            List<ServiceTypeBean.ResultBean> list_type = bean.getResult();
            array_type_name = new String[list_type.size()];
            array_type_value = new String[list_type.size()];
            for (int i = 0; i < list_type.size(); i++) {
                ServiceTypeBean.ResultBean item = list_type.get(i);
                array_type_name[i] = item.getText();
                array_type_value[i] = item.getValue();
            }
        } else {
            array_type_value = null;
        }

        CommonDialog.showCommonSelected(getActivity(), "请选择结算类型", array_type_name, (key, value) -> {
            String serviceTypeSelected = array_type_value[key];
            // S0 choices are refused with the server message while the S0 flag is empty or "0";
            // the previous selection then stays.
            if(isS0(serviceTypeSelected)){
                if (TextUtils.isEmpty(s0BlackFlag)) {
                    LogUtil.showToast(getContext(), s0BlackToast);
                    return;
                }

                if (!TextUtils.isEmpty(s0BlackFlag) && s0BlackFlag.equals("0")) {
                    LogUtil.showToast(getContext(), s0BlackToast);
                    return;
                }
            }

            tvSettlementTypeSelect.setText(value);
            tvSettlementTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            serviceType = serviceTypeSelected;
            // The pay-discount row is hidden only for the "T1" label; every other label shows it.
            rlPayDiscount.setVisibility(value.equals("T1") ? View.GONE : View.VISIBLE);

            tvS0Tip.setVisibility(isS0(serviceTypeSelected) ? View.VISIBLE : View.GONE);

        });

    }

    /**
     * 获取商户类型
     */
    private void getMerType() {
        // The category list is fetched once and reused; getMerTypeListSuccess opens the dialog
        // after the first fetch.
        if (merTypeList.isEmpty()) {
            getP().getMerTypeList();
        } else {
            createDialog(SHOW_MERTYPE);
        }
    }

    /**
     * 获取商户子类
     */
    private void getMCC() {
        // Sub-categories depend on the chosen category, so a category must exist first. The list
        // is cleared on each category change, so a new parent forces a new fetch.
        if (TextUtils.isEmpty(parentMcc)) {
            LogUtil.showToast(getActivity(), "请先选择商户类别！");
        } else if (mccList.isEmpty()) {
            getP().getMccList(parentMcc);
        } else {
            createDialog(SHOW_MCC);
        }
    }

    //声明商户类型列表数据
    private List<MerTypeBean.MerType> merTypeList = new ArrayList<>();
    private List<MccBean.Mcc> mccList = new ArrayList<>();

    /**
     * 封装信息展示的对话框
     *
     * @param type 展示的信息类型
     */
    @SuppressLint("StringFormatMatches")
    private void createDialog(int type) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_debit_card_select_povince, null);
        boolean isLightTheme;
        // Theme index 0 is taken as the light theme and picks the light dialog style.
        if (ThemeManager.getInstance().getCurrentTheme() == 0) {
            isLightTheme = true;
        } else
            isLightTheme = false;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        final Dialog dialog = builder.build(getActivity());
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener((View v) -> {
            dialog.dismiss();
        });
        ListView lv = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);
        // The title comes from the selector's hint, and the adapter matches the kind of list
        // shown.
        if (type == SHOW_MERTYPE) {
            tv_title.setText(tvMerchantTypeSelect.getHint());
            MerTypeAdapter adapter = new MerTypeAdapter(merTypeList, getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_MCC) {
            tv_title.setText(tvMccSelect.getHint());
            MccAdapter adapter = new MccAdapter(mccList, getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        }
        lv.setOnItemClickListener((AdapterView<?> adapterView, View view, int position, long id) -> {
            // A new category clears the sub-category list and its text so the old sub-category
            // cannot be reused. The mcc field and map entry keep their old value until a new
            // sub-category is chosen.
            if (type == SHOW_MERTYPE) {
                MerTypeBean.MerType merType = merTypeList.get(position);
                tvMerchantTypeSelect.setText(merType.getDescription());
                tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                map.put("parentMccName", merType.getDescription());
                map.put("parentMcc", merType.getValue());
                parentMcc = merType.getValue();
                mccList.clear();
                tvMccSelect.setText("");
            } else if (type == SHOW_MCC) {
                MccBean.Mcc mcc_bean = mccList.get(position);
                tvMccSelect.setText(mcc_bean.getName());
                tvMccSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                map.put("mccName", mcc_bean.getName());
                map.put("mcc", mcc_bean.getId());
                mcc = mcc_bean.getId();

                // The sub-category also carries the WeChat and Alipay category codes saved with
                // the business data.
                wxLmName = mcc_bean.getWxLmName();
                wxLm = mcc_bean.getWxLm();
                zfbLm = mcc_bean.getZfbLm();
                zfbLmName = mcc_bean.getZfbLmName();
            }
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 获取商户类型列表
     *
     * @param list 商户类型列表
     */
    public void getMerTypeListSuccess(List<MerTypeBean.MerType> list) {
        // A null or empty list does nothing, so no dialog opens.
        if (list != null && !list.isEmpty()) {
            merTypeList.clear();
            merTypeList.addAll(list);
            createDialog(SHOW_MERTYPE);
        }
    }

    /**
     * 获取商户子类列表
     *
     * @param bean 商户子类数据
     */
    public void getMccListSuccess(MccBean bean) {
        // With no sub-categories the names in the map are blanked and the user is told there is no
        // data; no dialog opens.
        if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
            mccList.clear();
            mccList.addAll(bean.getList());
            createDialog(SHOW_MCC);
        } else {
            map.put("parentMccName", "");
            map.put("mccName", "");
            LogUtil.showToast(getActivity(), "商户子类暂无数据");
        }
    }

    /**
     * Stores the S0 flag and message that the settlement dialog uses to allow or refuse S0 codes.
     */
    public void checkServiceTypeOrganSuccess(CheckServiceTypeBean bean) {
        s0BlackFlag = bean.getResult().getFlag();
        s0BlackToast = bean.getResult().getMes();

    }

    /**
     * Stores the card-check flag; "1" later limits settlement to T1 in checkInputParams.
     */
    public void checkCredNoSuccess(OpenS0Bean bean) {
        isS0Open = bean.getResult().getFlag();

    }

    /**
     * 保存业务信息
     */
    public void saveBusinessSuccess() {
        LogUtil.showToast(getActivity(), "保存业务信息成功");
        serializableMap = ((MidSizeAddActivity) getActivity()).serializableMap;
        serializableMap.setMap(map);
        if ("update".equals(flag)) {
            Map<String, String> old_local = ((MidSizeAddActivity) getActivity()).serializableThird.getMap();
            if (old_local != null) {
                old_local.clear();
                ((MidSizeAddActivity) getActivity()).serializableThird.setMap(old_local);
            }
        }
        ((MidSizeAddActivity) getActivity()).changeFragmentPosition(MidSizeAddActivity.MerchantEnum.PROOF_INFO, null);
    }


    /**
     * Reply to a standard-model request; the model's result is passed to setTradeInfo.
     */
    public void getRJRateModeSuccess(RJRateModelBean bean) {
        RJRateModelBean.ResultBean resultBean = bean.getResult();
        setTradeInfo(resultBean);
    }

    /**
     * 设置交易信息
     */
    private void setTradeInfo(RJRateModelBean.ResultBean resultBean) {
        if (resultBean != null) {
            if (!isHaveMerId()) {
                ckJyxe = Double.parseDouble(resultBean.getCkJyxe());
                creditJyxe = Double.parseDouble(resultBean.getCreditJyxe());
                etSingleDiscount.setText(resultBean.getDebitJyxe());
                etDayXe.setText(resultBean.getDebitJyxeDay());
                etQrJyxe.setText(resultBean.getWxJyxe());
            }
            etDebitDiscount.setText(resultBean.getDebitRate());
            etDebitDiscount.setEnabled(false);
            etDebitDiscount.setHint("");

            etDebitTop.setText(resultBean.getDebitTop());
            etDebitTop.setEnabled(false);
            etDebitTop.setHint("");

            etCreditDiscount.setText(resultBean.getCreditRate());
            etCreditDiscount.setEnabled(false);
            etCreditDiscount.setHint("");

            // The minimum fee always shows the fixed constant, whatever the model.
            etLowAmt.setText(Constants.ZD_CK_FWF);

            etPayDiscount.setText(resultBean.getCkDebitRate());

            etQrDiscount.setText(resultBean.getWxRate());
            etQrDiscount.setEnabled(false);
            etQrDiscount.setHint("");
        }
    }

    /**
     * Like setTradeInfo but always fills the limit fields, since its bean already holds the
     * record's saved limits or none.
     */
    private void updateViews(RJRateModelBean.ResultBean resultBean) {
        if (resultBean != null) {
            etDebitDiscount.setText(resultBean.getDebitRate());
            etDebitDiscount.setEnabled(false);
            etDebitDiscount.setHint("");

            etDebitTop.setText(resultBean.getDebitTop());
            etDebitTop.setEnabled(false);
            etDebitTop.setHint("");

            etCreditDiscount.setText(resultBean.getCreditRate());
            etCreditDiscount.setEnabled(false);
            etCreditDiscount.setHint("");

            etSingleDiscount.setText(resultBean.getDebitJyxe());
            etDayXe.setText(resultBean.getDebitJyxeDay());

            etLowAmt.setText(Constants.ZD_CK_FWF);

            etPayDiscount.setText(resultBean.getCkDebitRate());

            etQrDiscount.setText(resultBean.getWxRate());
            etQrDiscount.setEnabled(false);
            etQrDiscount.setHint("");

            etQrJyxe.setText(resultBean.getWxJyxe());
        }
    }

    /**
     * Customized model reply: parses each allowed range, shows it in the field hint and unlocks
     * the field. For a new merchant the model's limits are applied too.
     */
    public void getCustomizeRateSuccess(CustomizeRate customizeRate) {
        CustomizeRate.ResultBean bean = customizeRate.getResult();
        if (!isHaveMerId()) {
            ckJyxe = Double.parseDouble(bean.getCkJyxe());
            creditJyxe = Double.parseDouble(bean.getCreditJyxe());
            etSingleDiscount.setText(bean.getDebitJyxe());
            etDayXe.setText(bean.getDebitJyxeDay());
            etQrJyxe.setText(bean.getWxJyxe());
        }

        lowDebitRate = Double.parseDouble(bean.getDebitRateLow());
        topDebitRate = Double.parseDouble(bean.getDebitRateTop());
        // Text is cleared only after a user toggle; loaded customized values stay while
        // isAutomatic is true.
        if(!isAutomatic) etDebitDiscount.setText("");
        etDebitDiscount.setHint(getString(R.string.customize_rate_hint,
                String.valueOf(lowDebitRate),
                String.valueOf(topDebitRate)));
        etDebitDiscount.setEnabled(true);

        lowDebitTop = Double.parseDouble(bean.getDebitTopLow());
        topDebitTop = Double.parseDouble(bean.getDebitTopTop());
        if(!isAutomatic) etDebitTop.setText("");
        etDebitTop.setHint(getString(R.string.customize_rate_hint,
                String.valueOf(lowDebitTop),
                String.valueOf(topDebitTop)));
        etDebitTop.setEnabled(true);

        lowCreditRate = Double.parseDouble(bean.getCreditRateLow());
        topCreditRate = Double.parseDouble(bean.getCreditRateTop());
        if(!isAutomatic) etCreditDiscount.setText("");
        etCreditDiscount.setHint(getString(R.string.customize_rate_hint,
                String.valueOf(lowCreditRate),
                String.valueOf(topCreditRate)));
        etCreditDiscount.setEnabled(true);

        etLowAmt.setText(Constants.ZD_CK_FWF);

        etPayDiscount.setText(bean.getCkDebitRate());

        // The QR range comes from the debit QR limits and is used for the shared QR, WeChat and
        // Alipay rate.
        qrLowRate = Double.parseDouble(bean.getMQrDebitRateLow());
        qrHighRate = Double.parseDouble(bean.getMQrDebitRateTop());
        if(!isAutomatic) etQrDiscount.setText("");
        etQrDiscount.setHint(getString(R.string.customize_rate_hint,
                String.valueOf(qrLowRate),
                String.valueOf(qrHighRate)));
        etQrDiscount.setEnabled(true);
    }

    /**
     * A non-empty merId marks an existing merchant whose saved limits take precedence over model
     * defaults.
     */
    private boolean isHaveMerId() {
        return !TextUtils.isEmpty(merId);
    }
}
