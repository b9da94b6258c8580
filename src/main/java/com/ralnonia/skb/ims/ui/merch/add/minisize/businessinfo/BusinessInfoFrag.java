/*
 * Drives the business-info step of the merchant entry flow hosted by MiniSizeAddActivity. It shows
 * POS, QR, wx and zfb sections, loads rate ranges, category lists and saved data through
 * BusinessInfoPresenter, and gathers every entry into the string map it takes from the activity's
 * serializableMap. initView wires the listeners and pickers, fires the presenter requests, and
 * then takes one of two branches: the update branch fetches the saved business and runs initData
 * then updateViews, and the add branch runs updateViews straight from the map. Presenter answers
 * come back through the public ...Success and ...Fail callbacks, which fill fields, cache lists
 * and set bounds or flags. Next runs clearEdtDiscount and checkInputParams and then saveBusiness;
 * Prev runs saveInputParams and hands the map back to the activity.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.businessinfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.RegUtils;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.CheckServiceTypeBean;
import com.ralnonia.skb.ims.entity.OpenS0Bean;
import com.ralnonia.skb.ims.entity.SerializableMap;
import com.ralnonia.skb.ims.entity.ServiceTypeBean;
import com.ralnonia.skb.ims.entity.merchant.BusinessInfoBean;
import com.ralnonia.skb.ims.entity.merchant.MccBean;
import com.ralnonia.skb.ims.entity.merchant.MerTypeBean;
import com.ralnonia.skb.ims.entity.merchant.OlpRateBean;
import com.ralnonia.skb.ims.entity.merchant.RJRateModelBean;
import com.ralnonia.skb.ims.entity.merchant.ServiceData;
import com.ralnonia.skb.ims.entity.merchant.ServiceSwitchBean;
import com.ralnonia.skb.ims.entity.merchant.WxBusinessBean;
import com.ralnonia.skb.ims.entity.merchant.ZfbBusinessBean;
import com.ralnonia.skb.ims.ui.merch.add.adapter.MccAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.MerTypeAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.WxBusinessAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.ZfbBusinessAdapter;
import com.ralnonia.skb.ims.ui.merch.add.minisize.MiniSizeAddActivity;
import com.ralnonia.skb.ims.utils.Constants;
import com.ralnonia.skb.ims.utils.DiscountValueFilter;
import com.ralnonia.skb.ims.utils.RyxUtil;
import com.zcw.togglebutton.ToggleButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getP() returns the BusinessInfoPresenter built by newP. Every network request in this fragment
 * goes through it, and its results arrive in the public callback methods further down.
 */
public class BusinessInfoFrag extends BaseLazyFragment<BusinessInfoPresenter> {
    /**
     * These are the dialog kinds for createDialog. Each value picks which cached list the dialog
     * shows and which map keys an item click writes. The three WX and three ZFB values are
     * category levels one to three.
     */
    private static final int SHOW_MERTYPE = 1;
    private static final int SHOW_MCC = 2;
    private static final int SHOW_WX_1 = 3;
    private static final int SHOW_WX_2 = 4;
    private static final int SHOW_WX_3 = 5;
    private static final int SHOW_ZFB_1 = 6;
    private static final int SHOW_ZFB_2 = 7;
    private static final int SHOW_ZFB_3 = 8;

    @BindView(R.id.tb_pos)
    ToggleButton tbPos;
    @BindView(R.id.rg_qrcode_select)
    RadioGroup rgQrcodeSelect;
    @BindView(R.id.qrcode_radio_open)
    RadioButton qrcodeRadioOpen;
    @BindView(R.id.qrcode_radio_close)
    RadioButton qrcodeRadioClose;
    @BindView(R.id.ll_pos_area)
    RelativeLayout llPosArea;
    @BindView(R.id.ll_qr_area)
    RelativeLayout llQrArea;
    @BindView(R.id.ll_wx_area)
    RelativeLayout llWxArea;
    @BindView(R.id.ll_zfb_area)
    RelativeLayout llZfbArea;
    @BindView(R.id.ll_pos)
    LinearLayout llPos;
    //POS商户业务信息
    @BindView(R.id.tv_merchant_type_select)
    TextView tvMerchantTypeSelect;
    @BindView(R.id.tv_mcc_select)
    TextView tvMccSelect;
    @BindView(R.id.et_terminals)
    EditText etTerminals;
    @BindView(R.id.et_debit_discount)
    EditText etDebitDiscount;
    @BindView(R.id.et_debit_discount_cap)
    EditText etDebitDiscountCap;
    @BindView(R.id.et_credit_discount)
    EditText etCreditDiscount;
    //s0阶梯费率
    @BindView(R.id.ll_service_type)
    LinearLayout llServiceType;
    @BindView(R.id.tv_settlement_type_select)
    TextView tvSettlementTypeSelect;
    @BindView(R.id.ll_paragraph_limit)
    RelativeLayout llParagraphLimit;
    @BindView(R.id.et_paragraph_limit)
    EditText etParagraphLimit;
    @BindView(R.id.et_paragraph_debit_discount)
    EditText etParagraphDebitDiscount;
    @BindView(R.id.et_paragraph_credit_discount)
    EditText etParagraphCreditDiscount;
    @BindView(R.id.al_chkdjkl)
    RelativeLayout alChkdjkl;
    @BindView(R.id.al_chkdjkl_add)
    LinearLayout alChkdjklAdd;
    @BindView(R.id.al_ckjjkl)
    RelativeLayout alCkjjkl;
    @BindView(R.id.al_ckjjkl_add)
    LinearLayout alCkjjklAdd;
    @BindView(R.id.tv_chkdjkl_add_deal)
    TextView tvChkdjklAddDeal;
    @BindView(R.id.tv_chkdjkl_add_lable)
    TextView tvChkdjklAddLable;
    @BindView(R.id.tv_ckjjkl_add_deal)
    TextView tvCkjjklAddDeal;
    @BindView(R.id.tv_ckjjkl_add_lable)
    TextView tvCkjjklAddLable;
    @BindView(R.id.line_dj)
    View lineDj;
    @BindView(R.id.line_jj)
    View lineJj;

    //二维码业务信息
    @BindView(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @BindView(R.id.et_qrcode_debit_discount)
    EditText etQrcodeDebitDiscount;
    @BindView(R.id.et_qrcode_debit_discount_cap)
    EditText etQrcodeDebitDiscountCap;
    @BindView(R.id.et_qrcode_credit_discount)
    EditText etQrcodeCreditDiscount;
    @BindView(R.id.tv_qrcode_settlement_type_select)
    TextView tvQrcodeSettlementTypeSelect;
    @BindView(R.id.et_qrcode_djJyxe)
    EditText etQrcodeDjJyxe;
    @BindView(R.id.et_qrcode_jjJyxe)
    EditText etQrcodeJjJyxe;

    @BindView(R.id.tb_wx)
    ToggleButton tbWx;
    @BindView(R.id.tb_zfb)
    ToggleButton tbZfb;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.tv_wx_type_select)
    TextView tvWxTypeSelect;
    @BindView(R.id.tv_wx_type_select2)
    TextView tvWxTypeSelect2;
    @BindView(R.id.tv_wx_type_select3)
    TextView tvWxTypeSelect3;
    @BindView(R.id.tv_wx_payment_means_select)
    TextView tvWxPaymentMeansSelect;
    @BindView(R.id.et_wx_discount)
    EditText etWxDiscount;

    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.tv_zfb_type_select)
    TextView tvZfbTypeSelect;
    @BindView(R.id.tv_zfb_type_select2)
    TextView tvZfbTypeSelect2;
    @BindView(R.id.tv_zfb_type_select3)
    TextView tvZfbTypeSelect3;
    @BindView(R.id.tv_zfb_payment_means_select)
    TextView tvZfbPaymentMeansSelect;
    @BindView(R.id.et_zfb_discount)
    EditText etZfbDiscount;
    //法人资质信息，营业资质信息
    @BindView(R.id.ll_service_online_data)
    LinearLayout llServiceOnlineData;
    @BindView(R.id.tv_certificate_start_date_select)
    TextView tvCertificateStartDateSelect;
    @BindView(R.id.tv_yingye_type_select)
    TextView tvYingyeTypeSelect;
    @BindView(R.id.tv_yingye_start_date_select)
    TextView tvYingyeStartDateSelect;
    @BindView(R.id.tv_yingye_end_date_select)
    TextView tvYingyeEndDateSelect;
    @BindView(R.id.et_weixin_number)
    EditText etWeixinNumber;
    @BindView(R.id.et_contact_email)
    EditText etContactEmail;

    /**
     * This is the working parameter map, read from the activity's serializableMap in initView.
     * Toggles, pickers and saves write into it under the server's key names. It goes back to the
     * activity on Prev and after a successful save.
     */
    private Map<String, String> map;
    /**
     * saveInputParams and checkInputParams clear this map at their start. Only
     * checkServiceOnlineData puts entries into it, and it stores the online-data values with dates
     * in yyyyMMdd form.
     */
    private Map<String, String> serviceMap = new HashMap<>();
    private List<MerTypeBean.MerType> merTypeList = new ArrayList<>();
    private List<MccBean.Mcc> mccList = new ArrayList<>();
    /**
     * These are the cached wx category lists for levels one to three. Lists 2 and 3 hold children
     * of the current pick one level up, because createDialog clears them whenever a higher level
     * is picked. An empty list therefore means the next click fetches that level again.
     */
    private List<WxBusinessBean.WxBusiness> wxBusinessList1 = new ArrayList<>();
    private List<WxBusinessBean.WxBusiness> wxBusinessList2 = new ArrayList<>();
    private List<WxBusinessBean.WxBusiness> wxBusinessList3 = new ArrayList<>();

    /**
     * These are the zfb category caches. They follow the same level and clearing rules as the wx
     * lists above.
     */
    private List<ZfbBusinessBean.ZfbBusiness> zfbBusinessList1 = new ArrayList<>();
    private List<ZfbBusinessBean.ZfbBusiness> zfbBusinessList2 = new ArrayList<>();
    private List<ZfbBusinessBean.ZfbBusiness> zfbBusinessList3 = new ArrayList<>();

    /**
     * These three pickers are built once in initView and are shown by the certificate-start,
     * licence-start and licence-end clicks. Each picker writes its chosen day into its own text
     * view.
     */
    private TimePickerDialog mCertificateStartDateDialog, mYingYeStartDialog, mYingYeEndDialog;

    /**
     * These are the allowed ranges for the POS debit rate, credit rate and debit cap. The
     * set…RateValues methods fill them once an MCC is known. The credit bounds can also come from
     * getParamValueSuccess, and they stay 0.0 until one of those runs.
     */
    private double lowDebitRate = 0.0;
    private double topDebitRate = 0.0;
    private double lowCreditRate = 0.0;
    private double topCreditRate = 0.0;
    private double lowDebitTop = 0.0;
    private double topDebitTop = 0.0;

    /**
     * These are the inclusive bounds for the wx and zfb rates, set by getOlpRateSuccess. Until
     * that answer arrives they stay 0.0, so checkInputParams accepts only a rate equal to 0.
     */
    private double wxLowRate = 0.0;
    private double wxHighRate = 0.0;
    private double zfbLowRate = 0.0;
    private double zfbHighRate = 0.0;

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_prev)
    Button btnPrev;

    /**
     * initData sets jjJyxe and djJyxe from the loaded pos section, and Next puts them in the map
     * only when they are non-empty. The two QR limits come from the qr section, and Next sets them
     * to "100000" and "50000" when they are still empty.
     */
    private String jjJyxe, djJyxe,qrDebitJyxe,qrCreditJyxe;
    private String merStatus, merInId;
    private String merId;
    private String onlmerId;
    private boolean isEdit = false;
    private String accountProp, licType, flag, serviceType;
    private String realMark;
    private String business_flag;

    private OlpRateBean olpRateBean;

    private Map<String, String> saveMap1;


    /**
     * isNewAdd comes from the intent extra. isPosTag is set true only in the add branch and false
     * in the update branch. Either flag makes the POS rate watchers copy their text into the
     * matching QR fields.
     */
    private boolean isNewAdd = false;
    /**
     * saveMer holds the merInId of a temporary save, taken from the activity in the add branch. On
     * Next it replaces merInId in the map when it is non-empty.
     */
    private String saveMer;
    private boolean isPosTag = false;
    private String regSource;
    private SerializableMap map_serializable,serializableMap,serializableMap1;

    /**
     * checkCredNoSuccess sets this value. When it is "1", checkInputParams accepts only a
     * settlement name of "T1" for wx and zfb.
     */
    private String isS0Open = "0";
    /**
     * s0BlackFlag stays empty until checkServiceTypeOrganSuccess runs. Both S0 pickers refuse an
     * S0 choice while it is empty or "0" and show s0BlackToast instead. The failure callback sets
     * that toast text as well.
     */
    private String s0BlackFlag ="";
    private String s0BlackToast = "";
    /**
     * The value is twenty years of 365 days in milliseconds: 20*365*24*60*60 = 630,720,000 still
     * fits in an int, and the final 1000L widens the product to long, giving 630,720,000,000. The
     * date pickers use it as their range on either side of now.
     */
    long twYears = 20*365*24*60*60*1000L;

    public int getLayoutRes() {
        return R.layout.fragment_mini_merchant_businessinfo;
    }

    /**
     * initView runs once from initData(Bundle). It resolves ids from the intent and the activity
     * maps, installs the listeners and filters, and fires the presenter requests. It ends by
     * forcing the section layout.
     */
    public void initView() {
        //检测s0黑名单
        Map<String, String> s0_black = new HashMap<>();
        // serviceType "02" and type "1" form the fixed query for the S0 check. Its answer fills
        // s0BlackFlag and s0BlackToast, which gate every later S0 choice.
        s0_black.put("serviceType", "02");
        s0_black.put("type", "1");
        getP().checkServiceTypeOrgan(s0_black);

        map_serializable = new SerializableMap();
        // regSource and realMark are read from the activity's update map first. realMark falls
        // back to the main map further down, and only when the update map gives an empty value.
        SerializableMap serializableMapUpdate = ((MiniSizeAddActivity) getActivity()).serializableMapUpdate;
        Map map_update = serializableMapUpdate.getMap();
        regSource = MapUtil.getString(map_update,"regSource","");
        realMark = MapUtil.getString(map_update,"realMark","");



        // The wx and zfb rate bounds and hints arrive in getOlpRateSuccess.
        getP().getOlpRate();
        serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMap;
        map = serializableMap.getMap();

        if(TextUtils.isEmpty(realMark)){
            realMark = MapUtil.getString(map,"realMark","");
        }


        LogUtil.showLog("initView的数据:" + map.toString());
        // These ids and the flag come from the launching intent. merInId falls back to the working
        // map when the intent has none.
        merStatus = getActivity().getIntent().getStringExtra("merStatus");
        merId = getActivity().getIntent().getStringExtra("merId");
        onlmerId = getActivity().getIntent().getStringExtra("onlmerId");
        merInId = getActivity().getIntent().getStringExtra("merInId");
        flag = getActivity().getIntent().getStringExtra("flag");

        if(TextUtils.isEmpty(merInId)){
            merInId = MapUtil.getString(map,"merInId");
        }

        // isNewAdd defaults to false when the intent carries no such extra.
        isNewAdd = getActivity().getIntent().getBooleanExtra("isNewAdd", false);

        // updateViews calls equals on posSfkt and qrSfkt directly, so both keys need non-null
        // values before it runs. These defaults (POS "0", QR "1") guarantee that for the add
        // branch below.
        if (map.get("posSfkt") == null) {
            map.put("posSfkt", "0");
        }
        if (map.get("qrSfkt") == null) {
            map.put("qrSfkt", "1");
        }
        if (map.get("wxSfkt") == null) {
        }
        if (map.get("zfbSfkt") == null) {
        }

        // The toggle keeps the POS section's visibility and posSfkt in step: on writes "0" and off
        // writes "1". The Sfkt keys use "0" for open and "1" for closed throughout.
        tbPos.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                llPos.setVisibility(on ? View.VISIBLE : View.GONE);
                map.put("posSfkt", on ? "0" : "1");
            }
        });

        // wxSfkt is written first, and the check then reads both keys from the map. The
        // online-data section is hidden once wx and zfb are both "1".
        tbWx.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                llWx.setVisibility(on ? View.VISIBLE : View.GONE);
                map.put("wxSfkt", on ? "0" : "1");
                if ("1".equals(MapUtil.getString(map, "wxSfkt")) && "1".equals(MapUtil.getString(map, "zfbSfkt"))) {
                    llServiceOnlineData.setVisibility(View.GONE);
                }
            }
        });

        /**
         * POS借记卡
         */
        etDebitDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each edit in the add or new-add flow, the POS debit rate is copied into
                // the QR debit rate field, so QR starts from the POS value. The QR field has no
                // watcher pointing back, so the copy cannot loop.
                if (isPosTag || isNewAdd) {
                    etQrcodeDebitDiscount.setText(getEditText(etDebitDiscount));
                }
            }
        });
        etDebitDiscountCap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same mirroring applies to the debit cap: the POS cap text is copied into the
                // QR cap field under the same flags.
                if (isPosTag || isNewAdd) {
                    etQrcodeDebitDiscountCap.setText(getEditText(etDebitDiscountCap));
                }
            }
        });
        etCreditDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same mirroring applies to the credit rate: the POS credit text goes into the
                // QR credit field under the same flags.
                if (isPosTag || isNewAdd) {
                    etQrcodeCreditDiscount.setText(getEditText(etCreditDiscount));
                }
            }
        });


        /**
         * 支付宝
         */
        tbZfb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                llZfb.setVisibility(on ? View.VISIBLE : View.GONE);
                // zfbSfkt follows the toggle like the wx key, and the shared online-data section
                // is hidden once both wx and zfb are off.
                map.put("zfbSfkt", on ? "0" : "1");
                LogUtil.showLog("qqqqqqqqqqq");
                if ("1".equals(MapUtil.getString(map, "wxSfkt")) && "1".equals(MapUtil.getString(map, "zfbSfkt"))) {
                    llServiceOnlineData.setVisibility(View.GONE);
                }
            }
        });

        // The radio group changes only the QR section's visibility. It writes no qrSfkt value, and
        // saveInputParams later saves qrSfkt as "0" regardless.
        rgQrcodeSelect.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == qrcodeRadioClose.getId()) {
                llQrcode.setVisibility(View.GONE);
            } else if (checkedId == qrcodeRadioOpen.getId()) {
                llQrcode.setVisibility(View.VISIBLE);
            }
        });

        // This writes the resolved merInId (intent first, then map) back into the map. Later
        // requests, such as serviceData in onResume, read it from there.
        map.put("merInId", merInId);

        // Each picker spans twYears on either side of the current time and starts at today. The
        // chosen day is written as yyyy-MM-dd text, and the save paths convert that text to
        // yyyyMMdd.
        mCertificateStartDateDialog = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择器")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis() - twYears)
                .setMaxMillseconds(System.currentTimeMillis() + twYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setType(Type.YEAR_MONTH_DAY)

                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        tvCertificateStartDateSelect.setText(sf.format(new Date(millseconds)));
                    }
                }).build();
        mYingYeStartDialog = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择器")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis() - twYears)
                .setMaxMillseconds(System.currentTimeMillis() + twYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        tvYingyeStartDateSelect.setText(sf.format(new Date(millseconds)));
                    }
                }).build();

        mYingYeEndDialog = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择器")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis() - twYears)
                .setMaxMillseconds(System.currentTimeMillis() + twYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))

                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        tvYingyeEndDateSelect.setText(sf.format(new Date(millseconds)));
                    }
                }).build();

        // This call runs before any data is loaded, so the filters and the three-decimal
        // formatting are in place for every later entry.
        limitEditDiscount();



        // The bank card number is sent as credNo, taken from the update map first and the main map
        // second, together with merInId. The answer sets isS0Open.
        Map<String, String> map_check_cred_no = new HashMap<>();
        map_check_cred_no.put("merInId", merInId);
        String bankCardNum = MapUtil.getString(map_update,"bankCard");
        if(TextUtils.isEmpty(bankCardNum)){
            bankCardNum = MapUtil.getString(map,"bankCard");
        }
        map_check_cred_no.put("credNo", bankCardNum);
        getP().checkCredNo(map_check_cred_no);



        // With flag "update" and a merInId, the saved business is fetched, and getBusinessSuccess
        // then runs initData and updateViews. With flag "add", the screen fills straight from the
        // map. Any other flag leaves the fields empty. getCkJyXeSuccess repeats this same branch.
        if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            isPosTag = false;
            getP().business(merInId, "1");
        } else if ("add".equals(flag)) {
            isPosTag = true;
            saveMer = ((MiniSizeAddActivity) getActivity()).saveMerInId;
            updateViews();
        }



        // Without a merId, the RJ rate model is requested with merType "2". Its answer fills every
        // rate and limit field and disables them.
        if (TextUtils.isEmpty(merId)) {
            Map<String, String> rj_rate_mode_map = new HashMap<>();
            rj_rate_mode_map.put("merType", "2");
            getP().getRJRateModel(rj_rate_mode_map);
        }

        // These lines run last in initView and force POS and QR off and wx and zfb on. They
        // override the defaults above and anything the add branch set synchronously.
        // getServiceSwitchSuccess can still hide sections later.
        llPosArea.setVisibility(View.GONE);
        llPos.setVisibility(View.GONE);
        map.put("posSfkt", "1");

        llQrArea.setVisibility(View.GONE);
        llQrcode.setVisibility(View.GONE);
        map.put("qrSfkt", "1");

        llWxArea.setVisibility(View.VISIBLE);
        llWx.setVisibility(View.VISIBLE);
        map.put("wxSfkt", "0");

        llZfbArea.setVisibility(View.VISIBLE);
        llZfb.setVisibility(View.VISIBLE);
        map.put("zfbSfkt", "0");
    }

    /**
     * 限制折扣数据
     */
    private void limitEditDiscount() {
        // One InputFilter array is shared by all eight discount fields, limited through
        // DiscountValueFilter.setDigits(3). The same focus listener is attached to each of them.
        InputFilter[] inputFilters = {new DiscountValueFilter().setDigits(3)};
        etDebitDiscount.setFilters(inputFilters);

        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When a field loses focus, a non-empty value is rewritten with three decimals.
                // For example, "0.6" becomes "0.600" and "1" becomes "1.000". An empty field is
                // left untouched.
                if (!hasFocus) {
                    EditText editText = (EditText) v;
                    String str = editText.getText().toString();
                    if (!TextUtils.isEmpty(str)) {
                        // setText here fires the field's TextWatcher again. In the add flow, a
                        // formatted POS value is therefore mirrored into QR once more.
                        double value = Double.parseDouble(str);
                        editText.setText(String.format("%.3f",value));
                    }
                }
            }
        };

        etCreditDiscount.setFilters(inputFilters);
        etParagraphCreditDiscount.setFilters(inputFilters);
        etParagraphDebitDiscount.setFilters(inputFilters);
        etQrcodeDebitDiscount.setFilters(inputFilters);
        etQrcodeCreditDiscount.setFilters(inputFilters);
        etWxDiscount.setFilters(inputFilters);
        etZfbDiscount.setFilters(inputFilters);

        etDebitDiscount.setOnFocusChangeListener(onFocusChangeListener);
        etCreditDiscount.setOnFocusChangeListener(onFocusChangeListener);
        etParagraphCreditDiscount.setOnFocusChangeListener(onFocusChangeListener);
        etParagraphDebitDiscount.setOnFocusChangeListener(onFocusChangeListener);
        etQrcodeDebitDiscount.setOnFocusChangeListener(onFocusChangeListener);
        etQrcodeCreditDiscount.setOnFocusChangeListener(onFocusChangeListener);
        etWxDiscount.setOnFocusChangeListener(onFocusChangeListener);
        etZfbDiscount.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Clearing focus fires the focus listener on whichever discount field held it. Its value is
     * padded to three decimals before the click handlers read or check it, which is why almost
     * every branch in onClick calls this first.
     */
    private void clearEdtDiscount() {
        etDebitDiscount.clearFocus();
        etCreditDiscount.clearFocus();
        etParagraphCreditDiscount.clearFocus();
        etParagraphDebitDiscount.clearFocus();
        etQrcodeDebitDiscount.clearFocus();
        etQrcodeCreditDiscount.clearFocus();
        etWxDiscount.clearFocus();
        etZfbDiscount.clearFocus();
    }

    /**
     * The annotation lists the view ids routed to onClick. The switch below acts only on the ids
     * it names and does nothing for any other id.
     */
    @OnClick({2131755303, 2131755552, 2131755566, 2131755675, 2131755576, 2131755645, 2131755580, 2131755568,
            2131755574, 2131755651, 2131755653, 2131755655, 2131755676, 2131755678, 2131755680, 2131755682, 2131755691,
            2131755693, 2131755683, 2131755592, 2131755686, 2131755689, 2131755695, 2131755699, 2131755599, 2131755565,
            2131755702, 2131755703, 2131755704, 2131755705})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tb_pos:
                tbPos.toggle();
                break;
            case R.id.tv_merchant_type_select://选择单位归属
                getMerType();
                break;
            case R.id.btn_next://保存并进入下一步
                clearEdtDiscount();
                // Nothing is sent unless checkInputParams passes. That method also writes wxRate,
                // wxJyxe, zfbRate and zfbJyxe into the map on success.
                if (checkInputParams()) {
                    if ("update".equals(flag)) {//商户修改进件
                        map.put("merInId", merInId);
                    }else if ("add".equals(flag)&&!TextUtils.isEmpty(saveMer)){//新增临时保存
                        map.put("merInId", saveMer);
                    }

                    // The loaded limits go back only when present. An add flow therefore keeps
                    // whatever jjJyxe and djJyxe the map already held.
                    if (!TextUtils.isEmpty(jjJyxe)) {
                        map.put("jjJyxe", jjJyxe);
                    }
                    if (!TextUtils.isEmpty(djJyxe)) {
                        map.put("djJyxe", djJyxe);
                    }
                    // When nothing was loaded, the QR limits fall back to "100000" and "50000".
                    // The fields keep these defaults, so a second Next sends the same values.
                    if (TextUtils.isEmpty(qrDebitJyxe)){
                        qrDebitJyxe = "100000";
                    }
                    map.put("qrDebitJyxe",qrDebitJyxe);
                    if (TextUtils.isEmpty(qrCreditJyxe)){
                        qrCreditJyxe = "50000";
                    }
                    map.put("qrCreditJyxe",qrCreditJyxe);
                    // The online data goes with the save as it stands on screen.
                    map.put("credBeginTime", DateUtil.fromStrToStr(getTextView(tvCertificateStartDateSelect), "yyyy-MM-dd", "yyyyMMdd"));
                    map.put("licType", licType == null ? "" : licType);
                    map.put("licBeginTime", DateUtil.fromStrToStr(getTextView(tvYingyeStartDateSelect), "yyyy-MM-dd", "yyyyMMdd"));
                    map.put("licEndTime", DateUtil.fromStrToStr(getTextView(tvYingyeEndDateSelect), "yyyy-MM-dd", "yyyyMMdd"));
                    map.put("wxName", getEditText(etWeixinNumber));
                    map.put("contactEmail", getEditText(etContactEmail));
                    LogUtil.showLog("我现在要被保存了你看看："+map.toString());
                    // On success, saveBusinessSuccess hands the map back to the activity and moves
                    // to PROOF_INFO.
                    getP().saveBusiness(map);
                }
                break;
            case R.id.tv_mcc_select://mcc选择框
                getMCC();
                break;
            case R.id.tv_settlement_type_select://结算周期
                // Opening a picker first drops focus from the discount fields, so a half-typed
                // rate is formatted before the dialog covers the screen.
                clearEdtDiscount();
                getP().getServiceTypeList();
                break;
            case R.id.tv_wx_payment_means_select://微信结算方式
                clearEdtDiscount();
                getWXPayType();
                break;
            case R.id.btn_prev://返回上一步
                clearEdtDiscount();
                // saveInputParams copies screen values into the map without any checks. The map is
                // then handed to the activity's serializableMap before the step switches to
                // SETTLEMENT_INFO.
                saveInputParams();
                serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMap;
                serializableMap.setMap(map);
                goPrev();
                break;
            case R.id.tv_qrcode_settlement_type_select://二维码结算方式
                clearEdtDiscount();
                getQRCodeServiceType();
                break;
            case R.id.tb_wx://微信状态切换
                clearEdtDiscount();
                tbWx.toggle();
                break;

            case R.id.tv_wx_type_select://业务类目
                clearEdtDiscount();
                getWXBusiness(null);
                break;
            case R.id.tv_wx_type_select2://业务类目2
                clearEdtDiscount();
                // Level 2 opens only after a level 1 pick has stored wxBusiness1. That id makes
                // getWXBusiness choose between the cached level 2 list and a fetch.
                if (map.get("wxBusiness1") != null) {
                    getWXBusiness(map.get("wxBusiness1"));
                }
                break;
            case R.id.tv_wx_type_select3://业务类目3
                clearEdtDiscount();
                if (map.get("wxBusiness2") != null) {
                    getWXBusiness(map.get("wxBusiness2"));
                }
                break;
            case R.id.tb_zfb://开通支付宝
                clearEdtDiscount();
                tbZfb.toggle();
                break;
            case R.id.tv_zfb_type_select://业务类目
                clearEdtDiscount();
                getZFBBusiness(null);
                break;
            case R.id.tv_zfb_type_select2://业务类目2
                clearEdtDiscount();
                if (map.get("zfbBusiness1") != null) {
                    getZFBBusiness(map.get("zfbBusiness1"));
                }
                break;
            case R.id.tv_zfb_type_select3://业务类目3
                clearEdtDiscount();
                if (map.get("zfbBusiness2") != null) {
                    getZFBBusiness(map.get("zfbBusiness2"));
                }
                break;
            case R.id.tv_zfb_payment_means_select://支付宝结算方式
                clearEdtDiscount();
                getZFBPayType();
                break;
            case R.id.tv_certificate_start_date_select://法人证件生效时间
                clearEdtDiscount();
                mCertificateStartDateDialog.show(getActivity().getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.tv_yingye_type_select://营业执照类型
                clearEdtDiscount();
                // licType keeps the key that Constants.getYingYeTypeKey returns for the shown
                // name. The save paths send this key, not the displayed text.
                CommonDialog.showCommonSelected(getActivity(),"请选择营业执照类型",getActivity().getResources().getStringArray(R.array.yingye_type_array), (key, value) -> {
                    tvYingyeTypeSelect.setText(value);
                    tvYingyeTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    licType = Constants.getYingYeTypeKey(value);
                });
                break;
            case R.id.tv_yingye_start_date_select://营业执照生效时间
                clearEdtDiscount();
                mYingYeStartDialog.show(getActivity().getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.tv_yingye_end_date_select://营业执照失效时间
                clearEdtDiscount();
                mYingYeEndDialog.show(getActivity().getSupportFragmentManager(), "year_month_day");
                break;
        }
    }

    /**
     * The merchant types are fetched on the first click and reused from merTypeList afterwards.
     * After a fetch, getMerTypeListSuccess opens the dialog.
     */
    private void getMerType() {
        if (merTypeList.isEmpty()) {
            getP().getMerTypeList();
        } else {
            createDialog(SHOW_MERTYPE);
        }
    }

    /**
     * This switches the host activity back to the SETTLEMENT_INFO step with no extra data.
     */
    private void goPrev() {
        ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.SETTLEMENT_INFO, null);
    }

    /**
     * The pick stores both the key (zfbJsfs) and the shown name (zfbJsfsName). When
     * checkInputParams looks for "T1", it reads the shown text, not the key.
     */
    private void getZFBPayType() {
        CommonDialog.showCommonSelected(getActivity(),"请选择结算方式",getActivity().getResources().getStringArray(R.array.wx_zfb_pay_type_array), (key, value) -> {
            tvZfbPaymentMeansSelect.setText(value);
            tvZfbPaymentMeansSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            map.put("zfbJsfs", Constants.getJsfsTypeKey(value));
            map.put("zfbJsfsName",value);
        });
    }

    @Override
    public void onResume() {
        // The online data is requested on every resume, using merInId from the map. The answer, or
        // the failure fallback, refills the online-data fields and replaces what is on screen.
        getP().serviceData(MapUtil.getString(map,"merInId"));
        super.onResume();
    }

    /**
     * A null id asks for level 1. An id shorter than 4 characters loads level 2, and anything
     * longer loads level 3: for example, a 3-character id opens level 2 and a 4-character id opens
     * level 3. A non-empty cache is shown directly; otherwise getZfbBusinessListSuccess shows the
     * list after the fetch.
     */
    private void getZFBBusiness(String id) {
        if (id == null) {
            if (zfbBusinessList1.isEmpty()) {
                getP().getZfbBusinessList();
            } else {
                createDialog(SHOW_ZFB_1);
            }
        } else if (id.length() < 4) {
            if (zfbBusinessList2.isEmpty()) {
                getP().getZfbBusinessList(id);
            } else {
                createDialog(SHOW_ZFB_2);
            }
        } else {
            if (zfbBusinessList3.isEmpty()) {
                getP().getZfbBusinessList(id);
            } else {
                createDialog(SHOW_ZFB_3);
            }
        }
    }

    private void getWXPayType() {
        CommonDialog.showCommonSelected(getActivity(),"请选择结算方式",getActivity().getResources().getStringArray(R.array.wx_zfb_pay_type_array), (key, value) -> {
            tvWxPaymentMeansSelect.setText(value);
            tvWxPaymentMeansSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            map.put("wxJsfs", Constants.getJsfsTypeKey(value));
            map.put("wxJsfsName",value);
        });
    }

    /**
     * The wx categories follow the same id-length rule as the zfb ones: null means level 1, fewer
     * than 4 characters means level 2, and longer means level 3. An empty cache triggers a fetch
     * through the presenter.
     */
    private void getWXBusiness(String id) {
        if (id == null) {
            if (wxBusinessList1.isEmpty()) {
                getP().getWxBusinessList();
            } else {
                createDialog(SHOW_WX_1);
            }
        } else if (id.length() < 4) {
            if (wxBusinessList2.isEmpty()) {
                getP().getWxBusinessList(id);
            } else {
                createDialog(SHOW_WX_2);
            }
        } else {
            if (wxBusinessList3.isEmpty()) {
                getP().getWxBusinessList(id);
            } else {
                createDialog(SHOW_WX_3);
            }
        }
    }

    /**
     * The chosen name is shown before any check. For "T0", the qrJsfs write is skipped with a
     * toast when s0BlackFlag is empty or "0". Other names store the key from
     * Constants.getQRCodeServiceTypeKey.
     */
    private void getQRCodeServiceType(){
        CommonDialog.showCommonSelected(getActivity(),"请选择二维码结算类型",getActivity().getResources().getStringArray(R.array.qrcode_service_type_array), (key, value) -> {
            tvQrcodeSettlementTypeSelect.setText(value);
            tvQrcodeSettlementTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            if ("T0".equals(value)){
                if (TextUtils.isEmpty(s0BlackFlag)){
                    LogUtil.showToast(getContext(),s0BlackToast);
                    return;
                }
                if (s0BlackFlag.equals("0")){
                    LogUtil.showToast(getContext(),s0BlackToast);
                    return;
                }
            }
            map.put("qrJsfs", Constants.getQRCodeServiceTypeKey(value));
        });
    }

    /**
     * MCCs depend on the parentMcc set by a merchant type pick. createDialog clears mccList on
     * each new type, so the next click fetches the MCCs for the new parent.
     */
    private void getMCC() {
        if (TextUtils.isEmpty(map.get("parentMcc"))) {
            LogUtil.showToast(getActivity(), "请先选择商户类别！");
        } else if (mccList.isEmpty()) {
            getP().getMccList(map.get("parentMcc"));
        } else {
            createDialog(SHOW_MCC);
        }
    }

    /**
     * 返回上一步时保存界面数据
     */
    public void saveInputParams() {
        // Nothing is validated here. Each non-empty field is copied into the map, and an empty
        // field leaves the earlier map value in place, so going back and forth never erases saved
        // values.
        serviceMap.clear();
        // The POS debit rate and cap are taken only while the POS section is visible.
        if (llPos.getVisibility() == View.VISIBLE) {//POS
            getTextView(tvMerchantTypeSelect);
            String debitDis = getEditText(etDebitDiscount);
            LogUtil.showLog(debitDis + "-" + lowDebitRate + "-" + topDebitRate);
            if (!TextUtils.isEmpty(debitDis)) {
                map.put("debitRate", debitDis);

            }
            String debitDisCap = getEditText(etDebitDiscountCap);
            if (!TextUtils.isEmpty(debitDisCap)) {
                map.put("debitTop", debitDisCap);
            }
        }

        // creditRate is saved whatever the POS visibility, and always together with creditTop
        // "99999999".
        String creditDis = getEditText(etCreditDiscount);
        LogUtil.showLog(creditDis + "-" + lowCreditRate + "-" + topCreditRate);
        if (!TextUtils.isEmpty(creditDis)) {
                map.put("creditRate", creditDis);
                map.put("creditTop","99999999");

        }
        // The terminal count goes in as termNum. updateViews shows it again, or locks it to "1"
        // when realMark is "3".
        String terminalNo = getEditText(etTerminals);
        if (!TextUtils.isEmpty(terminalNo)){
            map.put("termNum",terminalNo);
        }

        // setVisibilityForS0 with isDefault false runs before the fields are read. For "020" it
        // writes "0" into the paragraph credit field, so ckCreditRate is saved as "0". For "021"
        // it writes "0" into the debit field, so ckDebitRate is saved as "0".
        if (llServiceType.getVisibility() == View.VISIBLE) {//是否开通T0
           serviceType =  MapUtil.getString(map, "serviceType","");

           setVisibilityForS0(serviceType,false);

            if (isS0(serviceType)){ //是否是T0

                String parLimit = getEditText(etParagraphLimit);
                if (!TextUtils.isEmpty(parLimit)){//出款交易限额
                    map.put("ckJyxe",parLimit);
                }
                String parCreditDis = getEditText(etParagraphCreditDiscount);
                if (!TextUtils.isEmpty(parCreditDis)){//出款贷记扣率
                    map.put("ckCreditRate",parCreditDis);
                }
            }

                // The paragraph debit rate is read for any visible service type, S0 or not. The
                // limit and the credit rate are read only for S0 codes.
                String parDebitDis = getEditText(etParagraphDebitDiscount);
                if (!TextUtils.isEmpty(parDebitDis)){//出款借记扣率
                    map.put("ckDebitRate",parDebitDis);
                }

        }

        // qrSfkt is saved as "0" here whatever the radio group shows. The QR rates, cap and
        // settlement key are then copied like the POS ones.
        map.put("qrSfkt", "0");
            String qrdebitDis = getEditText(etQrcodeDebitDiscount);
            LogUtil.showLog(qrdebitDis + "-" + lowDebitRate + "-" + topDebitRate);
            if (!TextUtils.isEmpty(qrdebitDis)) {
                    map.put("qrDebitRate", qrdebitDis);

            }
            String qrdebitDisCap = getEditText(etQrcodeDebitDiscountCap);
            if (!TextUtils.isEmpty(qrdebitDisCap)) {
                    map.put("qrDebitTop", qrdebitDisCap);
            }

            String qrcreditDis = getEditText(etQrcodeCreditDiscount);
            LogUtil.showLog(qrcreditDis + "-" + lowCreditRate + "-" + topCreditRate);
            if (!TextUtils.isEmpty(qrcreditDis)) {
                    map.put("qrCreditRate", qrcreditDis);
            }


            // The shown QR settlement name is turned back into its key through Constants, so a
            // value restored by updateViews is saved in key form again.
            String qrsettlementType = getTextView(tvQrcodeSettlementTypeSelect);

            if (!TextUtils.isEmpty(qrsettlementType)) {
                    map.put("qrJsfs", Constants.getQRCodeServiceTypeKey(qrsettlementType));
            }

            String wxDis = getEditText(etWxDiscount);
            LogUtil.showLog(wxDis + "-" + wxLowRate + "-" + wxHighRate);
            if (!TextUtils.isEmpty(wxDis)) {
                    // wxJyxe is fixed at "1000" whenever a wx rate is entered. The zfb block below
                    // does the same for zfbJyxe.
                    map.put("wxRate", wxDis);
                    map.put("wxJyxe", "1000");
            }


            String zfbDis = getEditText(etZfbDiscount);
            if (!TextUtils.isEmpty(zfbDis)) {
                    map.put("zfbRate", zfbDis);
                    map.put("zfbJyxe", "1000");

            }

            // The online-data dates are parsed as yyyy-MM-dd and stored as yyyyMMdd, the same form
            // getServiceDataSuccess reads back.
            String credBeginTime = getTextView(tvCertificateStartDateSelect);
            if (!TextUtils.isEmpty(credBeginTime)) {
                map.put("credBeginTime", DateUtil.format(DateUtil.parseDate(credBeginTime, "yyyy-MM-dd"), "yyyyMMdd"));
            }

            if (!TextUtils.isEmpty(licType)) {
                map.put("licType", licType);
            }

            String licBeginTime = getTextView(tvYingyeStartDateSelect);
            if (!TextUtils.isEmpty(licBeginTime)) {
                map.put("licBeginTime", DateUtil.format(DateUtil.parseDate(licBeginTime, "yyyy-MM-dd"), "yyyyMMdd"));
            }

            String licEndTime = getTextView(tvYingyeEndDateSelect);
            if (!TextUtils.isEmpty(licEndTime)) {
                map.put("licEndTime", DateUtil.format(DateUtil.parseDate(licEndTime, "yyyy-MM-dd"), "yyyyMMdd"));
            }

        String wxName = getEditText(etWeixinNumber);
        if (!TextUtils.isEmpty(wxName)) {
            map.put("wxName", wxName);
        }

        String contactEmail = getEditText(etContactEmail);
        if (!TextUtils.isEmpty(contactEmail)) {
            map.put("contactEmail", contactEmail);
        }

        LogUtil.showLog(">|||||||上一步保存数据:" + map.toString());
    }


    /**
     * 校验微信、支付宝业务信息，通过后写入扣率和交易限额
     * @return
     */
    public boolean checkInputParams() {
        // The checks return false at the first problem, after showing a toast and, where a pick is
        // missing, opening that picker or focusing the field. The wx and zfb checks run together
        // whenever any of the POS, wx or zfb sections is visible.
        serviceMap.clear();
        //POS，微信，支付宝都不为显示状态时提示必须选择一个
        if (llPos.getVisibility() == View.VISIBLE || llWx.getVisibility() == View.VISIBLE || llZfb.getVisibility() == View.VISIBLE) {
            //微信
            String wxTicket = getTextView(tvWxTypeSelect);
            // Each level's text must be filled. createDialog empties the lower texts whenever a
            // higher level changes, so a new level 1 pick forces fresh picks for levels 2 and 3.
            if (TextUtils.isEmpty(wxTicket)) {
                getWXBusiness(null);
                LogUtil.showToast(getActivity(), "请选择微信类目");
                return false;
            }
            String wxTicket2 = getTextView(tvWxTypeSelect2);
            if (TextUtils.isEmpty(wxTicket2)) {
                getWXBusiness(map.get("wxBusiness1"));
                LogUtil.showToast(getActivity(), "请选择微信类目");
                return false;
            }
            String wxTicket3 = getTextView(tvWxTypeSelect3);
            if (TextUtils.isEmpty(wxTicket3)) {
                getWXBusiness(map.get("wxBusiness2"));
                LogUtil.showToast(getActivity(), "请选择微信类目");
                return false;
            }
            String wxRate = getEditText(etWxDiscount);
            LogUtil.showLog(wxRate + "-" + wxLowRate + "-" + wxHighRate);
            if (TextUtils.isEmpty(wxRate)) {
                etWxDiscount.requestFocus();
                LogUtil.showToast(getActivity(), "微信扣率不能为空");
                return false;
            } else if (Double.parseDouble(wxRate) < wxLowRate || Double.parseDouble(wxRate) > wxHighRate) {
                etWxDiscount.requestFocus();
                LogUtil.showToast(getActivity(), "微信扣率超出范围");
                return false;
            }
            // The rate and the fixed "1000" limit go into the map only after the range check
            // passes. The zfb pair below follows the same rule.
            map.put("wxRate", wxRate);
            map.put("wxJyxe", "1000");

            String wxPayType = getTextView(tvWxPaymentMeansSelect);
            if (TextUtils.isEmpty(wxPayType)) {
                getWXPayType();
                LogUtil.showToast(getActivity(), "请选择微信结算方式");
                return false;
            }else if(isS0Open.equals("1")&&!"T1".equals(wxPayType)){
                LogUtil.showToast(getActivity(), "对公账户只能选择T1微信结算类型！");
                return false;
            }

            //支付宝
            String zfbTicket = getTextView(tvZfbTypeSelect);
            // The zfb checks repeat the wx sequence: three category levels, a rate within
            // zfbLowRate to zfbHighRate, and then the settlement name.
            if (TextUtils.isEmpty(zfbTicket)) {
                getZFBBusiness(null);
                LogUtil.showToast(getActivity(), "请选择支付宝类目");
                return false;
            }
            String zfbTicket2 = getTextView(tvZfbTypeSelect2);
            if (TextUtils.isEmpty(zfbTicket2)) {
                getZFBBusiness(map.get("zfbBusiness1"));
                LogUtil.showToast(getActivity(), "请选择支付宝类目");
                return false;
            }
            String zfbTicket3 = getTextView(tvZfbTypeSelect3);
            if (TextUtils.isEmpty(zfbTicket3)) {
                getZFBBusiness(map.get("zfbBusiness2"));
                LogUtil.showToast(getActivity(), "请选择支付宝类目");
                return false;
            }
            String zfbRate = getEditText(etZfbDiscount);
            if (TextUtils.isEmpty(zfbRate)) {
                etZfbDiscount.requestFocus();
                LogUtil.showToast(getActivity(), "支付宝扣率不能为空");
                return false;
            } else if (Double.parseDouble(zfbRate) < zfbLowRate || Double.parseDouble(zfbRate) > zfbHighRate) {
                etZfbDiscount.requestFocus();
                LogUtil.showToast(getActivity(), "支付宝扣率超出范围");
                return false;
            }
            map.put("zfbRate", zfbRate);
            map.put("zfbJyxe", "1000");

            String zfbPayType = getTextView(tvZfbPaymentMeansSelect);
            if (TextUtils.isEmpty(zfbPayType)) {
                getZFBPayType();
                LogUtil.showToast(getActivity(), "请选择支付宝结算方式");
                return false;
            }
            else if(isS0Open.equals("1")&&!zfbPayType.equals("T1")){
                LogUtil.showToast(getActivity(), "对公账户只能选择T1支付宝结算类型");
                return false;
            }
            return true;
        } else {
            // This branch is reached only when the POS, wx and zfb sections are all hidden.
            LogUtil.showToast(getActivity(), "支付业务必须选择一个！");
            return false;
        }
    }


    /**
     * This validates the online-data fields in a fixed order and stops at the first gap. Each
     * value is collected into serviceMap, with dates converted to yyyyMMdd.
     */
    public boolean checkServiceOnlineData() {
        serviceMap.clear();
        String credBeginTime = getTextView(tvCertificateStartDateSelect);
        if (TextUtils.isEmpty(credBeginTime)) {
            LogUtil.showToast(getActivity(), "请选择法人证件生效时间");
            return false;
        }
        // The date was checked as non-empty above, and it is parsed in the yyyy-MM-dd form the
        // pickers write.
        serviceMap.put("credBeginTime", DateUtil.format(DateUtil.parseDate(credBeginTime, "yyyy-MM-dd"), "yyyyMMdd"));

        if (TextUtils.isEmpty(licType)) {
            LogUtil.showToast(getActivity(), "请选择营业执照类型");
            return false;
        }
        serviceMap.put("licType", licType);

        String licBeginTime = getTextView(tvYingyeStartDateSelect);
        if (TextUtils.isEmpty(licBeginTime)) {
            LogUtil.showToast(getActivity(), "请选择营业执照生效时间");
            return false;
        }
        serviceMap.put("licBeginTime", DateUtil.format(DateUtil.parseDate(licBeginTime, "yyyy-MM-dd"), "yyyyMMdd"));

        String licEndTime = getTextView(tvYingyeEndDateSelect);
        if (TextUtils.isEmpty(licEndTime)) {
            LogUtil.showToast(getActivity(), "请选择营业执照生效时间");
            return false;
        }
        serviceMap.put("licEndTime", DateUtil.format(DateUtil.parseDate(licEndTime, "yyyy-MM-dd"), "yyyyMMdd"));

        String wxName = getEditText(etWeixinNumber);
        if (TextUtils.isEmpty(wxName)) {
            LogUtil.showToast(getActivity(), "请填写微信号");
            return false;
        } else if (!RegUtils.isMatch("^\\w+$", wxName)) {
            LogUtil.showToast(getActivity(), "微信号不符合规范");
            return false;
        }
        serviceMap.put("wxName", wxName);

        String contactEmail = getEditText(etContactEmail);
        if (TextUtils.isEmpty(contactEmail)) {
            LogUtil.showToast(getActivity(), "请填写联系人邮箱");
            return false;
        } else if (!RegUtils.isEmail(contactEmail)) {
            LogUtil.showToast(getActivity(), "邮箱不符合规范");
            return false;
        }
        serviceMap.put("contactEmail", contactEmail);
        return true;
    }

    @Override
    public void onBackPressed() {
        // The base fragment handles the back press first, and then the activity is switched to
        // SETTLEMENT_INFO through goPrev.
        super.onBackPressed();
        goPrev();

    }

    /**
     * This stores the bean and copies the wx and zfb bounds into the fields that checkInputParams
     * compares against, also showing them as hints. A null bean leaves the bounds and hints as
     * they were.
     */
    @SuppressLint("StringFormatInvalid")
    public void getOlpRateSuccess(OlpRateBean olpRateBean) {
        this.olpRateBean = olpRateBean;
        if (olpRateBean != null) {
            etWxDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(olpRateBean.getWxLowRate()), String.valueOf(olpRateBean.getWxHighRate())));
            etZfbDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(olpRateBean.getZfbLowRate()), String.valueOf(olpRateBean.getZfbHighRate())));
            wxLowRate = olpRateBean.getWxLowRate();
            wxHighRate = olpRateBean.getWxHighRate();
            zfbLowRate = olpRateBean.getZfbLowRate();
            zfbHighRate = olpRateBean.getZfbHighRate();
        }
    }


    /**
     * 商户类别查询成功 回调
     *
     * @param list
     */
    public void getMerTypeListSuccess(List<MerTypeBean.MerType> list) {
        // A null or empty list leaves the cache unchanged and opens no dialog, so the next click
        // asks the server again.
        if (null != list && !list.isEmpty()) {
            merTypeList.clear();
            merTypeList.addAll(list);
            createDialog(SHOW_MERTYPE);
        }
    }


    /**
     * MCC查询 成功
     *
     * @param list
     */
    public void getMccListSuccess(List<MccBean.Mcc> list) {
        // MCCs follow the same rule as the merchant types: only a non-empty answer replaces the
        // cache and opens the MCC dialog.
        if (null != list && !list.isEmpty()) {
            mccList.clear();
            mccList.addAll(list);
            LogUtil.showLog(mccList + "");
            createDialog(SHOW_MCC);
        }
    }

    /**
     * 微信类别查询成功，回调
     *
     * @param list
     */
    public void getWxBusinessListSuccess(List<WxBusinessBean.WxBusiness> list) {
        LogUtil.showLog("getWxBusinessListSuccess------------------------" + list);
        if (null != list && !list.isEmpty()) {
            // The level of the whole list is taken from its first item. "1" and "2" fill those
            // caches, and any other level goes to the level 3 cache.
            WxBusinessBean.WxBusiness bean = list.get(0);
            String level = bean.getLmLevel();
            if (level.equals("1")) {//一级类目
                wxBusinessList1.clear();
                wxBusinessList1.addAll(list);
                createDialog(SHOW_WX_1);
            } else if (level.equals("2")) {//二级类目
                wxBusinessList2.clear();
                wxBusinessList2.addAll(list);
                createDialog(SHOW_WX_2);
            } else {//三级类目
                wxBusinessList3.clear();
                wxBusinessList3.addAll(list);
                createDialog(SHOW_WX_3);
            }
        }
    }

    /**
     * 支付宝业务类目请求成功 回调
     *
     * @param list
     */
    public void getZfbBusinessListSuccess(List<ZfbBusinessBean.ZfbBusiness> list) {
        LogUtil.showLog("getZfbBusinessListSuccess------------------------" + list);
        if (null != list && !list.isEmpty()) {
            ZfbBusinessBean.ZfbBusiness bean = list.get(0);
            String level = bean.getLmLevel();

            if (level.equals("1")) {//一级类目
                zfbBusinessList1.clear();
                zfbBusinessList1.addAll(list);
                createDialog(SHOW_ZFB_1);
            } else if (level.equals("2")) {//二级类目
                zfbBusinessList2.clear();
                zfbBusinessList2.addAll(list);
                createDialog(SHOW_ZFB_2);
            } else {//三级类目
                zfbBusinessList3.clear();
                zfbBusinessList3.addAll(list);
                createDialog(SHOW_ZFB_3);
            }
        }

    }

    /**
     * 业务开关控制
     *
     * @param serviceSwitchBean
     */
    public void getServiceSwitchSuccess(ServiceSwitchBean serviceSwitchBean) {
            // A switch value of "1" hides that section. POS and QR also get their Sfkt set to "1",
            // while wx and zfb only lose visibility. Any other value leaves the section as it is.
            String posSwitch = serviceSwitchBean.getPosSwitch();
            if ("1".equals(posSwitch)) {//不开通
                llPosArea.setVisibility(View.GONE);
                llPos.setVisibility(View.GONE);
                map.put("posSfkt", "1");
            }

            String qrSwitch = serviceSwitchBean.getQrSwitch();
            if ("1".equals(qrSwitch)) {//不开通
                llQrArea.setVisibility(View.GONE);
                llQrcode.setVisibility(View.GONE);
                map.put("qrSfkt", "1");
            }

            // The wx and zfb keys keep whatever wxSfkt and zfbSfkt held before, so the map can
            // still mark a hidden section as open.
            String wxSwitch = serviceSwitchBean.getWxSwitch();
            if ("1".equals(wxSwitch)) {//不开通
                llWxArea.setVisibility(View.GONE);
                llWx.setVisibility(View.GONE);
            }

            String zfbSwitch = serviceSwitchBean.getZfbSwitch();
            if ("1".equals(zfbSwitch)) {//不开通
                llZfbArea.setVisibility(View.GONE);
                llZfb.setVisibility(View.GONE);
            }
    }

    /**
     * 出款交易限额查询成功
     *
     * @param map
     */
    public void getCkJyXeSuccess(Map<String, String> map) {
        // The parameter shadows the field, so this.map is the working map. etParagraphLimit and
        // ckJyxe receive the same value, or "" when the key is missing.
        etParagraphLimit.setText(MapUtil.getString(map, "ckJyxe", ""));
        this.map.put("ckJyxe", MapUtil.getString(map, "ckJyxe", ""));
        // flag is re-read from the intent, and the update or add branch from initView runs again.
        // The screen is therefore reloaded after the limit is known.
        flag = getActivity().getIntent().getStringExtra("flag");
        if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            isPosTag = false;
            getP().business(merInId, "1");
        } else if ("add".equals(flag)) {
            isPosTag = true;
            saveMer = ((MiniSizeAddActivity) getActivity()).saveMerInId;
            updateViews();
        }

    }

    /**
     * 贷记扣率查询成功
     *
     * @param map
     */
    public void getParamValueSuccess(Map<String, String> map) {
        LogUtil.showLog("贷记扣率获取成功：" + map.toString());
        // When the answer lacks the keys, the bounds default to 0.55 and 1.0. The hints on the POS
        // and QR credit fields then read from those values.
        lowCreditRate = MapUtil.getDouble(map, "lowRate", 0.55);
        topCreditRate = MapUtil.getDouble(map, "topRate", 1.0);
        etCreditDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(lowCreditRate), String.valueOf(topCreditRate)));
        etQrcodeCreditDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(lowCreditRate), String.valueOf(topCreditRate)));
    }

    /**
     * The result is turned into parallel name and value arrays, so the dialog's index maps a shown
     * name back to its code. A null bean leaves both arrays null.
     */
    public void getServiceTypeListSuccess(ServiceTypeBean bean) {
        //展示结算类型选择窗口
        String[] array_type_name = null;
        String[] array_type_value = null;

        if (bean != null) {

            List<ServiceTypeBean.ResultBean> list_type = bean.getResult();
            int size = list_type.size();
            array_type_name = new String[size];
            array_type_value = new String[size];
            for (int i = 0; i < size; i++) {
                ServiceTypeBean.ResultBean item = list_type.get(i);
                array_type_name[i] = item.getText();
                array_type_value[i] = item.getValue();
            }
        }

        String[] finalArrayTypeValue = array_type_value;
        CommonDialog.showCommonSelected(getActivity(),"请选择结算类型",array_type_name, (key, value) -> {
            // key indexes the value array; for example, picking the second name gives
            // finalArrayTypeValue[1]. An S0 code is refused with a toast, and nothing below runs,
            // unless s0BlackFlag is set and not "0".
            String serviceTypeSelected = finalArrayTypeValue[key];
            if(isS0(serviceTypeSelected)) {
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
            // value is the shown name, so these tests use names. "T1" hides the service section.
            // "D1" locks the paragraph credit rate at "0.100" and hides the limit row, and other
            // names unlock it.
            llServiceType.setVisibility(value.equals("T1") ? View.GONE : View.VISIBLE);
            if (llServiceType.getVisibility() == View.VISIBLE){
                if (value.equals("D1")){
                    etParagraphCreditDiscount.setText("0.100");
                    etParagraphCreditDiscount.setEnabled(false);
                    llParagraphLimit.setVisibility(View.GONE);
                }
                else {
                    etParagraphCreditDiscount.setEnabled(true);
                    llParagraphLimit.setVisibility(View.VISIBLE);
                }
            }


            serviceType = serviceTypeSelected;


                // With isDefault true, the paragraph fields are reset for the chosen code. For an
                // S0 code this can overwrite the values set just above.
                setVisibilityForS0(serviceType,true);

            // The outfee rules for the code are fetched, and dealValue lays out the surcharge rows
            // once they arrive.
            if (!TextUtils.isEmpty(serviceType)){//获取对应的出款项目的规则信息
                netGetOutfeeRuleInfo(serviceType);
            }
            // The code and its shown name are stored together. updateViews reads serviceTypeName
            // for display and serviceType for the S0 logic.
            map.put("serviceType", serviceTypeSelected);
            map.put("serviceTypeName", value);
        });
    }

    /**
     * 数据在不同的结算类型之间的切换的可视化
     *
     * @param type
     */
    private void setVisibilityForS0(String type,boolean isDefault) {
        // This lays out the paragraph credit and debit rows per S0 code. "02" shows both rows with
        // debit locked; "020" hides credit and sets it to "0"; "021" hides debit and sets it to
        // "0". isDefault true also clears the credit field or sets debit to "0.100", while false
        // keeps what was typed. Other codes, including "", change nothing.
        switch (type) {
            case "02":
                etParagraphCreditDiscount.setEnabled(true);
                alChkdjkl.setVisibility(View.VISIBLE);

                etParagraphDebitDiscount.setEnabled(false);
                alCkjjkl.setVisibility(View.VISIBLE);

                if (isDefault){
                    etParagraphCreditDiscount.setText("");
                    etParagraphCreditDiscount.setHint("请输入出款贷记扣率");
                    etParagraphDebitDiscount.setText("0.100");
                }
                break;
            case "020":
                alChkdjkl.setVisibility(View.GONE);
                etParagraphCreditDiscount.setText("0");

                etParagraphDebitDiscount.setEnabled(false);
                alCkjjkl.setVisibility(View.VISIBLE);

                if (isDefault){
                    etParagraphDebitDiscount.setText("0.100");
                }

                break;
            case "021":
                etParagraphCreditDiscount.setEnabled(true);
                alChkdjkl.setVisibility(View.VISIBLE);

                if (isDefault){
                    etParagraphCreditDiscount.setText("");
                    etParagraphCreditDiscount.setHint("请输入出款贷记扣率");
                }
                alCkjjkl.setVisibility(View.GONE);

                etParagraphDebitDiscount.setText("0");


                break;
        }
    }


    /**
     * 成功 查询 普通商户业务信息
     */
    public void getBusinessSuccess(BusinessInfoBean businessInfoBean) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();

        // The bean is turned into Gson JSON so that MapUtil.toMaps can split it into per-section
        // string maps. initData then reads the "pos", "qr", "wx" and "zfb" sections.
        String jsonStr = gson.toJson(businessInfoBean);
        Map<String, Map<String, String>> sectionMaps = MapUtil.toMaps(jsonStr);

        initData(sectionMaps);

    }

    /**
     * 法人相关业务信息查询成功 回调
     *
     * @param serviceData
     */
    public void getServiceDataSuccess(ServiceData serviceData) {
        // Server data is used when present; otherwise the fields fall back to the map, the same
        // way getServiceDataFail does. Dates arrive as yyyyMMdd and are shown as yyyy-MM-dd, the
        // form the save paths convert back.
        ServiceData.MerchServiceOnlDataBean bean = serviceData.getMerchServiceOnlData();
        if (bean != null) {

            etWeixinNumber.setText(bean.getWxName());
            licType = bean.getLicType();
            etContactEmail.setText(bean.getContactEmail());
            // licType holds the key, and the shown name comes from Constants.getYingYeTypeValue.
            tvYingyeTypeSelect.setText(Constants.getYingYeTypeValue(licType));

            tvCertificateStartDateSelect.setText(DateUtil.format(DateUtil.parseDate(bean.getCredBeginTime(), "yyyyMMdd"), "yyyy-MM-dd"));
            tvYingyeStartDateSelect.setText(DateUtil.format(DateUtil.parseDate(bean.getLicBeginTime(), "yyyyMMdd"), "yyyy-MM-dd"));
            tvYingyeEndDateSelect.setText(DateUtil.format(DateUtil.parseDate(bean.getLicEndTime(), "yyyyMMdd"), "yyyy-MM-dd"));
        } else {
            // Without online data from the server, the fields are refilled from the working map,
            // whose dates are stored as yyyyMMdd.
            etWeixinNumber.setText(MapUtil.getString(map, "wxName"));
            licType = MapUtil.getString(map, "licType");
            etContactEmail.setText(MapUtil.getString(map, "contactEmail"));

            tvYingyeTypeSelect.setText(Constants.getYingYeTypeValue(licType));
            tvCertificateStartDateSelect.setText(DateUtil.format(DateUtil.parseDate(MapUtil.getString(map, "credBeginTime"), "yyyyMMdd"),"yyyy-MM-dd"));
            tvYingyeStartDateSelect.setText(DateUtil.format(DateUtil.parseDate(MapUtil.getString(map, "licBeginTime"), "yyyyMMdd"),"yyyy-MM-dd"));
            tvYingyeEndDateSelect.setText(DateUtil.format(DateUtil.parseDate(MapUtil.getString(map, "licEndTime"), "yyyyMMdd"),"yyyy-MM-dd"));
        }
    }

    public void getServiceDataFail(String msg) {
            // A failed request uses the same map fallback as a missing bean, so values entered
            // earlier in this flow come back on screen.
            etWeixinNumber.setText(MapUtil.getString(map, "wxName"));
            licType = MapUtil.getString(map, "licType");
            etContactEmail.setText(MapUtil.getString(map, "contactEmail"));

            tvYingyeTypeSelect.setText(Constants.getYingYeTypeValue(licType));
            tvCertificateStartDateSelect.setText(DateUtil.format(DateUtil.parseDate(MapUtil.getString(map, "credBeginTime"), "yyyyMMdd"),"yyyy-MM-dd"));
            tvYingyeStartDateSelect.setText(DateUtil.format(DateUtil.parseDate(MapUtil.getString(map, "licBeginTime"), "yyyyMMdd"),"yyyy-MM-dd"));
            tvYingyeEndDateSelect.setText(DateUtil.format(DateUtil.parseDate(MapUtil.getString(map, "licEndTime"), "yyyyMMdd"),"yyyy-MM-dd"));
    }

    /**
     * 单独保存业务信息成功 回调
     */
    public void saveBusinessSuccess() {
        // The working map goes back to the activity before the step moves to PROOF_INFO, so the
        // next step sees the saved values.
        LogUtil.showToast(getActivity(), "保存业务信息成功");
        serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMap;
        serializableMap.setMap(map);
        ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.PROOF_INFO, null);
    }

    /**
     * 保存法人信息成功
     */
    public void saveServiceOnlineDataSuccess() {
        // This does the same hand-off as saveBusinessSuccess: the map goes back to the activity
        // and the step moves to PROOF_INFO.
        LogUtil.showToast(getActivity(), "保存业务信息成功");
        serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMap;
        serializableMap.setMap(map);
        ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.PROOF_INFO, null);
    }


    /**
     * 单个的mcc查询 成功
     */
    @SuppressLint("StringFormatMatches")
    public void getMccByIdSuccess(MccBean.Mcc mcc) {
        // The rate table is picked from merType, with an empty merType counting as "000". "000",
        // "100" and "200" select the Bz, Yh and Jm ranges, and any other merType leaves the bounds
        // unchanged.
        if (mcc != null) {
            LogUtil.showLog("getMccByIdSuccess查询成功" + mcc.getBzLowDebitRate());
            String merType = MapUtil.getString(map, "merType");
            if(TextUtils.isEmpty(merType)){
                merType = "000";
            }
            switch (merType) {
                case "000":
                    setBzRateValues(mcc);
                    break;
                case "100":
                    setYhRateValues(mcc);
                    break;
                case "200":
                    setJmRateValues(mcc);
                    break;
            }
        }
    }

    private void initData(Map<String, Map<String, String>> maps) {
        // A known merId locks the terminal count and greys it out.
        if (!TextUtils.isEmpty(merId)) {
            etTerminals.setEnabled(false);
            etTerminals.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
        }
        // Loaded POS values are merged into the map and posSfkt is set to "0". The MCC is then
        // requested, so getMccByIdSuccess restores the rate hints and bounds for it.
        if (maps.get("pos") != null) {
            if (!TextUtils.isEmpty(merId)) {
            }
            Map<String, String> map_pos = maps.get("pos");

            jjJyxe = MapUtil.getString(map_pos, "jjJyxe", "");
            djJyxe = MapUtil.getString(map_pos, "djJyxe", "");

            if (!TextUtils.isEmpty(regSource) && !regSource.equals("3")) {
            }

            map.putAll(map_pos);
            map.put("posSfkt", "0");
            getP().getMccById(map.get("mcc"));
        } else {
            map.put("posSfkt", "1");
        }

        // The QR limits are kept in fields for Next, and the section is merged with qrSfkt "0".
        // Without a qr section, qrSfkt becomes "1".
        if (maps.get("qr") != null) {
            Map<String, String> map_qr = maps.get("qr");
            qrDebitJyxe = MapUtil.getString(map_qr, "qrDebitJyxe", "");
            qrCreditJyxe = MapUtil.getString(map_qr, "qrCreditJyxe", "");
            // Only when regSource is "3" are the loaded QR limits shown in their edit fields.
            if (!TextUtils.isEmpty(regSource) && regSource.equals("3")) {
                etQrcodeJjJyxe.setText(MapUtil.getString(map_qr, "qrDebitJyxe"));
                etQrcodeDjJyxe.setText(MapUtil.getString(map_qr, "qrCreditJyxe"));
            }
            map.putAll(map_qr);
            map.put("qrSfkt", "0");
        } else {
            map.put("qrSfkt", "1");
        }

        // A non-empty onlmerId greys out the three wx category pickers and makes them unclickable.
        // The loaded wx values are then merged and wxSfkt is set to "0".
        if (maps.get("wx") != null) {
            if (!TextUtils.isEmpty(onlmerId)) {
                //设置字体消失灰色
                tvWxTypeSelect.setClickable(false);
                tvWxTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));

                tvWxTypeSelect2.setClickable(false);
                tvWxTypeSelect2.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));

                tvWxTypeSelect3.setClickable(false);
                tvWxTypeSelect3.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            }
            map.putAll(maps.get("wx"));
            map.put("wxSfkt", "0");
        }
        if (maps.get("zfb") != null) {
            if (!TextUtils.isEmpty(onlmerId)) {
                //设置字体消失灰色
                tvZfbTypeSelect.setClickable(false);
                tvZfbTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));

                tvZfbTypeSelect2.setClickable(false);
                tvZfbTypeSelect2.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));

                tvZfbTypeSelect3.setClickable(false);
                tvZfbTypeSelect3.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            }
            map.putAll(maps.get("zfb"));
            map.put("zfbSfkt", "0");

        }

        // With neither wx nor zfb loaded, the online-data section is hidden.
        if (maps.get("zfb") == null && maps.get("wx") == null) {
            llServiceOnlineData.setVisibility(View.GONE);
        }
        LogUtil.showLog("普通进件业务信息：" + map.toString());
        // regSource is re-read after the merge, so isQsave reflects the loaded data when
        // updateViews and the later rate callbacks run.
        regSource = MapUtil.getString(map,"regSource","");
        updateViews();
    }

    private void updateViews(){
        // realMark "3" fixes the terminal count at "1" and locks it. Otherwise termNum from the
        // map is shown, and a null value shows as empty text.
        if(!TextUtils.isEmpty(realMark)&&realMark.equals("3")){
            etTerminals.setTextColor(getResources().getColor(R.color.threeblack));
            etTerminals.setText("1");
            etTerminals.setEnabled(false);
        }else {
            etTerminals.setText(map.get("termNum"));
        }
        LogUtil.showLog("|||||||>>>>>>:" + map.toString());
        // posSfkt is non-null here thanks to the defaults in initView and the writes in initData.
        if (map.get("posSfkt").equals("1")) {
            tbPos.toggleOff();
        } else {
            tvMerchantTypeSelect.setText(map.get("parentMccName"));//商户类型
            tvMccSelect.setText(map.get("mccName"));//mcc
            // Setting the POS rates fires their watchers, which may copy them into the QR fields.
            // The QR block below runs later, so its values win.
            etDebitDiscount.setText(map.get("debitRate"));//借记卡扣率
            etDebitDiscountCap.setText(map.get("debitTop"));//借记卡封顶
            etCreditDiscount.setText(map.get("creditRate"));//即结贷记卡扣率
            tvSettlementTypeSelect.setText(map.get("serviceTypeName"));//结算类型
            MapUtil.getString(map, "serviceTypeName");

            String serviceType =  MapUtil.getString(map, "serviceType","");


                // The payout limit is shown only for the S0 codes "02", "020" and "021".
                if (isS0(serviceType)) {
                    etParagraphLimit.setText(MapUtil.getString(map, "ckJyxe"));//出款交易限额
                }


                if (!TextUtils.isEmpty(serviceType)){//获取对应的出款项目的规则信息
                    netGetOutfeeRuleInfo(serviceType);
                }
                setVisibilityForS0(serviceType,false);


            // The service section shows for any non-null name other than "T1". For "D1", the
            // paragraph credit is then locked at "0.1" and the limit row is hidden.
            llServiceType.setVisibility(map.get("serviceTypeName") != null && !map.get("serviceTypeName").equals("T1") ?
                    View.VISIBLE : View.GONE);
            etParagraphCreditDiscount.setText(map.get("ckCreditRate"));//出款贷记扣率
            if (llServiceType.getVisibility() == View.VISIBLE){
                if (map.get("serviceTypeName") != null && map.get("serviceTypeName").equals("D1")){
                    etParagraphCreditDiscount.setText("0.1");
                    etParagraphCreditDiscount.setEnabled(false);
                    llParagraphLimit.setVisibility(View.GONE);
                }
                else {
                    etParagraphCreditDiscount.setEnabled(true);
                    llParagraphLimit.setVisibility(View.VISIBLE);
                }
            }
            // With QR on, the QR fields come from their own keys and the qrJsfs key is turned back
            // into a name.
            if (map.get("qrSfkt").equals("0")) {//开通二维码
                map.put("qrSfkt","0");
                etQrcodeDebitDiscount.setText(map.get("qrDebitRate"));//二维码借记卡扣率
                etQrcodeDebitDiscountCap.setText(map.get("qrDebitTop"));//二维码借记卡封顶
                etQrcodeCreditDiscount.setText(map.get("qrCreditRate"));//二维码即结贷记卡扣率
                tvQrcodeSettlementTypeSelect.setText(Constants.getQRCodeServiceTypeValue(map.get("qrJsfs")));//二维码结算类型
            } else {
                // With QR off, the QR fields copy the POS rates and cap and show "T1" as the
                // settlement type.
                etQrcodeDebitDiscount.setText(map.get("debitRate"));//二维码借记卡扣率
                etQrcodeDebitDiscountCap.setText(map.get("debitTop"));//二维码借记卡封顶
                etQrcodeCreditDiscount.setText(map.get("creditRate"));//二维码即结贷记卡扣率
                tvQrcodeSettlementTypeSelect.setText("T1");
            }
        }

        if (map != null) {
            // A wxSfkt of "0" turns the toggle on and restores the three category names, the rate
            // and the settlement name. The zfb block below does the same.
            if (MapUtil.getString(map, "wxSfkt", "").equals("0")) {//微信
                tbWx.toggleOn();
                tvWxTypeSelect.setText(map.get("wxBusiness1Name"));//一级业务类目
                tvWxTypeSelect2.setText(map.get("wxBusiness2Name"));//二级业务类目
                tvWxTypeSelect3.setText(map.get("wxBusiness3Name"));//三级业务类目
                etWxDiscount.setText(map.get("wxRate"));//微信扣率
                tvWxPaymentMeansSelect.setText(Constants.getJsfsTypeValue(map.get("wxJsfs")));//微信结算方式
            }

            if (MapUtil.getString(map, "zfbSfkt", "").equals("0")) {//支付宝
                tbZfb.toggleOn();
                tvZfbTypeSelect.setText(map.get("zfbBusiness1Name"));//一级业务类目
                tvZfbTypeSelect2.setText(map.get("zfbBusiness2Name"));//二级业务类目
                tvZfbTypeSelect3.setText(map.get("zfbBusiness3Name"));//三级业务类目
                etZfbDiscount.setText(map.get("zfbRate"));//支付宝扣率
                tvZfbPaymentMeansSelect.setText(Constants.getJsfsTypeValue(map.get("zfbJsfs")));//支付宝结算方式
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    private void createDialog(int type) {
        // A fresh dialog is built on each call from the list layout. It uses the light style when
        // ThemeManager's current theme is 0 and the dark style otherwise.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_debit_card_select_povince, null);

        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);

        final Dialog dialog = builder.build(getActivity());

        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> dialog.dismiss());

        ListView lv = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);

        // The title comes from the matching field's hint, and the adapter wraps the cached list
        // for this type. All wx levels take their title from the level 1 field, and all zfb levels
        // from the zfb level 1 field.
        if (type == SHOW_MERTYPE) {
            tv_title.setText(tvMerchantTypeSelect.getHint());
            MerTypeAdapter adapter = new MerTypeAdapter(merTypeList,
                    getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_MCC) {
            tv_title.setText(tvMccSelect.getHint());
            MccAdapter adapter = new MccAdapter(mccList,
                    getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_WX_1) {
            tv_title.setText(tvWxTypeSelect.getHint());
            WxBusinessAdapter adapter = new WxBusinessAdapter(wxBusinessList1,
                    getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_WX_2) {
            tv_title.setText(tvWxTypeSelect.getHint());
            WxBusinessAdapter adapter = new WxBusinessAdapter(wxBusinessList2,
                    getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_WX_3) {
            tv_title.setText(tvWxTypeSelect.getHint());
            WxBusinessAdapter adapter = new WxBusinessAdapter(wxBusinessList3,
                    getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_ZFB_1) {
            tv_title.setText(tvZfbTypeSelect.getHint());
            ZfbBusinessAdapter adapter = new ZfbBusinessAdapter(zfbBusinessList1,
                    getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_ZFB_2) {
            tv_title.setText(tvZfbTypeSelect.getHint());
            ZfbBusinessAdapter adapter = new ZfbBusinessAdapter(zfbBusinessList2,
                    getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_ZFB_3) {
            tv_title.setText(tvZfbTypeSelect.getHint());
            ZfbBusinessAdapter adapter = new ZfbBusinessAdapter(zfbBusinessList3,
                    getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        }

        // The lambda captures type, so the click reads the same list the adapter shows, and
        // position indexes that list.
        lv.setOnItemClickListener((adapterView, view, position, id) -> {
            if (type == SHOW_MERTYPE) {
                MerTypeBean.MerType merType = merTypeList.get(position);
                tvMerchantTypeSelect.setText(merType.getDescription());
                tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // Storing parentMcc and clearing mccList and the MCC text forces getMCC to fetch
                // the MCCs of the new type.
                map.put("parentMccName", merType.getDescription());
                map.put("parentMcc", merType.getValue());
                mccList.clear();
                tvMccSelect.setText("");
            } else if (type == SHOW_MCC) {
                MccBean.Mcc mcc = mccList.get(position);
                tvMccSelect.setText(mcc.getName());
                tvMccSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // An empty merType or "000" gives the Bz ranges, "100" gives Yh and "200" gives
                // Jm; any other value sets no ranges. The mcc id and mccName are stored in every
                // case.
                String merType =  MapUtil.getString(map,"merType");
                if(TextUtils.isEmpty(merType)){
                    setBzRateValues(mcc);
                }else {

                    switch (merType) {
                        case "000":
                            setBzRateValues(mcc);
                            break;
                        case "100":
                            setYhRateValues(mcc);

                            break;
                        case "200":
                        setJmRateValues(mcc);
                            break;
                    }
                }
                map.put("mccName", mcc.getName());
                map.put("mcc", mcc.getId());

            } else if (type == SHOW_WX_1) {
                WxBusinessBean.WxBusiness bean = wxBusinessList1.get(position);
                tvWxTypeSelect.setText(bean.getName());
                tvWxTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // Picking level 1 empties the cached level 2 and 3 lists and their texts. Those
                // lists are then fetched for the new parent, and checkInputParams asks for new
                // picks.
                wxBusinessList2.clear();
                wxBusinessList3.clear();
                tvWxTypeSelect2.setText("");
                tvWxTypeSelect3.setText("");

                map.put("wxBusiness1", bean.getId());
                map.put("wxBusiness1Name",bean.getName());
            } else if (type == SHOW_WX_2) {
                WxBusinessBean.WxBusiness bean = wxBusinessList2.get(position);
                tvWxTypeSelect2.setText(bean.getName());
                tvWxTypeSelect2.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                wxBusinessList3.clear();
                tvWxTypeSelect3.setText("");

                map.put("wxBusiness2", bean.getId());
                map.put("wxBusiness2Name",bean.getName());
            } else if (type == SHOW_WX_3) {
                WxBusinessBean.WxBusiness bean = wxBusinessList3.get(position);
                tvWxTypeSelect3.setText(bean.getName());
                tvWxTypeSelect3.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                map.put("wxBusiness3", bean.getId());
                map.put("wxBusiness3Name",bean.getName());
            } else if (type == SHOW_ZFB_1) {
                ZfbBusinessBean.ZfbBusiness bean = zfbBusinessList1.get(position);
                tvZfbTypeSelect.setText(bean.getName());
                tvZfbTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // A new zfb level 1 pick clears the lower zfb caches and texts under the same rule
                // as wx.
                zfbBusinessList2.clear();
                zfbBusinessList3.clear();
                tvZfbTypeSelect2.setText("");
                tvZfbTypeSelect3.setText("");

                map.put("zfbBusiness1", bean.getId());
                map.put("zfbBusiness1Name",bean.getName());
            } else if (type == SHOW_ZFB_2) {
                ZfbBusinessBean.ZfbBusiness bean = zfbBusinessList2.get(position);
                tvZfbTypeSelect2.setText(bean.getName());
                tvZfbTypeSelect2.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                zfbBusinessList3.clear();
                tvZfbTypeSelect3.setText("");

                map.put("zfbBusiness2", bean.getId());
                map.put("zfbBusiness2Name",bean.getName());
            } else if (type == SHOW_ZFB_3) {
                ZfbBusinessBean.ZfbBusiness bean = zfbBusinessList3.get(position);
                tvZfbTypeSelect3.setText(bean.getName());
                tvZfbTypeSelect3.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                map.put("zfbBusiness3", bean.getId());
                map.put("zfbBusiness3Name",bean.getName());
            }
            // The dialog closes after every pick. The close icon is the other way out, and it
            // writes nothing.
            dialog.dismiss();
        });

        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * The hints and bounds come from the Jm columns of the MCC. When isQsave is true, the credit
     * hints and bounds are left alone, so the values from getParamValueSuccess or the 0.0 defaults
     * stay in force.
     */
    private void setJmRateValues(MccBean.Mcc mcc) {
        etDebitDiscount.setHint(getString(R.string.discount_low_high,
                String.valueOf(mcc.getJmLowDebitRate()), String.valueOf(mcc.getJmTopDebitRate())));
        etDebitDiscountCap.setHint(getString(R.string.discount_low_high,
                String.valueOf(mcc.getJmLowDebitTop()), String.valueOf(mcc.getJmTopDebitTop())));
        // The same isQsave guard protects the QR credit hint and the credit bounds below.
        if (!isQsave()) {
            etCreditDiscount.setHint(getString(R.string.discount_low_high,
                    String.valueOf(mcc.getJmLowCreditRate()), String.valueOf(mcc.getJmTopCreditRate())));
        }

        etQrcodeDebitDiscount.setHint(getString(R.string.discount_low_high,
                String.valueOf(mcc.getJmLowDebitRate()), String.valueOf(mcc.getJmTopDebitRate())));
        etQrcodeDebitDiscountCap.setHint(getString(R.string.discount_low_high,
                String.valueOf(mcc.getJmLowDebitTop()), String.valueOf(mcc.getJmTopDebitTop())));
        if (!isQsave()) {
            etQrcodeCreditDiscount.setHint(getString(R.string.discount_low_high,
                    String.valueOf(mcc.getJmLowCreditRate()), String.valueOf(mcc.getJmTopCreditRate())));
        }

        lowDebitRate = mcc.getJmLowDebitRate();
        topDebitRate = mcc.getJmTopDebitRate();
        if (!isQsave()) {
            lowCreditRate = mcc.getJmLowCreditRate();
            topCreditRate = mcc.getJmTopCreditRate();
        }
        lowDebitTop = mcc.getJmLowDebitTop();
        topDebitTop = mcc.getJmTopDebitTop();
    }

    /**
     * This follows setJmRateValues but reads the Yh columns. The credit values are likewise
     * skipped when regSource is "3".
     */
    private void setYhRateValues(MccBean.Mcc mcc) {
        etDebitDiscount.setHint(getString(R.string.discount_low_high,
                String.valueOf(mcc.getYhLowDebitRate()), String.valueOf(mcc.getYhTopDebitRate())));
        etDebitDiscountCap.setHint(getString(R.string.discount_low_high,
                String.valueOf(mcc.getYhLowDebitTop()), String.valueOf(mcc.getYhTopDebitTop())));
        if(!isQsave()){
            etCreditDiscount.setHint(getString(R.string.discount_low_high,
                    String.valueOf(mcc.getYhLowCreditRate()), String.valueOf(mcc.getYhTopCreditRate())));
        }


        etQrcodeDebitDiscount.setHint(getString(R.string.discount_low_high,
                String.valueOf(mcc.getYhLowDebitRate()), String.valueOf(mcc.getYhTopDebitRate())));
        etQrcodeDebitDiscountCap.setHint(getString(R.string.discount_low_high,
                String.valueOf(mcc.getYhLowDebitTop()), String.valueOf(mcc.getYhTopDebitTop())));
        if(!isQsave()){
            etQrcodeCreditDiscount.setHint(getString(R.string.discount_low_high,
                    String.valueOf(mcc.getYhLowCreditRate()), String.valueOf(mcc.getYhTopCreditRate())));
        }


        lowDebitRate = mcc.getYhLowDebitRate();
        topDebitRate = mcc.getYhTopDebitRate();
        if(!isQsave()){
            lowCreditRate = mcc.getYhLowCreditRate();
            topCreditRate = mcc.getYhTopCreditRate();
        }

        lowDebitTop = mcc.getYhLowDebitTop();
        topDebitTop = mcc.getYhTopDebitTop();
    }

    /**
     * This follows the same pattern with the Bz columns. It is the fallback table when merType is
     * empty.
     */
    private void setBzRateValues(MccBean.Mcc mcc) {
        etDebitDiscount.setHint(getString(R.string.discount_low_high,
                String.valueOf(mcc.getBzLowDebitRate()), String.valueOf(mcc.getBzTopDebitRate())));
        etDebitDiscountCap.setHint(getString(R.string.discount_low_high,
                String.valueOf(mcc.getBzLowDebitTop()), String.valueOf(mcc.getBzTopDebitTop())));
        if (!isQsave()) {
            etCreditDiscount.setHint(getString(R.string.discount_low_high,
                    String.valueOf(mcc.getBzLowCreditRate()), String.valueOf(mcc.getBzTopCreditRate())));
        }

        etQrcodeDebitDiscount.setHint(getString(R.string.discount_low_high,
                String.valueOf(mcc.getBzLowDebitRate()), String.valueOf(mcc.getBzTopDebitRate())));
        etQrcodeDebitDiscountCap.setHint(getString(R.string.discount_low_high,
                String.valueOf(mcc.getBzLowDebitTop()), String.valueOf(mcc.getBzTopDebitTop())));
        if(!isQsave()){
            etQrcodeCreditDiscount.setHint(getString(R.string.discount_low_high,
                    String.valueOf(mcc.getBzLowCreditRate()), String.valueOf(mcc.getBzTopCreditRate())));
        }


        lowDebitRate = mcc.getBzLowDebitRate();
        topDebitRate = mcc.getBzTopDebitRate();
        if(!isQsave()){
            lowCreditRate = mcc.getBzLowCreditRate();
            topCreditRate = mcc.getBzTopCreditRate();
        }

        lowDebitTop = mcc.getBzLowDebitTop();
        topDebitTop = mcc.getBzTopDebitTop();
    }



    /**
     * This is true only for a regSource of exactly "3". It then keeps the MCC credit ranges out of
     * the hints and bounds.
     */
    private boolean isQsave(){
        return !TextUtils.isEmpty(regSource)&&regSource.equals("3");
    }

    /**
     * This recognises the S0 settlement codes: "02", "020" and "021" give true, while "T1" or ""
     * give false.
     */
    private boolean isS0(String type){
        return !TextUtils.isEmpty(type)&&(type.equals("02")||type.equals("020")||type.equals("021"));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base fragment calls this entry point. savedInstanceState is not read, so every
        // creation runs initView from scratch.
        initView();
    }

    @Override
    public int getLayoutId() {
        // This returns the same layout as getLayoutRes.
        return getLayoutRes();
    }

    @Override
    public BusinessInfoPresenter newP() {
        // This is called by the base fragment to create the presenter that getP() returns.
        return new BusinessInfoPresenter();
    }

    /**
     * result is expected to be a Map holding a "rule" entry.
     */
    public void getOutfeeRuleInfoSuccess(Object result) {

        // The cast requires a Map, and any other type throws ClassCastException here.
        dealValue((Map) result);
    }

    public void checkCredNoSuccess(OpenS0Bean bean){
        // The flag from the answer is stored unchanged. checkInputParams compares it with "1".
        isS0Open = bean.getResult().getFlag();
    }

    public void checkServiceTypeOrganSuccess(CheckServiceTypeBean bean){
        // The flag and message are stored together. A flag of "0" blocks S0 choices and shows this
        // message.
        s0BlackFlag = bean.getResult().getFlag();
        s0BlackToast = bean.getResult().getMes();
    }

    public void checkServiceTypeOrganFail(String msg){
        // Only the message changes on failure. s0BlackFlag keeps its empty start value, so both S0
        // pickers refuse S0 and show this message.
        s0BlackToast = msg;
    }

    /**
     * The request sends serviceType, realMark and merId. A null merId is replaced by "" and kept
     * in the field, and TextUtils.isEmpty still treats it as empty everywhere else.
     */
    private void netGetOutfeeRuleInfo(String serviceType){
        Map<String,String> map_para = new HashMap<>();
        map_para.put("serviceType",serviceType);
        map_para.put("realMark",realMark);

        if (TextUtils.isEmpty(merId)){
            merId = "";
        }

        map_para.put("merId",merId);

        getP().getOutfeeRuleInfo(map_para);
    }

    /**
     * This reads the "rule" map and configures the credit row and then the debit row. Type "1"
     * shows one value: ruleType "1" is a fixed fee with a currency suffix and "2" is a percentage,
     * and a value of 0.0 hides the row and its line. Type "2" shows a detail text and hands the
     * rule map to map_serializable. Other types leave the rows unchanged.
     */
    private void dealValue(Map map_result) {
        Map map_rule = MapUtil.get(map_result,"rule",null);
        String creditRuleType = MapUtil.getString(map_rule,"creditRuleType","");
        if (creditRuleType.equals("1")){
            tvChkdjklAddDeal.setOnClickListener(null);
            Map map_creditRule = MapUtil.get(map_rule,"creditRule",null);
            String ruleType = MapUtil.getString(map_creditRule,"ruleType","");
            if (ruleType.equals("1")){//按固定金额收取
                double fee = MapUtil.getDouble(map_creditRule,"fee",0.0);
                // For example, a fee of 2.5 shows as "2.5" with the suffix and keeps the row
                // visible. A fee of 0.0 hides both the row and the divider.
                tvChkdjklAddDeal.setText(String.valueOf(fee) + "元");
                if (fee == 0.0){
                    lineDj.setVisibility(View.GONE);
                    alChkdjklAdd.setVisibility(View.GONE);
                }else {
                    lineDj.setVisibility(View.VISIBLE);
                    alChkdjklAdd.setVisibility(View.VISIBLE);
                }
            }else if (ruleType.equals("2")){//按比例收取
                // For example, a rate of 0.35 shows as "0.35%". A missing rate defaults to 0.0 and
                // hides the row.
                double rate = MapUtil.getDouble(map_creditRule,"rate",0.0);
                tvChkdjklAddDeal.setText(String.valueOf(rate) + "%");
                if (rate == 0.0){
                    lineDj.setVisibility(View.GONE);
                    alChkdjklAdd.setVisibility(View.GONE);
                }else {
                    lineDj.setVisibility(View.VISIBLE);
                    alChkdjklAdd.setVisibility(View.VISIBLE);
                }
            }
        }
        else if (creditRuleType.equals("2")){
            // For type "2" the row starts visible, and it is hidden again when RyxUtil.isAllZero
            // reports that the creditRule list is all zero.
            alChkdjklAdd.setVisibility(View.VISIBLE);

            lineDj.setVisibility(View.VISIBLE);
            tvChkdjklAddDeal.setText(getResources().getString(R.string.s0_fwf_detail));
            if (map_rule != null){
                map_serializable.setMapNo(map_rule);
            }


            List<Map> list_creditCode = MapUtil.get(map_rule,"creditRule",null);
            // Here creditRule is read as a list, whereas type "1" reads it as a single map.
            if (RyxUtil.isAllZero(list_creditCode)){
                alChkdjklAdd.setVisibility(View.GONE);
            }
            tvChkdjklAddDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }

        String debitRuleType = MapUtil.getString(map_rule,"debitRuleType","");
        // The debit row follows the credit rules exactly, reading debitRuleType and debitRule and
        // toggling lineJj and alCkjjklAdd.
        if (debitRuleType.equals("1")){
            tvCkjjklAddDeal.setOnClickListener(null);
            Map map_debitRule = MapUtil.get(map_rule,"debitRule",null);
            String ruleType = MapUtil.getString(map_debitRule,"ruleType","");
            if (ruleType.equals("1")){//按固定金额收取
                double fee = MapUtil.getDouble(map_debitRule,"fee",0.0);
                tvCkjjklAddDeal.setText(String.valueOf(fee) + "元");
                if (fee == 0.0){
                    lineJj.setVisibility(View.GONE);
                    alCkjjklAdd.setVisibility(View.GONE);
                }else {
                    lineJj.setVisibility(View.VISIBLE);
                    alCkjjklAdd.setVisibility(View.VISIBLE);
                }
            }else if (ruleType.equals("2")){//按比例收取
                double rate = MapUtil.getDouble(map_debitRule,"rate",0.0);
                tvCkjjklAddDeal.setText(String.valueOf(rate) + "%");
                if (rate == 0.0){
                    lineJj.setVisibility(View.GONE);
                    alCkjjklAdd.setVisibility(View.GONE);
                }else {
                    lineJj.setVisibility(View.VISIBLE);
                    alCkjjklAdd.setVisibility(View.VISIBLE);
                }
            }
        }
        else if (debitRuleType.equals("2")){
            // As with credit, type "2" shows the detail text and stores the rule map. The row is
            // then hidden when every debitRule entry is zero.
            tvCkjjklAddDeal.setText(getResources().getString(R.string.s0_fwf_detail));

            lineJj.setVisibility(View.VISIBLE);
            alCkjjklAdd.setVisibility(View.VISIBLE);

            if (map_rule != null){
                map_serializable.setMapNo(map_rule);
            }


            List<Map> list_debitRule = MapUtil.get(map_rule,"debitRule",null);
            if (RyxUtil.isAllZero(list_debitRule)) {
                alCkjjklAdd.setVisibility(View.GONE);
            }
            tvCkjjklAddDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }


    /**
     * This fills every rate and limit field from the model and disables each one. Order matters:
     * the POS cap, credit rate and debit rate are set after their QR counterparts, so when
     * isPosTag or isNewAdd is true their watchers overwrite the QR fields with the POS values.
     */
    public void getRJRateModelSuccess(RJRateModelBean bean){

        RJRateModelBean.ResultBean resultBean = bean.getResult();

        etWxDiscount.setEnabled(false);

        etWxDiscount.setText(resultBean.getWxRate());
        etQrcodeDebitDiscountCap.setEnabled(false);

        etQrcodeDebitDiscountCap.setText(resultBean.getQrDebitTop());
        etQrcodeDebitDiscount.setEnabled(false);

        etQrcodeDebitDiscount.setText(resultBean.getQrDebitRate());
        etParagraphCreditDiscount.setEnabled(false);

        etParagraphCreditDiscount.setText(resultBean.getCkCreditRate());
        etQrcodeJjJyxe.setEnabled(false);

        etQrcodeJjJyxe.setText(resultBean.getQrDebitJyxe());
        etDebitDiscountCap.setEnabled(false);

        etDebitDiscountCap.setText(resultBean.getDebitTop());
        etParagraphDebitDiscount.setEnabled(false);

        etParagraphDebitDiscount.setText(resultBean.getCkDebitRate());
        etQrcodeCreditDiscount.setEnabled(false);

        etQrcodeCreditDiscount.setText(resultBean.getQrCreditRate());
        etCreditDiscount.setEnabled(false);

        etCreditDiscount.setText(resultBean.getCreditRate());
        etQrcodeDjJyxe.setEnabled(false);

        etQrcodeDjJyxe.setText(resultBean.getQrCreditJyxe());
        etZfbDiscount.setEnabled(false);

        etZfbDiscount.setText(resultBean.getZfbRate());
        etParagraphLimit.setEnabled(false);

        etParagraphLimit.setText(resultBean.getCkJyxe());
        // The POS debit rate is set last. Its watcher may copy it into the QR debit rate field,
        // replacing the value set earlier.
        etDebitDiscount.setEnabled(false);

        etDebitDiscount.setText(resultBean.getDebitRate());

    }
}
