/*
 * Collects and validates the first page of merchant details: legal person, certificate, region,
 * merchant attribute, contact and address. initView reads the intent extras and fills the form
 * from the activity's maps, or requests the saved record. It then loads the list of cities that
 * may not take new merchants. Province, city and area pickers chain through the presenter: each
 * selection clears the lower levels and requests the next list, and that list's success callback
 * opens the next picker. The Next button runs checkInputParams, which rebuilds the shared map
 * field, and doNext hands that map to the activity; a Timer and Handler drive the resend countdown
 * of the phone verification dialog.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.baseinfo;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.IDCardUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.CheckIDBean;
import com.ralnonia.skb.ims.entity.RealMarkBean;
import com.ralnonia.skb.ims.entity.SerializableMap;
import com.ralnonia.skb.ims.entity.merchant.AreaBean;
import com.ralnonia.skb.ims.entity.merchant.CityBean;
import com.ralnonia.skb.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.skb.ims.entity.merchant.ProvinceBean;
import com.ralnonia.skb.ims.ui.merch.add.adapter.AreaAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.CityAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.ProvinceAdapter;
import com.ralnonia.skb.ims.ui.merch.add.minisize.MiniSizeAddActivity;
import com.ralnonia.skb.ims.utils.Constants;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * First step of the merchant form in MiniSizeAddActivity. The intent extra "flag" picks the mode.
 * "add" fills from and writes to serializableMap. "update" fills from serializableMapShow and also
 * writes serializableMapUpdate. Once checkInputParams passes, the activity moves to
 * APTITUDE_INFO.
 */
public class BaseInfoFrag extends BaseLazyFragment<BaseInfoPresenter> implements OnDateSetListener {

    /**
     * Form inputs bound by ButterKnife; the text fields are written by initData and read back by
     * checkInputParams.
     */
    @BindView(R.id.et_merchant_name)
    EditText etMerchantName;

    @BindView(R.id.et_merchant_short_name)
    EditText etMerchantShortName;
    @BindView(R.id.et_merchant_scope)
    EditText etMerchantScope;
    @BindView(R.id.et_merchant_query_url)
    EditText etMerchantQueryUrl;
    @BindView(R.id.et_merchant_remark)
    EditText etMerchantRemark;
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.cb_certificate_date)
    CheckBox cbCertificateDate;
    @BindView(R.id.tv_certificate_type_select)
    TextView tvCertificateTypeSelect;
    @BindView(R.id.tv_merchant_province_select)
    TextView tvMerchantProvinceSelect;
    @BindView(R.id.tv_merchant_city_select)
    TextView tvMerchantCitySelect;
    @BindView(R.id.tv_merchant_area_select)
    TextView tvMerchantAreaSelect;
    @BindView(R.id.tv_merchant_type_select)
    TextView tvMerchantTypeSelect;
    @BindView(R.id.tv_merchant_realmark_select)
    TextView tvMerchantRealmarkSelect;
    @BindView(R.id.tv_certificate_date_select)
    TextView tvCertificateDateSelect;
    @BindView(R.id.et_merchant_reg_address)
    EditText etMerchantRegAddress;
    /**
     * The contact phone shown here is set only by initData and validPhoneCodeSuc, and a tap on it
     * opens the verification dialog instead of editing the text.
     */
    @BindView(R.id.et_merchant_contact_phone)
    TextView etMerchantContactPhone;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_faren_name)
    EditText etFarenName;
    @BindView(R.id.et_merchant_contact_name)
    EditText etMerchantContactName;
    @BindView(R.id.rg_label)
    RadioGroup radioGroup;
    @BindView(R.id.client_radio_label1)
    RadioButton clientRadioLabel1;
    @BindView(R.id.client_radio_label2)
    RadioButton clientRadioLabel2;

    /**
     * Codes of the chosen region and merchant type, which are the keys sent rather than the shown
     * names. A new province resets city and cityArea to empty strings, and a new city resets
     * cityArea, so a lower level chosen under an earlier parent is dropped.
     */
    private String province, city, cityArea, merProp;
    /**
     * realMark comes from initData or from a selection dialog; regSource is set only by
     * merBaseSuccess and is written into the map only in update mode.
     */
    private String realMark, regSource;
    /**
     * Read from the intent in initView; merInId also decides whether update mode fills the form
     * and is sent with the blacklist and attribute requests when present.
     */
    private String merInId, status, onlmerId, merId;
    private String flag;  //add 新增  update 修改

    /**
     * Rebuilt from scratch by every checkInputParams call, so after a pass it holds exactly the
     * validated fields; a failed check leaves it filled only up to the field that failed.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Caches for the picker dialogs; each success callback replaces a list's contents only when
     * the new list is non-empty, and createDialog reads the tapped item from the same list its
     * adapter shows.
     */
    private List<ProvinceBean.Province> mProvinceList = new ArrayList<>();
    private List<CityBean.City> mCityList = new ArrayList<>();
    private List<AreaBean.Area> mAreaList = new ArrayList<>();
    /**
     * City codes that may not take new merchants, filled by citysSuccess; while it is empty no
     * city is blocked, either in the picker or in checkInputParams.
     */
    private List<String> mCitys = new ArrayList<>();

    /**
     * Built once in initView with this fragment as its callback, so the chosen date arrives in
     * onDateSet.
     */
    private TimePickerDialog mDialogYearMonthDay;
    /**
     * Picker kinds passed to createDialog; each picks the dialog title, the adapter and the fields
     * a tap writes.
     */
    private static final int SHOW_PROVINCE = 1;
    private static final int SHOW_CITY = 2;
    private static final int SHOW_AREA = 3;
    private String credType;
    private Drawable drawable;

    /**
     * Latest blacklist result. It starts as "99", which is not "1", so checkInputParams does not
     * block before any check has answered; checkCredIsBlackListSuccess overwrites it together with
     * credBlackToast.
     */
    private String credBlackFlag = "99";
    private String credBlackToast = "";
    /**
     * Send-code button of the most recently opened phone dialog, set in validPhone; timeHandler
     * updates whichever button was set last.
     */
    private Button btn_code;
    /**
     * Runs the countdown task that startCountdown schedules; it is cancelled when the count
     * reaches zero and again in onDestroy.
     */
    private Timer mTimer = new Timer();
    /**
     * Loaded values of the fields that update mode carries past this step, filled by initData and
     * merged into map by doNext.
     */
    private HashMap map_update_temp = new HashMap();
    /**
     * Whether the certificate number field has focus, which tells the Next button whether the
     * focus-loss blacklist check has run yet.
     */
    private boolean isFocus = false;
    /**
     * Set by the radio group: "0" for the first label and "1" for the second, the label whose hint
     * marks the query URL as optional.
     */
    private String isHdwsh;
    /**
     * Receives the remaining seconds as msg.what from the TimerTask on the timer's thread and
     * updates btn_code on the looper of the thread that created the fragment.
     */
    Handler timeHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A positive count shows the resend text with the seconds left and blocks clicks; zero
            // cancels the timer and restores the clickable button. For example, a tick with what
            // 45 shows the resend text followed by (45).
            if (msg.what > 0) {
                //倒计时期间
                btn_code.setTextColor(ContextCompat.getColor(getContext(), R.color.threeblack));
                btn_code.setText(getResources().getString(R.string.resend) + "(" + msg.what + ")");
                btn_code.setClickable(false);
            } else {
                //倒计时完毕
                mTimer.cancel();
                btn_code.setText(getResources().getString(R.string.resend_verification_code));
                btn_code.setClickable(true);
                btn_code.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            }
        }
    };

    /**
     * Layout resource that getLayoutId returns to the base fragment.
     */
    public int getLayoutRes() {
        return R.layout.fragment_mini_merchant_baseinfo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public BaseInfoPresenter newP() {
        return new BaseInfoPresenter();
    }

    /**
     * Reads the mode and ids from the activity intent, fills the form, then wires the listeners.
     * In update mode with a merInId, the region fields become unclickable and grey. The form is
     * then filled from serializableMapShow, or, when that map is empty, from the server through
     * merBase, and merBaseSuccess fills it later.
     */
    public void initView() {
        this.merInId = this.getActivity().getIntent().getStringExtra("merInId");
        this.status = this.getActivity().getIntent().getStringExtra("merStatus");
        this.flag = this.getActivity().getIntent().getStringExtra("flag");
        this.merId = this.getActivity().getIntent().getStringExtra("merId");
        this.onlmerId = this.getActivity().getIntent().getStringExtra("onlmerId");

        if ("update".equals(this.flag) && !TextUtils.isEmpty(this.merInId)) {
            SerializableMap serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMapShow;
            Map<String, String> saveMap = serializableMap.getMap();
            LogUtil.showLog("map=====" + saveMap);

            tvMerchantProvinceSelect.setClickable(false);
            tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.threeblack));

            tvMerchantCitySelect.setClickable(false);
            tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.threeblack));

            tvMerchantAreaSelect.setClickable(false);
            tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.threeblack));

            if (!saveMap.isEmpty()) {
                initData(saveMap);
            } else {
                this.getP().merBase(this.merInId);
            }
        } else if ("add".equals(this.flag)) {
            SerializableMap serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMap;
            Map<String, String> saveMap = serializableMap.getMap();
            // In add mode, a map stored by an earlier doNext refills the form; when none has been
            // stored the form stays empty.
            if (saveMap != null && !saveMap.isEmpty()) {
                initData(saveMap);
            }
        }
        // The blocked-city list is requested only while its cache is empty.
        if (mCitys.isEmpty()) {
            this.getP().citys();
        }

        // Records the chosen label in isHdwsh and switches the query URL hint between the required
        // and the optional wording.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == clientRadioLabel1.getId()) {
                isHdwsh="0";
                etMerchantQueryUrl.setHint("请输入公示系统查询网址");
            } else if (checkedId == clientRadioLabel2.getId()) {
                isHdwsh="1";
                etMerchantQueryUrl.setHint("请输入公示系统查询网址(选填)");
            }
        });

        mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择器")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setThemeColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .build();
        // Tapping the date field opens the day picker; onDateSet writes the result back as
        // yyyy-MM-dd, the pattern checkInputParams parses.
        tvCertificateDateSelect.setOnClickListener(v -> mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "year_month_day"));
        setListener();

        // Leaving the certificate field runs a blacklist check with "noNext", which only records
        // the answer; isFocus tells the Next button whether this has happened.
        etCertificateNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                isFocus = hasFocus;
                if(!hasFocus){
                    LogUtil.showLog(">>>>>>>>>>>>>>>>>>::::::");
                    netBlackID("noNext");
                }
            }
        });

    }

    /**
     * what is passed through to checkCredIsBlackListSuccess. "doNext" continues to the next step
     * on a non-blocking answer, while "noNext" only records the result. With an empty number no
     * request is made and credBlackFlag keeps its earlier value.
     */
    private void netBlackID(String what) {
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(merInId)) {
            params.put("merInId", merInId);
        }
        if (etCertificateNumber != null) {
            String credNo = etCertificateNumber.getText().toString();
            if (!TextUtils.isEmpty(credNo)) {
                params.put("credNo", credNo);
                getP().checkCredIsBlackList(params, what);
            }
        }
    }


    /**
     * The no-expiry checkbox clears and disables the date field when checked and re-enables it
     * with a hint when unchecked, and it swaps its left drawable between the pressed and the
     * normal image.
     */
    private void setListener() {
        cbCertificateDate.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                tvCertificateDateSelect.setText("");
                tvCertificateDateSelect.setHint("");
                tvCertificateDateSelect.setEnabled(false);
                // Calling setChecked with the state the box already has fires no further change
                // event, so this does not loop.
                cbCertificateDate.setChecked(true);
                drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_pressed);
            } else {
                tvCertificateDateSelect.setHint("点击选择日期");
                tvCertificateDateSelect.setEnabled(true);
                cbCertificateDate.setChecked(false);
                drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_normal);
            }
            // setCompoundDrawables draws a drawable only with bounds, so the minimum size is set
            // first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbCertificateDate.setCompoundDrawables(drawable, null, null, null);
        });
    }

    /**
     * Tapping the attribute field asks the server for the allowed attributes, and
     * getRealMarkSuccess opens the choice dialog.
     */
    @OnClick({R.id.tv_merchant_realmark_select})
    public void onViewClicked() {
        netGetRealMark();
    }

    private void netGetRealMark() {
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(merInId)) {
            params.put("merInId", merInId);
        }
        getP().getRealMark(params);
    }

    /**
     * Copies a saved or loaded key-value map into the form and into the selection fields, so
     * checkInputParams can pass without the user reopening any picker.
     */
    private void initData(Map<String, String> maps) {
        etFarenName.setText(MapUtil.getString(maps, "credPeople"));

        tvCertificateTypeSelect.setText(MapUtil.getString(maps, "credTypeName"));
        tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        credType = MapUtil.getString(maps, "credType");

        etCertificateNumber.setText(MapUtil.getString(maps, "credNo"));

        String time = MapUtil.getString(maps, "credTime");
        // "99999999" is the value checkInputParams stores for a checked no-expiry box, so it
        // restores the checked state. Any other value is read as yyyyMMdd and shown as yyyy-MM-dd;
        // for example, 20301231 shows as 2030-12-31.
        if ("99999999".equals(time)) {
            tvCertificateDateSelect.setText("");
            tvCertificateDateSelect.setHint("");
            tvCertificateDateSelect.setEnabled(false);
            cbCertificateDate.setChecked(true);
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_pressed);
        } else {
            tvCertificateDateSelect.setEnabled(true);
            cbCertificateDate.setChecked(false);
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_normal);
            tvCertificateDateSelect.setText(DateUtil.format(DateUtil.parseDate(time, "yyyyMMdd"), "yyyy-MM-dd"));
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cbCertificateDate.setCompoundDrawables(drawable, null, null, null);

        tvMerchantProvinceSelect.setText(MapUtil.getString(maps, "provinceName"));
        province = MapUtil.getString(maps, "province");

        tvMerchantCitySelect.setText(MapUtil.getString(maps, "cityName"));
        city = MapUtil.getString(maps, "city");

        tvMerchantAreaSelect.setText(MapUtil.getString(maps, "cityAreaName"));
        cityArea = MapUtil.getString(maps, "cityArea");

        tvMerchantTypeSelect.setText(MapUtil.getString(maps, "merPropName"));
        tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        merProp = MapUtil.getString(maps, "merProp");

        realMark = MapUtil.getString(maps, "realMark");
        LogUtil.showLog("ssssss>>>>>>>::" + realMark);
        tvMerchantRealmarkSelect.setText(MapUtil.getString(maps, "realMarkName"));
        tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        // realMark "2" always locks the attribute field; "1" locks it only when the map carries a
        // merId or an onlMerId.
        if ("2".equals(realMark)) {
            tvMerchantRealmarkSelect.setClickable(false);
            tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.threeblack));
        } else if ("1".equals(realMark)) {
            if (!TextUtils.isEmpty(MapUtil.getString(maps, "merId")) || !TextUtils.isEmpty(MapUtil.getString(maps, "onlMerId"))) {
                tvMerchantRealmarkSelect.setClickable(false);
                tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.threeblack));
            }
        }

        etMerchantRegAddress.setText(MapUtil.getString(maps, "regAddr"));
        etMerchantName.setText(MapUtil.getString(maps, "merName"));
        etMerchantShortName.setText(MapUtil.getString(maps, "merNameAbbr"));
        etMerchantScope.setText(MapUtil.getString(maps, "manaScop"));
        etMerchantRemark.setText(MapUtil.getString(maps, "remark"));


        etMerchantContactName.setText(MapUtil.getString(maps, "contactPerson"));
        etMerchantContactPhone.setText(MapUtil.getString(maps, "contactPhone"));

        // Only update mode keeps these, and doNext merges them after validation. For shared keys
        // such as realMark and realMarkName, the validated values are kept.
        if (flag.equals("update")){
            map_update_temp.clear();
            map_update_temp.put("merName",MapUtil.getString(maps, "merName"));
            map_update_temp.put("merNameAbbr",MapUtil.getString(maps, "merNameAbbr"));
            map_update_temp.put("merPropName",MapUtil.getString(maps, "merPropName"));
            map_update_temp.put("merProp",MapUtil.getString(maps, "merProp"));
            map_update_temp.put("realMark",MapUtil.getString(maps, "realMark"));
            map_update_temp.put("realMarkName",MapUtil.getString(maps, "realMarkName"));
            map_update_temp.put("isHdwsh",MapUtil.getString(maps, "isHdwsh"));
            map_update_temp.put("epsLink",MapUtil.getString(maps, "epsLink"));
            map_update_temp.put("manaScop",MapUtil.getString(maps, "manaScop"));
            map_update_temp.put("licNum",MapUtil.getString(maps, "licNum"));
            map_update_temp.put("taxCred",MapUtil.getString(maps, "taxCred"));
            map_update_temp.put("regCapital",MapUtil.getString(maps, "regCapital"));
            map_update_temp.put("accountPropName",MapUtil.getString(maps, "accountPropName"));
            map_update_temp.put("openingTime",MapUtil.getString(maps, "openingTime"));
        }

    }

    /**
     * Dispatches taps on the pickers, on the contact phone field and on Next.
     */
    @OnClick({R.id.tv_certificate_type_select,
            R.id.tv_merchant_type_select,
            R.id.tv_merchant_province_select,
            R.id.tv_merchant_city_select,
            R.id.tv_merchant_area_select,
            R.id.et_merchant_contact_phone,
            R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_certificate_type_select:        //证件类型
                showCerTypeDialog();
                break;
            case R.id.tv_merchant_type_select:           //商户类型
                showMerchantType();
                break;
            case R.id.tv_merchant_province_select:       //省
                // Fetches only when no provinces are cached (provinceSuccess then opens the
                // picker); otherwise the cached ones are shown.
                if (mProvinceList == null || mProvinceList.size() == 0) {
                    this.getP().province();
                } else {
                    createDialog(SHOW_PROVINCE);
                }
                break;
            // Cities are fetched again on each tap, and citySuccess opens the picker only for a
            // non-empty answer.
            case R.id.tv_merchant_city_select:           //所属城市
                if (TextUtils.isEmpty(province)) {
                    LogUtil.showToast(getActivity(), "请先选择所属省份");
                } else {
                    this.getP().city(province);
                }
                break;
            // Areas need both parent codes; the first missing one shows a toast and returns
            // without a request.
            case R.id.tv_merchant_area_select:
                if (TextUtils.isEmpty(province)) {
                    LogUtil.showToast(getActivity(), "请先选择所属省份");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    LogUtil.showToast(getActivity(), "请先选择所属城市");
                    return;
                }
                this.getP().area(city);
                break;
            // The contact phone changes only through this dialog, after a successful code check.
            case R.id.et_merchant_contact_phone:
                validPhone();
                break;
            case R.id.btn_next:
                // For type "0105" with the field still focused, its focus-loss check has not run.
                // So run it now for a typed number and let checkCredIsBlackListSuccess call doNext.
                if(!TextUtils.isEmpty(credType)&&credType.equals("0105")&&isFocus&&!TextUtils.isEmpty(etCertificateNumber.getText())){
                    netBlackID("doNext");
                }else {
                    doNext();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both paths to the next step pass through checkInputParams here: a direct Next tap, and a
     * "doNext" blacklist answer.
     */
    private void doNext() {
        //点击同步资料
        // flag  add  直接保存
        // flag  update  更新数据
        if (checkInputParams()) {
            if ("update".equals(this.flag)) {
                ((MiniSizeAddActivity) getActivity()).serializableMapShow.setMap(map);
                map.put("regSource", regSource);
                // Loaded values fill only the keys this step did not set itself.
                map_update_temp.putAll(map);
                // Example: if map has realMark "3" and the temp map has realMark "1" and licNum
                // "X", the first putAll makes the temp realMark "3", and the second gives map
                // licNum "X" while realMark stays "3".
                map.putAll(map_update_temp);
                ((MiniSizeAddActivity) getActivity()).serializableMapUpdate.setMap(map);
            } else {
                ((MiniSizeAddActivity) getActivity()).serializableMap.setMap(map);
            }
            ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.APTITUDE_INFO, null);
        }
    }

    /**
     * Opens a dialog with phone and code fields. Its send button requests a code of type "5", and
     * sendValidCodeSuccess starts the countdown. The confirm button sends the phone and code for
     * checking, and validPhoneCodeSuc writes the phone into the form.
     */
    private void validPhone() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.valid_phone_dialog_layout, null);
        EditText edt_code = (EditText) view.findViewById(R.id.edt_code);
        EditText edt_phone = (EditText) view.findViewById(R.id.edt_phone);
        btn_code = (Button) view.findViewById(R.id.btn_code);
        btn_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = edt_phone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    // A countdown still running from an earlier dialog stops, and the cancelled
                    // Timer, which cannot schedule again, is replaced.
                    mTimer.cancel();
                    mTimer = new Timer();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("mobile", phone);
                    params.put("type", "5");
                    getP().sendValidCode(params);
                } else {
                    LogUtil.showToast(getContext(), "请输入手机号");
                }
            }
        });
        CommonDialog.showViewDialog(getContext(),
                "温馨提示",
                "请正确填写真实手机号",
                view,
                "确定", "取消",
                (dialog, which) -> {
                    String code = edt_code.getText().toString();
                    String phone = edt_phone.getText().toString();
                    // A missing phone or code keeps the dialog open through keepDialogOpen so it can
                    // be corrected.
                    if (TextUtils.isEmpty(phone)) {
                        LogUtil.showToast(getContext(), "请输入手机号");
                        keepDialogOpen(dialog);
                        return;
                    }
                    if (!TextUtils.isEmpty(code) ) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("phone", phone);
                        params.put("validCode", code);
                        params.put("type", "5");
                        getP().validPhoneCode(params);
                        // The dialog closes as soon as the check is sent; the outcome arrives
                        // later in validPhoneCodeSuc.
                        closeDialog(dialog);
                    }else{
                        LogUtil.showToast(getContext(), "请输入验证码");
                        keepDialogOpen(dialog);
                    }
                },
                (dialog, which) -> closeDialog(dialog),
                true);
    }

    /**
     * Through reflection on the superclass of the dialog's class, the private mShowing flag is set
     * to false, so the following dismiss treats the dialog as hidden and leaves it on screen. If
     * the reflection throws, the error is only printed and dismiss is not reached.
     */
    private void keepDialogOpen(DialogInterface dialog) {
        try {
            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            // 将mShowing变量设为false，表示对话框已关闭
            field.set(dialog, false);
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reverses keepDialogOpen. mShowing must be true again, or dismiss on a dialog kept open that
     * way does nothing.
     */
    private void closeDialog(DialogInterface dialog) {
        try {
            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            // 将mShowing变量设为true，使dismiss能关闭对话框
            field.set(dialog, true);
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 倒计时
     */
    public void startCountdown() {

        // The task keeps its own counter, starting at 60. Each tick, first one second after
        // scheduling and then every second, sends the current value and then decrements it: 60,
        // 59, down to 0. The zero tick makes the handler cancel the timer, about 61 seconds after
        // the start.
        TimerTask task = new TimerTask() {
            int secondsRemaining = 60;

            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = secondsRemaining--;
                timeHandler.sendMessage(msg);
            }
        };
        mTimer.schedule(task, 1000, 1000);
    }

    /**
     * The chosen display text is turned back into its type code through
     * Constants.getCertificateTypeKey; checkInputParams turns the code into credTypeName again.
     */
    private void showCerTypeDialog() {
        CommonDialog.showCommonSelected(this.getActivity(), "请选择证件类型", getActivity().getResources().getStringArray(R.array.certificate_type_array),
                (key, value) -> {
                    tvCertificateTypeSelect.setText(value);
                    tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                    credType = Constants.getCertificateTypeKey(value);
                });
    }

    /**
     * The chosen merchant type text becomes merProp through Constants.getMerchantPropKey;
     * checkInputParams stores it only when set.
     */
    private void showMerchantType() {
        CommonDialog.showCommonSelected(this.getActivity(), "请选择商户性质", getActivity().getResources().getStringArray(R.array.merchant_type_array),
                (key, value) -> {
                    tvMerchantTypeSelect.setText(value);
                    tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                    merProp = Constants.getMerchantPropKey(value);
                });
    }

    /**
     * Chooses one of two attribute arrays. In add mode the stored znPosFlag decides, and "0"
     * selects the ai_pos array. In update mode the ai_pos array is used only when onlmerId or
     * merInId is non-empty and realMark is "3". The chosen name becomes realMark through
     * Constants.getMerchantRealMarkKey.
     */
    private void showMerchantRealMark() {
        //0  ： 含AI  其他  ： 不含AI
        String znPosFlag = PreferenceUtil.getInstance(this.getActivity()).getString("znPosFlag", "");
        String[] data = null;
        if (flag.equals("add")) {
            if (znPosFlag.equals("0")) {
                data = getActivity().getResources().getStringArray(R.array.merchant_realmark_array_ai_pos);
            } else {
                data = getActivity().getResources().getStringArray(R.array.merchant_realmark_array_no_ai_pos);
            }
        } else if (flag.equals("update")) {
            if (TextUtils.isEmpty(this.onlmerId) && TextUtils.isEmpty(this.merInId) || !this.realMark.equals("3")) {
                data = getActivity().getResources().getStringArray(R.array.merchant_realmark_array_no_ai_pos);
            } else {
                data = getActivity().getResources().getStringArray(R.array.merchant_realmark_array_ai_pos);
            }
        }
        CommonDialog.showCommonSelected(this.getActivity(), "请选择商户分类", data,
                (key, value) -> {
                    tvMerchantRealmarkSelect.setText(value);
                    tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                    realMark = Constants.getMerchantRealMarkKey(value);
                    LogUtil.showLog("bbbbbbbbbbbb>>>>>>>::" + realMark);
                });
    }

    /**
     * Returns false with a toast on the first invalid field.
     */
    public boolean checkInputParams() {
        // Cleared first so that values from an earlier pass or a failed attempt do not linger.
        map.clear();

        //法人姓名
        String credPeople = getEditText(etFarenName);
        if (TextUtils.isEmpty(credPeople)) {
            LogUtil.showToast(getActivity(), "请填写法人姓名");
            return false;
        }
        map.put("credPeople", credPeople);

        //证件类型
        if (TextUtils.isEmpty(credType)) {
            LogUtil.showToast(getActivity(), "请选择证件类型");
            return false;
        }
        map.put("credType", credType);
        map.put("credTypeName", Constants.getCertificateTypeValue(credType));

        //证件编号
        String credNo = getEditText(etCertificateNumber);
        if (TextUtils.isEmpty(credNo)) {
            LogUtil.showToast(getActivity(), "请填写证件号码");
            return false;
        }
        // Only type "0105" gets the IDCardUtil format check and the blacklist block.
        if ("0105".equals(credType)) {
            if (!IDCardUtil.isIDCard(credNo)) {
                LogUtil.showToast(getActivity(), "证件号码不正确");
                return false;
            }
            // credBlackFlag is the result of the most recent blacklist check.
            if (credBlackFlag.equals("1")) {
                LogUtil.showToast(getActivity(), credBlackToast);
                return false;
            }
        }
        map.put("credNo", credNo);

        //证件有效期
        if (cbCertificateDate.isChecked()) {
            map.put("credTime", "99999999");
        } else {
            String credTime = getTextView(tvCertificateDateSelect);
            if (TextUtils.isEmpty(credTime)) {
                LogUtil.showToast(getActivity(), "请选择证件有效期");
                return false;
            }
            // The shown yyyy-MM-dd date goes back to yyyyMMdd; for example, 2030-12-31 becomes
            // 20301231.
            map.put("credTime", DateUtil.format(DateUtil.parseDate(credTime, "yyyy-MM-dd"), "yyyyMMdd"));
        }

        //所属地区
        if (TextUtils.isEmpty(province)) {
            LogUtil.showToast(getActivity(), "请选择所属省份");
            return false;
        }
        if (TextUtils.isEmpty(city)) {
            LogUtil.showToast(getActivity(), "请选择所属城市");
            return false;
        }
        if (TextUtils.isEmpty(cityArea)) {
            LogUtil.showToast(getActivity(), "请选择所属区域");
            return false;
        }
        map.put("province", province);
        map.put("provinceName", getTextView(tvMerchantProvinceSelect));

        //不允许创建商户的城市
        if (!mCitys.isEmpty()) {
            if (mCitys.contains(city)) {
                LogUtil.showToast(getActivity(), "当前城市不允许创建商户!");
                return false;
            }
        }
        map.put("city", city);
        map.put("cityName", getTextView(tvMerchantCitySelect));
        map.put("cityArea", cityArea);
        map.put("cityAreaName", getTextView(tvMerchantAreaSelect));

        //商户分类
        if (TextUtils.isEmpty(realMark)) {
            LogUtil.showToast(getActivity(), "请选择商户属性");
            return false;
        }
        map.put("realMark", realMark);
        // realMarkName is recomputed from the code through Constants, including for a code picked
        // from the server list in getRealMarkSuccess.
        map.put("realMarkName", Constants.getMerchantRealMarkValue(realMark));

        //联系方式
        String contactPerson = getEditText(etMerchantContactName);
        if (TextUtils.isEmpty(contactPerson)) {
            LogUtil.showToast(getActivity(), "请填写联系人姓名");
            return false;
        }
        map.put("contactPerson", contactPerson);

        String contactPhone = etMerchantContactPhone.getText().toString();
        if (TextUtils.isEmpty(contactPhone)) {
            LogUtil.showToast(getActivity(), "请填写联系方式");
            return false;
        }
        // Only the length is checked, so any 11-character text passes, for example 12345678901.
        if (contactPhone.length() != 11) {
            LogUtil.showToast(getActivity(), "联系方式不正确");
            return false;
        }
        map.put("contactPhone", contactPhone);

        //注册地址
        String regAddr = getEditText(etMerchantRegAddress);
        if (TextUtils.isEmpty(regAddr)) {
            LogUtil.showToast(getActivity(), "请填写注册地址");
            return false;
        }
        map.put("regAddr", regAddr);
        // Name, short name, scope and remark are optional and are stored even when empty; merProp
        // and its name are stored only when a type was chosen.
        map.put("merName", getEditText(etMerchantName));
        map.put("merNameAbbr", getEditText(etMerchantShortName));
        map.put("manaScop", getEditText(etMerchantScope));
        map.put("remark", getEditText(etMerchantRemark));
        if (!TextUtils.isEmpty(merProp)) {
            map.put("merProp", merProp);
            map.put("merPropName", getTextView(tvMerchantTypeSelect));
        }

        return true;
    }

    /**
     * Replaces the cache and opens the picker only for a non-empty list; an empty or null answer
     * shows a toast and keeps the old cache.
     */
    public void provinceSuccess(List<ProvinceBean.Province> list) {
        if (list != null && !list.isEmpty()) {
            mProvinceList.clear();
            mProvinceList.addAll(list);

            createDialog(SHOW_PROVINCE);
        } else {
            LogUtil.showToast(getActivity(), "暂未获取到省份数据");
        }
    }

    /**
     * An empty or null answer is ignored without a message, so the previous cities stay and no
     * picker opens.
     */
    public void citySuccess(List<CityBean.City> list) {
        if (list != null && !list.isEmpty()) {
            mCityList.clear();
            mCityList.addAll(list);
            createDialog(SHOW_CITY);
        }
    }

    public void areaSuccess(List<AreaBean.Area> list) {
        if (list != null && !list.isEmpty()) {
            mAreaList.clear();
            mAreaList.addAll(list);
            createDialog(SHOW_AREA);
        }
    }

    /**
     * The bean is turned into JSON with Gson and then into a flat string map through MapUtil, so
     * initData reads it with the same keys as a saved map. regSource is kept apart and defaults to
     * an empty string.
     */
    public void merBaseSuccess(MerchantBaseBean.MerchBaseBean baseBean) {
        if (baseBean != null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            String jsonStr = gsonBuilder.create().toJson(baseBean);
            Map<String, String> baseMap = MapUtil.toMap(jsonStr);
            ((MiniSizeAddActivity) this.getActivity()).serializableMapShow.setMap(baseMap);
            regSource = baseBean.getRegSource();
            if (TextUtils.isEmpty(regSource)) {
                regSource = "";
            }
            initData(((MiniSizeAddActivity) this.getActivity()).serializableMapShow.getMap());
        }
    }

    /**
     * Only a non-empty list replaces mCitys, so an empty or null answer leaves every city allowed.
     */
    public void citysSuccess(List<String> citys) {
        if (citys != null && !citys.isEmpty()) {
            mCitys.clear();
            mCitys.addAll(citys);
        }
    }

    /**
     * Names and ids are kept in parallel arrays so the tapped index selects the id; for example, a
     * tap on the second name stores data_value[1] as realMark.
     */
    public void getRealMarkSuccess(RealMarkBean bean) {
        List<RealMarkBean.ResultBean> list_bean = bean.getResult();

        String[] data_name = new String[list_bean.size()];
        String[] data_value = new String[list_bean.size()];
        for (int i = 0; i < list_bean.size(); i++) {
            RealMarkBean.ResultBean item = list_bean.get(i);
            data_name[i] = item.getName();
            data_value[i] = item.getId();
        }

        CommonDialog.showCommonSelected(this.getActivity(), "请选择商户属性", data_name,
                (key, value) -> {
                    tvMerchantRealmarkSelect.setText(value);
                    tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                    realMark = data_value[key];
                });
    }

    /**
     * Builds one picker dialog for the given type. A province tap stores it, clears city and area,
     * and requests cities. A city tap is checked against mCitys, then stores the city, clears the
     * area and requests areas. An area tap stores its code. Each request's success callback opens
     * the next picker, so one province tap can lead through all three levels.
     */
    private void createDialog(int type) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_debit_card_select_povince, null);
        boolean isLightTheme = true;
        // Theme index 0 selects the light dialog style, and any other index the dark one.
        if (ThemeManager.getInstance().getCurrentTheme() == 0) {
            isLightTheme = true;
        } else {
            isLightTheme = false;
        }
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        Dialog dialog = builder.build(getActivity());
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> dialog.dismiss());
        ListView lv_location = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);
        if (type == SHOW_PROVINCE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_user_province));
            ProvinceAdapter provinceAdapter = new ProvinceAdapter(mProvinceList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_location.setAdapter(provinceAdapter);
        }
        if (type == SHOW_CITY) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_user_city));
            CityAdapter cityAdapter = new CityAdapter(mCityList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_location.setAdapter(cityAdapter);
        }

        if (type == SHOW_AREA) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_user_area));
            AreaAdapter areaAdapter = new AreaAdapter(mAreaList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_location.setAdapter(areaAdapter);
        }
        lv_location.setOnItemClickListener((adapterView, view, position, id) -> {
            if (type == SHOW_PROVINCE) {
                ProvinceBean.Province prov = mProvinceList.get(position);
                tvMerchantProvinceSelect.setText(prov.getProvinceName());
                tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                province = prov.getProvince();

                tvMerchantCitySelect.setText("");
                city = "";
                tvMerchantAreaSelect.setText("");
                cityArea = "";
                this.getP().city(province);
            }

            if (type == SHOW_CITY) {
                CityBean.City cityItem = mCityList.get(position);
                city = cityItem.getCity();
                if (!mCitys.isEmpty()) {
                    if (mCitys.contains(city)) {
                        LogUtil.showToast(getActivity(), "当前城市不允许创建商户!");
                        dialog.dismiss();
                        return;
                    }
                }

                tvMerchantCitySelect.setText(cityItem.getCityName());
                tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));

                tvMerchantAreaSelect.setText("");
                cityArea = "";
                this.getP().area(city);
            }
            if (type == SHOW_AREA) {
                AreaBean.Area area = mAreaList.get(position);
                tvMerchantAreaSelect.setText(area.getName());
                tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                cityArea = area.getCode();
            }
            // Every tap except a blocked city reaches this dismiss; the next picker is opened by
            // the callback of the request made above.
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // The countdown ends with the fragment, so no tick reaches it once it has left the activity.
        mTimer.cancel();
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Finishes the whole activity rather than stepping back within the form.
     */
    @Override
    public void onBackPressed() {
        this.getActivity().finish();
        super.onBackPressed();
    }

    /**
     * The picker's milliseconds are formatted in the default time zone as yyyy-MM-dd, the pattern
     * checkInputParams parses back.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        tvCertificateDateSelect.setText(sf.format(new Date(millseconds)));
    }

    /**
     * Stores the flag and message of the answer. Flag "1" shows the message and blocks. Any other
     * flag continues to doNext only when the check came from the Next button with "doNext".
     */
    public void checkCredIsBlackListSuccess(CheckIDBean bean, String what) {
        credBlackFlag = bean.getResult().getFlag();
        credBlackToast = bean.getResult().getMsg();
        if (credBlackFlag.equals("1")) {
            LogUtil.showToast(getContext(), credBlackToast);
        } else {
            if (what.equals("doNext")) {
                doNext();
            }
        }
    }

    /**
     * On failure credBlackFlag keeps its previous value, so checkInputParams goes by the last
     * successful answer.
     */
    public void checkCredIsBlackListFail(String msg) {
        LogUtil.showToast(getActivity(), msg);
    }

    /**
     * The countdown starts only once the server confirms the send, so a failed request leaves the
     * send button clickable.
     */
    public void sendValidCodeSuccess(Object object) {
        LogUtil.showToast(getContext(), "验证码已发送");
        startCountdown();
    }

    /**
     * Writes the verified phone into the contact field that checkInputParams reads.
     */
    public void validPhoneCodeSuc(String phone) {
        LogUtil.showToast(getContext(), "手机号验证成功");
        etMerchantContactPhone.setText(phone);
    }
}
