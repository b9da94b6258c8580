/*
 * Collects and checks a merchant's base details in a multi-step add or update flow hosted by
 * MidSizeAddActivity, whose shared SerializableMap objects carry the data between steps. initView
 * reads the intent extras and fills the form from a map the activity holds, or else asks the
 * presenter for the stored record, and it requests the province and restricted-city lists.
 * Province, city and area are picked through cascading dialogs: each pick clears the levels below
 * it and requests the next level, whose result arrives in a *Success method that opens the next
 * dialog. When the licence field loses focus, a lookup fills in the name, legal person, scope and
 * registered address. The Next button validates the form into map, hands it to the activity and
 * moves on to the settlement step.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize.baseinfo;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.SerializableMap;
import com.ralnonia.skb.ims.entity.merchant.AreaBean;
import com.ralnonia.skb.ims.entity.merchant.CityBean;
import com.ralnonia.skb.ims.entity.merchant.LicInfoBean;
import com.ralnonia.skb.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.skb.ims.entity.merchant.ProvinceBean;
import com.ralnonia.skb.ims.ui.merch.add.adapter.AreaAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.CityAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.ProvinceAdapter;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;
import com.ralnonia.skb.ims.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MidBaseInfoFrag extends BaseLazyFragment<MidBaseInfoPresenter> {
    @BindView(R.id.et_yingye_number)
    EditText etYingyeNumber;
    @BindView(R.id.et_merchant_name)
    TextView etMerchantName;
    @BindView(R.id.et_merchant_short_name)
    EditText etMerchantShortName;
    @BindView(R.id.et_faren_name)
    EditText etFarenName;
    @BindView(R.id.tv_merchant_province_select)
    TextView tvMerchantProvinceSelect;
    @BindView(R.id.tv_merchant_city_select)
    TextView tvMerchantCitySelect;
    @BindView(R.id.tv_merchant_area_select)
    TextView tvMerchantAreaSelect;
    @BindView(R.id.tv_merchant_type_select)
    TextView tvMerchantTypeSelect;
    @BindView(R.id.et_merchant_contact_phone)
    EditText etMerchantContactPhone;
    @BindView(R.id.et_merchant_contact_name)
    EditText etMerchantContactName;
    @BindView(R.id.et_merchant_operate_address)
    EditText etMerchantOperateAddress;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Rebuilt from scratch by checkInputParams on each Next tap, and this same object is then
     * passed to the activity's setMap calls.
     */
    private Map<String,String> map = new HashMap<>();

    /**
     * Dialog kinds for createDialog; the same value also picks the branch in its item-click
     * handler.
     */
    private static final int SHOW_PROVINCE = 1;
    private static final int SHOW_CITY = 2;
    private static final int SHOW_AREA = 3;
    private List<ProvinceBean.Province> mProvinceList = new ArrayList<>();
    private List<CityBean.City> mCityList = new ArrayList<>();
    private List<AreaBean.Area> mAreaList = new ArrayList<>();
    /**
     * Codes for the chosen region, while the TextViews show the names; an empty province or city
     * blocks the city and area requests in onClick.
     */
    private String province;
    private String city;
    private String cityArea;
    private String merProp;
    /**
     * Intent extra that selects between the "update" and "add" branches in initView and the Next
     * handler.
     */
    private String flag;
    private String merId;
    private String realMark;
    private String status;
    private String merInId;
    private String onlmerId;
    /**
     * Never typed by the user: set by initData or by the licence lookup, and copied into map
     * without any check.
     */
    private String regAddr;
    private String manaScop;
    /**
     * City codes for which a merchant may not be created; checked both when a city is picked and
     * on submit.
     */
    private List<String> mCitys = new ArrayList<>();
    /**
     * Assigned only in merBaseSuccess, so it stays null if the form was filled from a saved map
     * instead.
     */
    private String regSource;

    /**
     * Mirrors the licence field's focus so that the layout listener in onResume knows when to
     * clear it.
     */
    private boolean isFocus = false;
    /**
     * Kept so onPause can remove the exact listener instance that onResume added.
     */
    private View.OnLayoutChangeListener layoutListener;

    public int getLayoutRes() {
        return R.layout.fragment_merchant_baseinfo;
    }

    public void initView() {
        merInId = getActivity().getIntent().getStringExtra("merInId");
        status = getActivity().getIntent().getStringExtra("merStatus");
        flag = getActivity().getIntent().getStringExtra("flag");
        merId = getActivity().getIntent().getStringExtra("merId");
        onlmerId = getActivity().getIntent().getStringExtra("onlmerId");

        // With neither merId nor onlmerId, the region selectors stay active in black; otherwise
        // they are made non-clickable and drawn in threeblack.
        if(TextUtils.isEmpty(merId)&&TextUtils.isEmpty(onlmerId)){
            tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }else{
            tvMerchantProvinceSelect.setClickable(false);tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            tvMerchantCitySelect.setClickable(false);tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            tvMerchantAreaSelect.setClickable(false);tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
        }

        // Update flow: serializableMapShow is reused when it already holds data, filled by
        // merBaseSuccess or an earlier Next tap, so the record is fetched through merBase only the
        // first time.
        if ("update".equals(flag)&&!TextUtils.isEmpty(merInId)){
            SerializableMap serializableMap = ((MidSizeAddActivity) getActivity()).serializableMapShow;
            Map<String, String> saveMap = serializableMap.getMap();
            if(!saveMap.isEmpty()) initData(saveMap);
            else getP().merBase(merInId);
        }else if ("add".equals(flag)){
           // Add flow: restores what the Next button saved into serializableMap on an earlier pass
           // through this step.
           SerializableMap serializableMap = ((MidSizeAddActivity) getActivity()).serializableMap;
            Map<String, String> saveMap = serializableMap.getMap();
            if (saveMap!=null)
                initData(saveMap);
        }
        // Fetched only while empty; because provinceSuccess and citysSuccess ignore empty results,
        // an empty response leads to another request on the next initView.
        if (mProvinceList.isEmpty()) getP().province();
        if (mCitys.isEmpty()) getP().citys();

        etYingyeNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                isFocus = hasFocus ;
                // Losing focus starts the licence lookup; if the field reference is null, an empty
                // map is still sent.
                if(!hasFocus){
                    //进行条件查询营业执照信息
                    Map<String, String> map =new HashMap<>();
                    if(etYingyeNumber != null){
                        String licNum =etYingyeNumber.getText().toString();
                        map.put("licNum", licNum);
                    }
                    getP().getByLicNum(map);
                }
            }
        });


        etYingyeNumber.setSingleLine(false);
    }

    /**
     * Copies stored keys into widgets and fields, using the same key names checkInputParams
     * writes, so a map saved by Next loads back unchanged. A stored merProp of "4" is rewritten to
     * "3" and the label is set to the fixed literal. regAddr and manaScop fall back to "" through
     * the three-argument getString.
     */
    private void initData(Map<String ,String> maps){
        etYingyeNumber.setText(MapUtil.getString(maps,"licNum"));
        etMerchantName.setText(MapUtil.getString(maps,"merName"));
        etMerchantShortName.setText(MapUtil.getString(maps,"merNameAbbr"));
        etFarenName.setText(MapUtil.getString(maps,"credPeople"));
        tvMerchantProvinceSelect.setText(MapUtil.getString(maps,"provinceName"));
        province= MapUtil.getString(maps,"province");
        tvMerchantCitySelect.setText(MapUtil.getString(maps,"cityName"));
        city= MapUtil.getString(maps,"city");
        tvMerchantAreaSelect.setText(MapUtil.getString(maps,"cityAreaName"));
        cityArea= MapUtil.getString(maps,"cityArea");
        tvMerchantTypeSelect.setText(MapUtil.getString(maps,"merPropName"));
        tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        merProp = MapUtil.getString(maps,"merProp");
        if (!TextUtils.isEmpty(merProp)&&merProp.equals("4")){
            merProp = "3";
            tvMerchantTypeSelect.setText("市场");
        }
        realMark= MapUtil.getString(maps,"realMark");
        etMerchantContactName.setText(MapUtil.getString(maps,"contactPerson"));
        etMerchantContactPhone.setText(MapUtil.getString(maps,"contactPhone"));
        etMerchantOperateAddress.setText(MapUtil.getString(maps,"operateAddr"));
        regAddr =MapUtil.getString(maps,"regAddr","");
        manaScop =MapUtil.getString(maps,"manaScop","");

    }

    @OnClick({R.id.tv_merchant_type_select, R.id.tv_merchant_province_select, R.id.tv_merchant_city_select, R.id.tv_merchant_area_select, R.id.btn_next,R.id.et_merchant_name})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the name field clears focus from the licence field, which fires its focus
            // listener and so the lookup.
            case R.id.et_merchant_name:
                etYingyeNumber.clearFocus();
                break;
            case R.id.tv_merchant_type_select:
                showMerchantType();
                break;
            case R.id.tv_merchant_province_select:
                // Only the province dialog uses a cached list; the city and area taps request
                // fresh data, and their dialogs open later from citySuccess or areaSuccess.
                if (mProvinceList != null && !mProvinceList.isEmpty()) {
                    createDialog(SHOW_PROVINCE);
                } else {
                    LogUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.province_toast));
                }
                break;
            case R.id.tv_merchant_city_select://此处获取地级市
                if (TextUtils.isEmpty(province))
                    LogUtil.showToast(getActivity(), "请先选择所属省份");
                else
                    getP().city(province);
                break;
            case R.id.tv_merchant_area_select://此处获取所属区域
                // Areas are requested by city code, so both a province and a city must already be
                // chosen.
                if (TextUtils.isEmpty(province))
                    LogUtil.showToast(getActivity(), "请先选择所属省份");
                else if (TextUtils.isEmpty(city))
                    LogUtil.showToast(getActivity(), "请先选择所属城市");
                else
                    getP().area(city);
                break;
            case R.id.btn_next:
                // On success, update writes map, with regSource added, into both
                // serializableMapShow and serializableMapUpdate, while add writes serializableMap;
                // the step then switches to SETTLEMENT_INFO.
                if (checkInputParams()) {
                    if ("update".equals(flag)){
                        map.put("regSource",regSource);
                        LogUtil.showLog("regSourceregSource:"+ regSource);
                        ((MidSizeAddActivity) getActivity()).serializableMapShow.setMap(map);
                        ((MidSizeAddActivity) getActivity()).serializableMapUpdate.setMap(map);
                    }else {
                        ((MidSizeAddActivity) getActivity()).serializableMap.setMap(map);
                    }
                    ((MidSizeAddActivity) getActivity()).changeFragmentPosition(MidSizeAddActivity.MerchantEnum.SETTLEMENT_INFO, null);
                }
                break;
        }
    }

    /**
     * 选择商户性质
     */
    private void showMerchantType() {
        // The dialog's key argument is ignored; merProp is derived from the chosen label through
        // Constants.getMerchantPropKey.
        CommonDialog.showCommonSelected(getActivity(), "请选择商户性质", getActivity().getResources().getStringArray(R.array.merchant_type_array), (key, value) -> {
            tvMerchantTypeSelect.setText(value);
            tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            merProp = Constants.getMerchantPropKey(value);
        });
    }

    /**
     * 校验输入参数过程
     * @return 校验是否通过
     */
    public boolean checkInputParams() {
        // Clearing first keeps entries from an earlier attempt out. Checks run in a fixed order
        // and stop at the first failure with a toast, so a false result can leave map partly
        // filled; for example, an empty short name leaves only licNum and merName.
        map.clear();
        // 营业执照号
        String licNum = getEditText(etYingyeNumber);
        if (TextUtils.isEmpty(licNum)) {
            LogUtil.showToast(getActivity(), "请填写营业执照号");
            return false;
        }
        map.put("licNum", licNum);
        // 名称
        String merName = etMerchantName.getText().toString();
        if (TextUtils.isEmpty(merName)) {
            LogUtil.showToast(getActivity(), "请填写商户名称");
            return false;
        }
        map.put("merName", merName);
        // 商户简称
        String merNameAbbr = getEditText(etMerchantShortName);
        if (TextUtils.isEmpty(merNameAbbr)) {
            LogUtil.showToast(getActivity(), "请填写商户简称");
            return false;
        }
        map.put("merNameAbbr", merNameAbbr);
        // 法人姓名
        String farenName = getEditText(etFarenName);
        if (TextUtils.isEmpty(farenName)) {
            LogUtil.showToast(getActivity(), "法人姓名不能为空");
            return false;
        }
        map.put("credPeople",farenName);
        // All three region codes are checked before any region key is put into map.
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
        // Checked again here because city may come from a stored map or a restricted pick, not
        // only from a successful dialog selection.
        if (!mCitys.isEmpty()&&mCitys.contains(city)){
            LogUtil.showToast(getActivity(), "当前城市不允许创建商户!");
            return false;
        }
        map.put("city",city);
        map.put("cityName",getTextView(tvMerchantCitySelect));
        map.put("cityArea",cityArea);
        map.put("cityAreaName",getTextView(tvMerchantAreaSelect));
        // 商户性质
        if (TextUtils.isEmpty(merProp)) {
            LogUtil.showToast(getActivity(), "请选择商户性质");
            return false;
        }
        map.put("merProp",merProp);
        // The name is rebuilt from the code rather than read from the label text.
        map.put("merPropName", Constants.getMerchantPropValue(merProp));
        // 商户联系人
        String contactPerson = getEditText(etMerchantContactName);
        if (TextUtils.isEmpty(contactPerson)) {
            LogUtil.showToast(getActivity(), "请填写联系人姓名");
            return false;
        }
        map.put("contactPerson", contactPerson);
        String contactPhone = etMerchantContactPhone.getText().toString();
        if (TextUtils.isEmpty(contactPhone)) {
            LogUtil.showToast(getActivity(), "请填写联系人电话");
            return false;
        }
        // Only the length is checked, which must be exactly 11 characters; a 10-character entry is
        // rejected, and non-digit characters are not.
        if (contactPhone.length()!=11) {
            LogUtil.showToast(getActivity(), "联系人电话不正确");
            return false;
        }
        map.put("contactPhone", contactPhone);
        // 实际商户经营地址
        String operateAddr = getEditText(etMerchantOperateAddress);
        if (TextUtils.isEmpty(operateAddr)) {
            LogUtil.showToast(getActivity(), "请填写实际商户经营地址");
            return false;
        }
        map.put("operateAddr",operateAddr);
        map.put("regAddr",regAddr);
        map.put("manaScop",manaScop);

        // merInId is added only when updating.
        if ("update".equals(flag)){
            map.put("merInId",merInId);
        }

        return true;
    }


    /**
     * 获取省份列表
     *
     * @param list 省份列表
     */
    public void provinceSuccess(List<ProvinceBean.Province> list) {
        // A null or empty result leaves the previous list in place.
        if (list != null && !list.isEmpty()) {
            mProvinceList.clear();
            mProvinceList.addAll(list);
        }
    }

    /**
     * 获取地级市列表
     *
     * @param list data
     */
    public void citySuccess(List<CityBean.City> list) {
        // Replaces the list and opens the city dialog straight away; an empty result opens
        // nothing.
        if (list != null && !list.isEmpty()) {
            mCityList.clear();
            mCityList.addAll(list);
            createDialog(SHOW_CITY);
        }
    }

    /**
     * 获取所属区域
     *
     * @param list
     */
    public void areaSuccess(List<AreaBean.Area> list) {
        // Same pattern for areas: replaces the list and opens the area dialog, or does nothing on
        // an empty result.
        if (list != null && !list.isEmpty()) {
            mAreaList.clear();
            mAreaList.addAll(list);
            createDialog(SHOW_AREA);
        }
    }

    /**
     * 商户基本信息回显
     *
     * @param baseBean
     */
    public void merBaseSuccess(MerchantBaseBean.MerchBaseBean baseBean) {
        // Serializes the bean to JSON with Gson, flattens it into a string map with MapUtil.toMap,
        // stores it as serializableMapShow, then fills the form from that stored map. A missing
        // regSource becomes "".
        if (baseBean != null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            String jsonStr = gsonBuilder.create().toJson(baseBean);
            Map<String, String> mapR = MapUtil.toMap(jsonStr);
            ((MidSizeAddActivity) getActivity()).serializableMapShow.setMap(mapR);
            regSource = baseBean.getRegSource();
            if (TextUtils.isEmpty(regSource)) {
                regSource = "";
            }
            LogUtil.showLog("regSource:::" + regSource);
            initData(((MidSizeAddActivity) getActivity()).serializableMapShow.getMap());
        }
    }

    /**
     * 某些特殊的地市是不允许创建商户的
     * @param citys
     */
    public void citysSuccess(List<String> citys) {
        // Ignores a null or empty result, keeping the earlier restriction list.
        if (citys != null && !citys.isEmpty()) {
            mCitys.clear();
            mCitys.addAll(citys);
        }
    }
    /**
     * 对话框中数据显示
     *
     * @param type
     */
    private void createDialog(final int type) {
        // Builds a new dialog on each call; the style is the light variant when ThemeManager
        // reports theme 0.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_debit_card_select_povince, null);
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        final Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        final Dialog dialog = builder.build(getActivity());
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        final ListView lv_location = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);
        // Each adapter is built over the field list for its type, so the click position below
        // indexes that same list.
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
        lv_location.setOnItemClickListener(((adapterView, view, position, id) -> {
            // Picking a province clears the city and area codes and labels, then requests cities,
            // whose arrival opens the city dialog and continues the chain.
            if (type == SHOW_PROVINCE) {
                ProvinceBean.Province selectedProvince = mProvinceList.get(position);
                tvMerchantProvinceSelect.setText(selectedProvince.getProvinceName());
                tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                province = selectedProvince.getProvince();
                tvMerchantCitySelect.setText("");
                city = "";
                tvMerchantAreaSelect.setText("");
                cityArea = "";
                getP().city(province);
            }
            if (type == SHOW_CITY) {
                CityBean.City selectedCity = mCityList.get(position);
                city = selectedCity.getCity();
                // city already holds the picked code when this rejects it, while the label and
                // area are left as they were; checkInputParams rejects the same code again on
                // submit.
                if (!mCitys.isEmpty()&&mCitys.contains(city)){
                    LogUtil.showToast(getActivity(), "当前城市不允许创建商户!");
                    dialog.dismiss();
                    return;
                }
                tvMerchantCitySelect.setText(selectedCity.getCityName());
                tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tvMerchantAreaSelect.setText("");
                cityArea = "";
                // Clears the area and requests the areas for this city, which opens the area
                // dialog when they arrive.
                getP().area(city);
            }
            if (type == SHOW_AREA) {
                AreaBean.Area selectedArea = mAreaList.get(position);
                tvMerchantAreaSelect.setText(selectedArea.getName());
                tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // The code is stored for submission, while the label shows the name.
                cityArea = selectedArea.getCode();
            }
            dialog.dismiss();
        }));
        dialog.setContentView(layout);
        dialog.show();

    }

    @Override
    public void onBackPressed() {
        // Finishes the hosting activity, so back leaves the whole flow rather than returning to an
        // earlier step.
        getActivity().finish();
        super.onBackPressed();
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
    public MidBaseInfoPresenter newP() {
        return new MidBaseInfoPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();


        // Compares the decor view's new bottom with the visible frame's bottom: for example, 1920
        // against 1920 gives 0 and clears focus, which triggers the licence lookup, while 1920
        // against 1200 gives 720 and keeps it. A zero bottom or oldBottom skips the check.
        getActivity().getWindow().getDecorView().addOnLayoutChangeListener(layoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    Rect rect = new Rect();
                  getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                  if(bottom != 0 && oldBottom != 0 && (bottom - rect.bottom <= 0) && isFocus == true) {//键盘落下
                      etYingyeNumber.clearFocus();
                  }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the listener added in onResume so that it does not pile up across resumes.
        getActivity().getWindow().getDecorView().removeOnLayoutChangeListener(layoutListener);
    }

    /**
     * A non-null licence map fills the name, legal person, scope and registered address. A null
     * map shows a toast and blanks the same four values, so details from an earlier licence number
     * do not remain.
     */
    public void getByLicNumSuccess(LicInfoBean bean) {
        LicInfoBean.LicMapBean licMapBean = bean.getLicMap();

        if (licMapBean != null) {
            etMerchantName.setText(licMapBean.getEnterpriseName());
            etFarenName.setText(licMapBean.getFrName());

            manaScop = licMapBean.getOperateScope();
            regAddr = licMapBean.getAddress();
        }else {
            LogUtil.showToast(getActivity(), "未查到信息");
            etMerchantName.setText("");
            etFarenName.setText("");

            manaScop = "";
            regAddr = "";
        }

    }

    /**
     * On failure, the message is shown and the same four values are cleared, as in the not-found
     * case.
     */
    public void getByLicNumFail(String msg) {
        LogUtil.showToast(getActivity(), msg);

        etMerchantName.setText("");
        etFarenName.setText("");

        manaScop = "";
        regAddr = "";
    }
}
