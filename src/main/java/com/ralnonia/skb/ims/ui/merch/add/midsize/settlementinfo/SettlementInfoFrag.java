/*
 * Collects a merchant's settlement account for the mid-size merchant wizard: holder name,
 * certificate number and validity, card number, account type, a province, city, area, bank and
 * branch chain, and a manager. initData fills the form from the host activity's SerializableMap.
 * Lookups go through the presenter, whose success callbacks fill the backing lists and open
 * createDialog or the branch dialog. Each pick stores a code in a field. saveInputParams (Prev) or
 * checkInputParams (Save) rebuilds the shared map field from those codes and hands it back to the
 * activity. A card check runs when the card field loses focus or after a scan; its result sets
 * isDebitCard, which checkInputParams uses to block saving. getMerchantId and
 * updateMerchantSuccess move the wizard on to the business-info step after a save.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize.settlementinfo;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.ralnonia.skb.ims.entity.ManagerBean;
import com.ralnonia.skb.ims.entity.ManagerBean.MerManagerBean;
import com.ralnonia.skb.ims.entity.SerializableMap;
import com.ralnonia.skb.ims.entity.merchant.BankAreaBean.BankArea;
import com.ralnonia.skb.ims.entity.merchant.BankBean.Bank;
import com.ralnonia.skb.ims.entity.merchant.BankBranchBean.BankBranch;
import com.ralnonia.skb.ims.entity.merchant.BankCityBean.BankCity;
import com.ralnonia.skb.ims.entity.merchant.BankProvinceBean.BankProvince;
import com.ralnonia.skb.ims.ui.merch.add.adapter.BankAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.BankAreaAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.BankBranchAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.BankCityAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.BankProvinceAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.ManagerAdapter;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;
import com.ralnonia.skb.ims.utils.Constants;

import exocr.bankcard.BankManager;
import exocr.bankcard.DataCallBack;
import exocr.bankcard.EXBankCardInfo;
import exocr.engine.EngineManager;
import exocr.exocrengine.EXIDCardResult;
import exocr.idcard.IDCardManager;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lazy fragment driven by SettlementInfoPresenter. It is its own date-picker callback (onDateSet),
 * bank-card recognition callback (onRecSuccess with EXBankCardInfo) and ID-card recognition
 * callback (onRecSuccess with EXIDCardResult).
 */
public class SettlementInfoFrag extends BaseLazyFragment<SettlementInfoPresenter>
        implements OnDateSetListener, DataCallBack, IDCardManager.IDCallBack {
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_jiesuan_name)
    EditText etJiesuanName;
    @BindView(R.id.et_jiesuan_account)
    EditText etJiesuanAccount;
    @BindView(R.id.al_settlement_all)
    LinearLayout alSettlementAll;
    @BindView(R.id.btn_settle_prev)
    Button mPrev;
    @BindView(R.id.tv_account_type_select)
    TextView tvAccountTypeSelect;
    @BindView(R.id.tv_kaihu_province_select)
    TextView tvKaihuProvinceSelect;
    @BindView(R.id.tv_kaihu_city_select)
    TextView tvKaihuCitySelect;
    @BindView(R.id.tv_kaihu_area_select)
    TextView tvKaihuAreaSelect;
    @BindView(R.id.tv_kaihu_bankname_select)
    TextView tvKaihuBanknameSelect;
    @BindView(R.id.tv_kaihu_branch_bank_select)
    TextView tvKaihuBranchBankSelect;
    @BindView(R.id.tv_jiesuan_certificate_type_select)
    TextView tvJiesuanCertificateTypeSelect;
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.cb_certificate_date)
    CheckBox cbCertificateDate;
    @BindView(R.id.tv_mer_manager_select)
    TextView tvMerManagerSelect;
    @BindView(R.id.tv_certificate_date_select)
    TextView tvCertificateDateSelect;
    /**
     * Certificate type code taken from the saved map or from the certificate-type dialog; it is
     * read back only to show the type name.
     */
    private String credType;
    /**
     * Account type code ("00" or "01" when set by checkBankTypeSuccess, otherwise the key
     * Constants maps from the dialog choice); checkInputParams refuses to save while it is empty.
     */
    private String accountProp;
    /**
     * Codes of the chosen province, city and area; choosing a province clears city and area, and
     * choosing a city clears area, so a lower level never outlives a changed parent.
     */
    private String bankProvince;
    private String bankCity;
    private String bankCityArea;
    /**
     * Bank number of the chosen head bank; the branch dialog and branch search need it, and
     * choosing a new bank clears openBankChild.
     */
    private String headBankNo;
    private String openBankChild;
    /**
     * Manager id from the manager dialog or the loaded map; when empty, checkInputParams falls
     * back to the stored user id.
     */
    private String merManager;
    private String merManagerName;
    /**
     * Output map shared by both save paths; saveInputParams and checkInputParams clear and rebuild
     * it, and the same instance is handed to the activity with setMap.
     */
    private Map<String, String> map = new HashMap<>();
    private BankProvince bankP;
    /**
     * Backing lists for the selection dialogs; each success callback clears and refills one before
     * the dialog opens, so a clicked position indexes the same list the adapter shows.
     */
    private List<BankProvince> mBankProvinceList = new ArrayList<BankProvince>();
    private List<BankCity> mBankCityList = new ArrayList<BankCity>();
    private List<BankArea> mBankAreaList = new ArrayList<BankArea>();
    private List<Bank> mBankList = new ArrayList<Bank>();
    private List<BankBranch> mBankBranchList = new ArrayList();
    private List<MerManagerBean> merManagerList = new ArrayList();
    /**
     * Kept in a field so the branch list's click listener and close icon can dismiss the dialog
     * built in showBranchDialog.
     */
    private Dialog branchDialog;
    /**
     * List view of the most recently opened branch dialog; bankBranchListSuccess sets its adapter,
     * so search results appear in that dialog.
     */
    private ListView lv_bank;
    /**
     * Type codes passed to createDialog to choose the title, adapter and click handling.
     */
    private static final int SHOW_PROVINCE = 1;
    private static final int SHOW_CITY = 2;
    private static final int SHOW_AREA = 3;
    private static final int SHOW_BANK = 4;
    private static final int SHOW_MANAGER = 5;
    /**
     * Mirrors whether the card-number field has focus; Save proceeds only when this is false after
     * clearFocusBankNum has run.
     */
    private boolean isFocus = false;//判断银行卡点上没
    private int screenHeight = 0;
    /**
     * "flag" value from the last card check; only "0" blocks saving, so the initial empty string
     * lets an unchecked card through.
     */
    private String isDebitCard = "";//是否借记卡
    /**
     * Message from the last card check, shown when the card is rejected.
     */
    private String debitCardMes = "";
    /**
     * Built once in initView; its callback is this fragment's onDateSet.
     */
    private TimePickerDialog mDialogYearMonthDay;
    /**
     * Current checkbox icon, swapped between the pressed and normal radio drawables.
     */
    private Drawable drawable;
    /**
     * Held so onPause can remove the same listener instance that onResume added.
     */
    private View.OnLayoutChangeListener layoutListener;

    public int getLayoutRes() {
        return R.layout.fragment_merchant_settlementinfo;
    }

    /**
     * Loads saved values and wires the listeners. It reads merInId and flag from the activity
     * intent. An "update" flag only loads data when merInId is present, and any other flag value
     * leaves the form empty.
     */
    public void initView() {
        merInId = getActivity().getIntent().getStringExtra("merInId");
        flag = getActivity().getIntent().getStringExtra("flag");
        if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            SerializableMap serializableMap = ((MidSizeAddActivity) getActivity()).serializableMapShow;
            Map<String, String> saveMap = serializableMap.getMap();
            initData(saveMap);
        } else if ("add".equals(flag)) {
            SerializableMap serializableMap = ((MidSizeAddActivity) getActivity()).serializableMap;
            Map<String, String> saveMap = serializableMap.getMap();
            initData(saveMap);
        }
        // Losing focus sends the typed card number to checkBankType in a new local map, so the
        // field map stays untouched. Regaining focus re-enables the account-type selector that a
        // successful check disables.
        etJiesuanAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                isFocus = hasFocus;
                if (!hasFocus) {
                    Map<String, String> map = new HashMap<>();
                    map.put("bankCard", etJiesuanAccount.getText().toString());
                    getP().checkBankType(map);
                } else {
                    tvAccountTypeSelect.setEnabled(true);
                }
            }
        });
        // Picker shows year, month and day with Chinese labels; the chosen time arrives in
        // onDateSet.
        mDialogYearMonthDay = new TimePickerDialog.Builder().setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择器")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setThemeColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .build();
        // Checked clears and disables the date text; unchecked restores the hint and enables it.
        // Calling setChecked with the state it already has does not fire this listener again.
        cbCertificateDate.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                tvCertificateDateSelect.setText("");
                tvCertificateDateSelect.setHint("");
                tvCertificateDateSelect.setEnabled(false);
                cbCertificateDate.setChecked(true);
                drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_pressed);
            } else {
                tvCertificateDateSelect.setHint("点击选择日期");
                tvCertificateDateSelect.setEnabled(true);
                cbCertificateDate.setChecked(false);
                drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_normal);
            }
            // Bounds must be set because setCompoundDrawables draws with the drawable's own
            // bounds, which are empty until set here.
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbCertificateDate.setCompoundDrawables(drawable, null,
                    null, null);
        });
    }

    /**
     * Wizard mode read from the intent, "add" or "update"; every later branch chooses between the
     * activity's maps by it.
     */
    private String flag;

    private String merId;
    private SerializableMap serializableMap;
    /**
     * Merchant id from the intent; checkInputParams and saveInputParams add it to the map in
     * update mode.
     */
    private String merInId;
    /**
     * Activity map chosen in checkInputParams; realMark and realMarkName are read from it.
     */
    private SerializableMap activityMap;

    /**
     * Copies saved values into the views and code fields. In add mode with no settleCredType, the
     * holder name, certificate type and number come from the credPeople, credTypeName, credType
     * and credNo entries. Otherwise they come from settleCredType and settleCredNo. Account, bank
     * chain and manager entries are copied the same way in both modes.
     */
    private void initData(Map<String, String> saveMap) {
        etJiesuanName.setText(MapUtil.getString(saveMap, "bankCardName"));
        etJiesuanAccount.setText(MapUtil.getString(saveMap, "bankCard"));
        if ("add".equals(flag)) {
            credType = MapUtil.getString(saveMap, "settleCredType");
            if (TextUtils.isEmpty(credType)) {
                // Overwrites the bankCardName set above with credPeople, or with an empty string
                // when that entry is absent.
                etJiesuanName.setText(MapUtil.getString(saveMap, "credPeople", ""));
                tvJiesuanCertificateTypeSelect.setText(MapUtil.getString(saveMap, "credTypeName"));
                tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                credType = MapUtil.getString(saveMap, "credType");
                etCertificateNumber.setText(MapUtil.getString(saveMap, "credNo"));
            } else {
                tvJiesuanCertificateTypeSelect.setText(Constants.getCertificateTypeValue(credType));
                tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                etCertificateNumber.setText(MapUtil.getString(saveMap, "settleCredNo"));
            }
        } else if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            credType = MapUtil.getString(saveMap, "settleCredType");
            tvJiesuanCertificateTypeSelect.setText(Constants.getCertificateTypeValue(credType));
            tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            etCertificateNumber.setText(MapUtil.getString(saveMap, "settleCredNo"));
        }
        tvAccountTypeSelect.setText(MapUtil.getString(saveMap, "accountPropName"));
        tvAccountTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        accountProp = MapUtil.getString(saveMap, "accountProp");
        tvKaihuProvinceSelect.setText(MapUtil.getString(saveMap, "bankProvinceName"));
        tvKaihuProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        bankProvince = MapUtil.getString(saveMap, "bankProvince");
        tvKaihuCitySelect.setText(MapUtil.getString(saveMap, "bankCityName"));
        tvKaihuCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        bankCity = MapUtil.getString(saveMap, "bankCity");
        tvKaihuAreaSelect.setText(MapUtil.getString(saveMap, "bankCityAreaName"));
        tvKaihuAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        bankCityArea = MapUtil.getString(saveMap, "bankCityArea");
        tvKaihuBanknameSelect.setText(MapUtil.getString(saveMap, "headBankNoName"));
        tvKaihuBanknameSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        headBankNo = MapUtil.getString(saveMap, "headBankNo");
        tvKaihuBranchBankSelect.setText(MapUtil.getString(saveMap, "openBankChildName"));
        tvKaihuBranchBankSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        openBankChild = MapUtil.getString(saveMap, "openBankChild");
        merManager = MapUtil.getString(saveMap, "merManager");
        tvMerManagerSelect.setText(MapUtil.getString(saveMap, "merManagerName"));
        tvMerManagerSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        // "99999999" is the credTime value checkInputParams writes when the checkbox is checked,
        // so finding it here restores the checked state.
        String time = MapUtil.getString(saveMap, "credTime");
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
            // Stored dates use yyyyMMdd and the view shows yyyy-MM-dd; for example "20301231"
            // becomes "2030-12-31", and checkInputParams converts it back.
            tvCertificateDateSelect.setText(
                    DateUtil.format(DateUtil.parseDate(time, "yyyyMMdd"), "yyyy-MM-dd"));
        }

        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cbCertificateDate.setCompoundDrawables(drawable, null,
                null, null);
    }


    /**
     * Handles every clickable view. The selector cases that need a parent code stop with a toast
     * when it is missing. Most cases call clearFocusBankNum so that a pending card number is
     * checked before the next step.
     */
    @OnClick({R.id.tv_certificate_date_select, R.id.iv_swiping_bank_card, R.id.tv_account_type_select, R.id.tv_kaihu_city_select, R.id.iv_swiping_iden_card,
            R.id.tv_jiesuan_certificate_type_select, R.id.tv_kaihu_province_select, R.id.tv_kaihu_area_select, R.id.tv_kaihu_bankname_select, R.id.tv_kaihu_branch_bank_select, R.id.tv_mer_manager_select,
            R.id.btn_settle_prev, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_certificate_date_select:
                showCerDateDialog();
                break;
            case R.id.iv_swiping_bank_card:
                String warning = MessageFormat.format("请允许当前请求的权限，否则无法正常使用该功能", getResources().getString(R.string.app_name));
                // Asks for camera and storage permissions through RxPermissions. When they are
                // granted, bank-card recognition starts with this fragment as the callback, and
                // the result arrives in onRecSuccess with EXBankCardInfo.
                getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                BankManager.getInstance().showLogo(false);
                                BankManager.getInstance().recognize(this, getContext());
                            } else {
                                LogUtil.showToast(getActivity(), warning);
                            }
                        });
                break;
            case R.id.tv_account_type_select:
                showAccountTypeDialog();
                clearFocusBankNum();
                break;
            case R.id.tv_jiesuan_certificate_type_select:
                showCerTypeDialog();
                clearFocusBankNum();
                break;
            case R.id.iv_swiping_iden_card:
                // The recognition engine is initialised before the permission request, and ID
                // recognition then starts with this fragment as IDCallBack.
                EngineManager.getInstance().initEngine(getActivity());
                String warning_iden = MessageFormat.format("请允许当前请求的权限，否则无法正常使用该功能", getResources().getString(R.string.app_name));
                getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                IDCardManager.getInstance().setShowLogo(false);
                                IDCardManager.getInstance().recognizeWithSide(this, getContext(), true);
                            } else {
                                LogUtil.showToast(getContext(), warning_iden);
                            }
                        });
                break;
            case R.id.tv_kaihu_province_select:
                // Provinces are fetched on every click; bankProvinceListSuccess opens the dialog.
                getP().bankProvinceList();
                break;
            case R.id.tv_kaihu_city_select:
                // Cities need a province code; the toast asks the user to choose the province
                // first.
                if (TextUtils.isEmpty(bankProvince)) {
                    LogUtil.showToast(getActivity(), "请先选择开户省份");
                    return;
                }
                getP().bankCityList(bankProvince);
                clearFocusBankNum();
                break;
            case R.id.tv_kaihu_area_select:
                // Areas need both province and city codes.
                if (TextUtils.isEmpty(bankProvince)) {
                    LogUtil.showToast(getActivity(), "请先选择开户省份");
                    return;
                }
                if (TextUtils.isEmpty(bankCity)) {
                    LogUtil.showToast(getActivity(), "请先选择开户城市");
                    return;
                }
                getP().bankAreaList(bankCity);
                clearFocusBankNum();
                break;
            case R.id.tv_kaihu_bankname_select:
                // The bank list is fetched once; later clicks reopen the dialog from the cached
                // mBankList.
                if (mBankList.isEmpty()) {
                    getP().bankList();
                } else {
                    createDialog(SHOW_BANK);
                }
                clearFocusBankNum();
                break;
            case R.id.tv_kaihu_branch_bank_select:
                // Branches need a head bank number.
                if (TextUtils.isEmpty(headBankNo)) {
                    LogUtil.showToast(getActivity(), "请先选择开户行");
                    return;
                }
                showBranchDialog();
                clearFocusBankNum();
                break;
            case R.id.tv_mer_manager_select:
                // Sends the current contents of the field map, whatever the last rebuild left in
                // it, as the manager query parameters.
                getP().findForCurOrgPermit(map);
                break;
            // Prev stores the form without validation so a partly filled form survives going back.
            // It then switches to the base-info step.
            case R.id.btn_settle_prev:
                clearFocusBankNum();
                saveInputParams();
                // In update mode the show map and the update map receive the same map instance.
                if ("update".equals(flag)) {
                    ((MidSizeAddActivity) getActivity()).serializableMapShow.setMap(map);
                    ((MidSizeAddActivity) getActivity()).serializableMapUpdate.setMap(map);
                } else if ("add".equals(flag)) {
                    String saveMerInId = ((MidSizeAddActivity) getActivity()).saveMerInId;
                    if (TextUtils.isEmpty(saveMerInId)) {
                        ((MidSizeAddActivity) getActivity()).serializableMap.setMap(map);
                    } else {
                        // A merchant id saved by an earlier add is kept, so a later save updates
                        // that merchant instead of creating another.
                        map.put("merInId", saveMerInId);
                        ((MidSizeAddActivity) getActivity()).serializableMap.setMap(map);
                    }
                }
                ((MidSizeAddActivity) getActivity()).changeFragmentPosition(MidSizeAddActivity.MerchantEnum.BASE_INFO, null);
                break;
            case R.id.btn_save:
                clearFocusBankNum();
                // If the card field still reports focus after clearFocusBankNum, Save does
                // nothing.
                if (!isFocus) {
                    saveData();
                }
                break;
        }
    }

    private void showCerDateDialog() {
        mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "year_month_day");
    }

    /**
     * Submits only after checkInputParams passes. Update mode sends the update map to
     * updateMerchant. Add mode tags regSource and calls baseMerchant, which ends in getMerchantId.
     * Once a merchant id has been saved, add mode calls updateMerchant with that id instead.
     */
    private void saveData() {
        if (checkInputParams()) {
            LogUtil.showLog("保存数目：" + map.toString());
            if ("update".equals(flag)) {
                ((MidSizeAddActivity) getActivity()).serializableMapShow.setMap(map);
                ((MidSizeAddActivity) getActivity()).serializableMapUpdate.setMap(map);
                LogUtil.showLog("保存数目：" + ((MidSizeAddActivity) getActivity()).serializableMapUpdate.getMap());
                getP().updateMerchant(((MidSizeAddActivity) getActivity()).serializableMapUpdate.getMap());
            } else if ("add".equals(flag)) {
                map.put("regSource", "7");
                String saveMerInId = ((MidSizeAddActivity) getActivity()).saveMerInId;
                if (TextUtils.isEmpty(saveMerInId)) {
                    ((MidSizeAddActivity) getActivity()).serializableMap.setMap(map);
                    getP().baseMerchant(((MidSizeAddActivity) getActivity()).serializableMap.getMap());
                } else {
                    map.put("merInId", saveMerInId);
                    ((MidSizeAddActivity) getActivity()).serializableMap.setMap(map);
                    getP().updateMerchant(((MidSizeAddActivity) getActivity()).serializableMap.getMap());
                }
            }
        }
    }

    /**
     * Clearing focus fires the focus listener set in initView, which starts a card check; when the
     * field is not focused nothing happens.
     */
    private void clearFocusBankNum() {
        if (isFocus) {
            etJiesuanAccount.clearFocus();
        }
    }

    private void showAccountTypeDialog() {
        // The chosen display text is mapped back to an account-type code through Constants.
        CommonDialog.showCommonSelected(getActivity(), "请选择账户性质",
                getActivity().getResources().getStringArray(R.array.account_type_array), (key, value) -> {
                    tvAccountTypeSelect.setText(value);
                    tvAccountTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    accountProp = Constants.getAccountTypeKey(value);
                });
    }

    /**
     * Lenient save used by Prev. It clears the map and adds only non-empty values, pairing each
     * code with the text shown for it. credTime and the fixed entries added by checkInputParams
     * are never written here.
     */
    public void saveInputParams() {
        map.clear();
        String bankCardName = getEditText(etJiesuanName);
        if (!TextUtils.isEmpty(bankCardName)) {
            map.put("bankCardName", bankCardName);
        }
        String credNo = getEditText(etCertificateNumber);
        if (!TextUtils.isEmpty(credNo)) {
            // The certificate number goes in under both settleCredNo and credNo.
            map.put("settleCredNo", credNo);
            map.put("credNo", credNo);
        }
        String bankCard = getEditText(etJiesuanAccount);
        if (!TextUtils.isEmpty(bankCard)) {
            map.put("bankCard", bankCard);
        }
        if (!TextUtils.isEmpty(accountProp)) {
            map.put("accountProp", accountProp);
            map.put("accountPropName", Constants.getAccountTypeValue(accountProp));
        }
        if (!TextUtils.isEmpty(bankProvince)) {
            map.put("bankProvince", bankProvince);
            map.put("bankProvinceName", getTextView(tvKaihuProvinceSelect));
        }
        if (!TextUtils.isEmpty(bankCity)) {
            map.put("bankCity", bankCity);
            map.put("bankCityName", getTextView(tvKaihuCitySelect));
        }
        if (!TextUtils.isEmpty(bankCityArea)) {
            map.put("bankCityArea", bankCityArea);
            map.put("bankCityAreaName", getTextView(tvKaihuAreaSelect));
        }
        if (!TextUtils.isEmpty(headBankNo)) {
            map.put("headBankNo", headBankNo);
            map.put("headBankNoName", getTextView(tvKaihuBanknameSelect));
        }
        if (!TextUtils.isEmpty(openBankChild)) {
            map.put("openBankChild", openBankChild);
            map.put("openBankChildName", getTextView(tvKaihuBranchBankSelect));
        }
        if (!TextUtils.isEmpty(merManager)) {
            map.put("merManagerName", getTextView(tvMerManagerSelect));
            map.put("merManager", merManager);
        }
        if ("update".equals(flag)) {
            map.put("merInId", merInId);
        }
    }

    /**
     * Validating save used by Save. It clears the map and checks the fields in form order, adding
     * each value as it passes. The first failure shows a toast and returns false, leaving the map
     * holding only the fields checked so far.
     */
    public boolean checkInputParams() {

        map.clear();
        String bankCardName = getEditText(etJiesuanName);
        if (TextUtils.isEmpty(bankCardName)) {
            LogUtil.showToast(getActivity(), "请填写结算户名");
            return false;
        }
        map.put("bankCardName", bankCardName);
        String credNo = getEditText(etCertificateNumber);
        if (TextUtils.isEmpty(credNo)) {
            LogUtil.showToast(getActivity(), "请填写证件号码");
            return false;
        } else if (!IDCardUtil.isIDCard(credNo)) {
            LogUtil.showToast(getActivity(), "证件号码不正确");
            return false;
        }
        map.put("settleCredNo", credNo);
        // A checked box writes the sentinel date. An unchecked box with an empty date adds no
        // credTime at all; otherwise the shown date is converted, for example "2030-12-31" to
        // "20301231".
        if (cbCertificateDate.isChecked()) {
            map.put("credTime", "99999999");
        } else {
            String credTime = getTextView(tvCertificateDateSelect);
            if (!TextUtils.isEmpty(credTime)) {
                map.put("credTime", DateUtil.format(DateUtil.parseDate(credTime, "yyyy-MM-dd"), "yyyyMMdd"));
            }
        }
        String bankCard = getEditText(etJiesuanAccount);
        if (TextUtils.isEmpty(bankCard)) {
            LogUtil.showToast(getActivity(), "请填写结算账号");
            return false;
        } else if (isDebitCard.equals("0")) {
            LogUtil.showToast(getActivity(), debitCardMes);
            return false;
        }
        map.put("bankCard", bankCard);
        if (TextUtils.isEmpty(accountProp)) {
            LogUtil.showToast(getActivity(), "请选择账户性质");
            return false;
        } else {
            // Chooses the activity map that realMark is read from, using the same mode test as
            // initView.
            if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
                activityMap = ((MidSizeAddActivity) getActivity()).serializableMapShow;
            } else if ("add".equals(flag)) {
                activityMap = ((MidSizeAddActivity) getActivity()).serializableMap;
            }
        }
        map.put("accountProp", accountProp);
        map.put("accountPropName", Constants.getAccountTypeValue(accountProp));

        if (TextUtils.isEmpty(bankProvince)) {
            LogUtil.showToast(getActivity(), "请选择开户省份");
            return false;
        } else if (TextUtils.isEmpty(bankCity)) {
            LogUtil.showToast(getActivity(), "请选择开户城市");
            return false;
        } else if (TextUtils.isEmpty(bankCityArea)) {
            LogUtil.showToast(getActivity(), "请选择开户区域");
            return false;
        }
        map.put("bankProvince", bankProvince);
        map.put("bankProvinceName", getTextView(tvKaihuProvinceSelect));
        map.put("bankCity", bankCity);
        map.put("bankCityName", getTextView(tvKaihuCitySelect));
        map.put("bankCityArea", bankCityArea);
        map.put("bankCityAreaName", getTextView(tvKaihuAreaSelect));
        if (TextUtils.isEmpty(headBankNo)) {
            LogUtil.showToast(getActivity(), "请选择开户行");
            return false;
        } else if (TextUtils.isEmpty(openBankChild)) {
            LogUtil.showToast(getActivity(), "请选择开户支行");
            return false;
        }
        map.put("headBankNo", headBankNo);
        map.put("headBankNoName", getTextView(tvKaihuBanknameSelect));
        map.put("openBankChild", openBankChild);
        map.put("openBankChildName", getTextView(tvKaihuBranchBankSelect));
        if ("update".equals(flag)) {
            map.put("merInId", merInId);
        }
        // Fixed entries added to every validated save regardless of the form, including constant
        // certificate type codes under both type keys.
        map.put("credNo", credNo);
        map.put("isHdwsh", "0");
        map.put("epsLink", "http://www.baidu.com");
        map.put("settleCredType", "0105");
        map.put("credType", "0105");
        map.put("openingTime", "1");
        // realMark and realMarkName come from the activity map, defaulting to "6" and "普通" when
        // absent.
        map.put("realMark", MapUtil.getString(activityMap.getMap(), "realMark", "6"));
        map.put("realMarkName", MapUtil.getString(activityMap.getMap(), "realMarkName", "普通"));
        // The manager picked in the manager dialog (or loaded with the merchant) is kept; without
        // one, the user id stored under "id" in preferences is used, or an empty string when no id
        // is saved.
        String userId = PreferenceUtil.getInstance(getActivity()).getString("id", "");
        map.put("merManager", TextUtils.isEmpty(merManager) ? userId : merManager);
        return true;
    }

    /**
     * A null or empty result leaves the list and the screen unchanged, so no dialog opens.
     */
    public void bankProvinceListSuccess(List<BankProvince> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mBankProvinceList.clear();
        mBankProvinceList.addAll(list);
        createDialog(SHOW_PROVINCE);
    }

    /**
     * Also reached from the province dialog, which fetches cities right after a pick, so picking a
     * province leads straight to the city list.
     */
    public void bankCityListSuccess(List<BankCity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mBankCityList.clear();
        mBankCityList.addAll(list);
        createDialog(SHOW_CITY);

    }

    /**
     * Reached after a city pick, which chains the area dialog.
     */
    public void bankAreaListSuccess(List<BankArea> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mBankAreaList.clear();
        mBankAreaList.addAll(list);
        createDialog(SHOW_AREA);
    }

    /**
     * Fills the cache that later bank-name clicks reuse.
     */
    public void bankListSuccess(List<Bank> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mBankList.clear();
        mBankList.addAll(list);
        createDialog(SHOW_BANK);
    }

    /**
     * A null result is ignored. An empty result shows a "no data found" toast but still clears the
     * list and resets the adapter, so earlier results disappear. The adapter goes on lv_bank, the
     * list of the latest branch dialog.
     */
    public void bankBranchListSuccess(List<BankBranch> list) {
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            LogUtil.showToast(getActivity(), "未查询到数据");
        }
        mBankBranchList.clear();
        mBankBranchList.addAll(list);
        BankBranchAdapter bankBranchAdapter = new BankBranchAdapter(mBankBranchList, getActivity(), R.layout.bind_debit_card_province_item);
        lv_bank.setAdapter(bankBranchAdapter);
    }

    /**
     * 获取商户id
     */
    public void getMerchantId(String merInId) {
        if (!TextUtils.isEmpty(merInId)) {
            ((MidSizeAddActivity) getActivity()).saveMerInId = merInId;
            map.put("merInId", merInId);
            ((MidSizeAddActivity) getActivity()).serializableMap.setMap(map);
            LogUtil.showToast(getActivity(), "保存商户信息成功");
            ((MidSizeAddActivity) getActivity()).changeFragmentPosition(MidSizeAddActivity.MerchantEnum.BUSINESS_INFO, null);
        }
    }

    /**
     * Presenter callback after updateMerchant; shows a success toast and moves to the
     * business-info step.
     */
    public void updateMerchantSuccess() {
        LogUtil.showToast(getActivity(), "修改商户信息成功");
        ((MidSizeAddActivity) getActivity()).changeFragmentPosition(MidSizeAddActivity.MerchantEnum.BUSINESS_INFO, null);
    }

    /**
     * Handles the card check result. The result object is cast to a string map with isBank, flag
     * and mes entries. A flag of "0" only shows the message. Otherwise the account-type selector
     * is disabled, and the type and holder name are set from isBank.
     */
    public void checkBankTypeSuccess(Object obj) {
        LogUtil.showLog("11111111111111111111");
        Map<String, String> map_result_bank_type = (Map<String, String>) obj;
        String isBank = MapUtil.getString(map_result_bank_type, "isBank");
        isDebitCard = MapUtil.getString(map_result_bank_type, "flag");
        debitCardMes = MapUtil.getString(map_result_bank_type, "mes", "");
        if (!TextUtils.isEmpty(isDebitCard) && isDebitCard.equals("0")) {//不是借记卡
            LogUtil.showToast(getActivity(), debitCardMes);
        } else {
            //根据账号区分对公/对私
            tvAccountTypeSelect.setEnabled(false);
            tvAccountTypeSelect.setTextColor(getResources().getColor(R.color.threeblack));
            Map<String, String> map_data = null;
            if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
                SerializableMap serializableMap = ((MidSizeAddActivity) getActivity()).serializableMapShow;
                map_data = serializableMap.getMap();
            } else if ("add".equals(flag)) {
                SerializableMap serializableMap = ((MidSizeAddActivity) getActivity()).serializableMap;
                map_data = serializableMap.getMap();
            }
            LogUtil.showLog(">>>>>>:" + map_data.toString());
            // With "00" the holder name becomes merName from the activity map; with "01" it
            // becomes credPeople. Any other isBank value leaves the selector disabled with its
            // text unchanged.
            if (isBank.equals("00")) {//00:对公   01：对私
                tvAccountTypeSelect.setText("对公账户");
                accountProp = "00";
                etJiesuanName.setText(MapUtil.getString(map_data, "merName"));//公司名称
            } else if (isBank.equals("01")) {
                tvAccountTypeSelect.setText("对私账户");
                accountProp = "01";
                etJiesuanName.setText(MapUtil.getString(map_data, "credPeople"));//法人姓名
            }
        }
    }

    /**
     * The list is cleared first. A null bean, or one with no managers, then leaves it empty and
     * opens no dialog.
     */
    public void findForCurOrgPermitSuc(ManagerBean bean) {
        merManagerList.clear();
        if (null != bean) {
            List<MerManagerBean> list_bean = bean.getMerManager();
            if (list_bean == null || list_bean.isEmpty()) {
                return;
            }
            merManagerList.addAll(list_bean);
            createDialog(SHOW_MANAGER);
        }
    }

    /**
     * dialog 选择
     *
     * @param type 1,2,3,4,5
     */
    private void createDialog(int type) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_debit_card_select_povince, null);
        boolean isLightTheme;
        if (ThemeManager.getInstance().getCurrentTheme() == 0) {
            isLightTheme = true;
        } else {
            isLightTheme = false;
        }
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        Dialog dialog = builder.build(getActivity());
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> dialog.dismiss());
        final ListView lv_location = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);
        if (type == SHOW_PROVINCE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_province));
            BankProvinceAdapter bankProvinceAdapter = new BankProvinceAdapter(mBankProvinceList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_location.setAdapter(bankProvinceAdapter);
        }
        if (type == SHOW_CITY) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_city));
            BankCityAdapter bankCityAdapter = new BankCityAdapter(mBankCityList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_location.setAdapter(bankCityAdapter);
        }
        if (type == SHOW_AREA) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_area));
            BankAreaAdapter bankAreaAdapter = new BankAreaAdapter(mBankAreaList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_location.setAdapter(bankAreaAdapter);
        }
        if (type == SHOW_BANK) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_bank));
            BankAdapter bankAdapter = new BankAdapter(mBankList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_location.setAdapter(bankAdapter);
        }
        if (type == SHOW_MANAGER) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_manager));
            ManagerAdapter managerAdapter = new ManagerAdapter(merManagerList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_location.setAdapter(managerAdapter);
        }
        lv_location.setOnItemClickListener((adapterView, view, position, id) -> {
            if (type == SHOW_PROVINCE) {
                bankP = mBankProvinceList.get(position);
                tvKaihuProvinceSelect.setText(bankP.getName());
                tvKaihuProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                bankProvince = bankP.getCode();
                tvKaihuCitySelect.setText("");
                bankCity = "";
                tvKaihuAreaSelect.setText("");
                bankCityArea = "";
                getP().bankCityList(bankProvince);
            }
            if (type == SHOW_CITY) {
                BankCity bankC = mBankCityList.get(position);
                tvKaihuCitySelect.setText(bankC.getName());
                tvKaihuCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                bankCity = bankC.getCode();
                tvKaihuAreaSelect.setText("");
                bankCityArea = "";
                getP().bankAreaList(bankCity);
            }
            if (type == SHOW_AREA) {
                BankArea bankA = mBankAreaList.get(position);
                tvKaihuAreaSelect.setText(bankA.getName());
                tvKaihuAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                bankCityArea = bankA.getCode();
            }
            if (type == SHOW_BANK) {
                Bank bank = mBankList.get(position);
                tvKaihuBanknameSelect.setText(bank.getName());
                tvKaihuBanknameSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tvKaihuBranchBankSelect.setText("");
                openBankChild = "";
                headBankNo = bank.getBankNo();
                showBranchDialog();
            }
            if (type == SHOW_MANAGER) {
                MerManagerBean managerBean = merManagerList.get(position);
                tvMerManagerSelect.setText(managerBean.getName());
                tvMerManagerSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                merManager = managerBean.getId();
            }
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 显示支行选择dialog
     */
    private void showBranchDialog() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_card_branch_bank_list, null);
        boolean isLightTheme;
        if (ThemeManager.getInstance().getCurrentTheme() == 0) {
            isLightTheme = true;
        } else {
            isLightTheme = false;
        }
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        branchDialog = builder.build(getActivity());
        // 顶上的关键字查询
        EditText edt_condition = (EditText) layout.findViewById(R.id.edt_condition);
        ImageView btn_search = (ImageView) layout.findViewById(R.id.btn_search);
        // 显示列表
        lv_bank = (ListView) layout.findViewById(R.id.lv_bank);
        // 图标点击退出
        ImageView imgview_close = (ImageView) layout.findViewById(R.id.imgview_close);
        imgview_close.setOnClickListener(v -> branchDialog.dismiss());
        // 点击查询
        btn_search.setOnClickListener(v -> {
            if (TextUtils.isEmpty(getEditText(edt_condition))) {
                LogUtil.showToast(getActivity(), "请填写查询条件");
            } else {
                getP().bankBranchList(headBankNo, getEditText(edt_condition));
            }
        });
        // 监听点击选择的支行
        lv_bank.setOnItemClickListener((parent, view, position, id) -> {
            BankBranch bankBranch = mBankBranchList.get(position);
            tvKaihuBranchBankSelect.setText(bankBranch.getName());
            tvKaihuBranchBankSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            openBankChild = bankBranch.getBankNo();
            branchDialog.dismiss();
        });
        branchDialog.setContentView(layout);
        branchDialog.show();
    }

    /**
     * Goes back to the base-info step without copying the form into the activity map, unlike the
     * Prev button.
     */
    @Override
    public void onBackPressed() {
        ((MidSizeAddActivity) getActivity()).changeFragmentPosition(MidSizeAddActivity.MerchantEnum.BASE_INFO, null);
    }

    private void showCerTypeDialog() {
        // The chosen display text is mapped back to a certificate-type code through Constants.
        CommonDialog.showCommonSelected(getActivity(), "请选择证件类型",
                getActivity().getResources().getStringArray(R.array.certificate_type_array), (key, value) -> {
                    tvJiesuanCertificateTypeSelect.setText(value);
                    tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    credType = Constants.getCertificateTypeKey(value);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the decor view height; no other code shown reads screenHeight.
        screenHeight = getActivity().getWindow().getDecorView().getHeight();
        // A new listener is attached on every resume and removed again in onPause.
        getActivity().getWindow().getDecorView().addOnLayoutChangeListener(layoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {


                Rect rect = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

                // Skips layouts where either bottom is 0. delta_value is the layout bottom minus
                // the visible-frame bottom. For example, 1920 − 1920 = 0 clears the card field's
                // focus, which starts a card check. With the soft keyboard up, 1920 − 1100 = 820
                // keeps the focus.
                if (bottom != 0 && oldBottom != 0) {
                    int delta_value = bottom - rect.bottom;
                    if (delta_value <= 0 && isFocus) {
                        clearFocusBankNum();
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the listener added in onResume so listeners do not pile up across resumes.
        getActivity().getWindow().getDecorView().removeOnLayoutChangeListener(layoutListener);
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
    public SettlementInfoPresenter newP() {
        return new SettlementInfoPresenter();
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        tvCertificateDateSelect.setText(sf.format(new Date(millseconds)));
    }

    @Override
    public void onRecSuccess(int type, EXBankCardInfo exBankCardInfo) {
        etJiesuanAccount.setText(exBankCardInfo.strNumbers);
        Map<String, String> map = new HashMap<>();
        map.put("bankCard", etJiesuanAccount.getText().toString());
        getP().checkBankType(map);
    }

    @Override
    public void onRecSuccess(int i, EXIDCardResult exidCardResult) {
        etCertificateNumber.setText(exidCardResult.cardnum);
    }

    @Override
    public void onRecCanceled(int i) {

    }

    @Override
    public void onRecFailed(int i, Bitmap bitmap) {
        LogUtil.showToast(getContext(), "识别失败");
    }

    @Override
    public void onCameraDenied() {

    }
}
