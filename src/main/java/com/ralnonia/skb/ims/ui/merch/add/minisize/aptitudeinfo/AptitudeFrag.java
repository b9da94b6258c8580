/*
 * Fills the qualification fields from the activity's shared map at start, validates them on Next,
 * asks the presenter whether the certificate number is blacklisted, and only on a clean answer
 * writes the fields back to the activity and opens the settlement step. Previous and the back key
 * write back without validating and open the base step. Values travel as strings under fixed keys;
 * the expiry is yyyyMMdd in the map and yyyy-MM-dd on screen. In update mode the show and update
 * maps are used, otherwise serializableMap.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.aptitudeinfo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.IDCardUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.CheckIDBean;
import com.ralnonia.skb.ims.ui.merch.add.minisize.MiniSizeAddActivity;
import com.ralnonia.skb.ims.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Qualification step of the personal merchant form, between base info and settlement: legal
 * person, certificate, business licence, tax number and registered capital.
 */
public class AptitudeFrag extends BaseLazyFragment<AptitudePresenter> implements OnDateSetListener {

    @BindView(R.id.et_faren_name)
    EditText etFarenName;
    @BindView(R.id.tv_certificate_type_select)
    TextView tvCertificateTypeSelect;
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.tv_certificate_date_select)
    TextView tvCertificateDateSelect;
    @BindView(R.id.cb_certificate_date)
    CheckBox cbCertificateDate;
    @BindView(R.id.et_yingye_number)
    EditText etYingyeNumber;
    @BindView(R.id.et_shuiwu_number)
    EditText etShuiwuNumber;
    @BindView(R.id.et_reg_amount)
    EditText etRegAmount;
    @BindView(R.id.btn_apt_prev)
    Button btnPrev;
    @BindView(R.id.btn_apt_next)
    Button btnNext;

    private String flag;  //add 新增  update 修改
    private String merInId;
    /**
     * Holds the code from Constants, not the shown text; credTypeName is derived from it when
     * saving.
     */
    private String credType;
    /**
     * Cleared and refilled on every save, then handed to the activity's map holders.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Built once in initData and reused for each tap on the date field; the picked date comes back
     * through onDateSet.
     */
    private TimePickerDialog mDialogYearMonthDay;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_aptitude_info;
    }

    @Override
    public AptitudePresenter newP() {
        return new AptitudePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // flag and merInId come from the hosting activity's intent, so every step of one form sees
        // the same values.
        flag = getActivity().getIntent().getStringExtra("flag");
        merInId = getActivity().getIntent().getStringExtra("merInId");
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
        // Registered before the stored values are applied, so setChecked below also runs
        // setLongTerm through this listener whenever it changes the state.
        cbCertificateDate.setOnCheckedChangeListener((compoundButton, isChecked) -> setLongTerm(isChecked));

        MiniSizeAddActivity activity = (MiniSizeAddActivity) getActivity();
        // In update mode the values being edited live in serializableMapShow; otherwise the
        // new-merchant map is read.
        Map<String, String> maps = "update".equals(flag) ? activity.serializableMapShow.getMap() : activity.serializableMap.getMap();
        etFarenName.setText(MapUtil.getString(maps, "credPeople"));
        credType = MapUtil.getString(maps, "credType");
        tvCertificateTypeSelect.setText(MapUtil.getString(maps, "credTypeName"));
        tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        etCertificateNumber.setText(MapUtil.getString(maps, "credNo"));
        String time = MapUtil.getString(maps, "credTime");
        // "99999999" is the value stored while the long-term box is checked.
        boolean longTerm = "99999999".equals(time);
        cbCertificateDate.setChecked(longTerm);
        // Called directly because setChecked fires the listener only on a change, and an unchecked
        // box that stays unchecked would skip it.
        setLongTerm(longTerm);
        if (!longTerm) {
            // The stored yyyyMMdd form is shown as yyyy-MM-dd, for example 20300115 becomes
            // 2030-01-15.
            tvCertificateDateSelect.setText(DateUtil.format(DateUtil.parseDate(time, "yyyyMMdd"), "yyyy-MM-dd"));
        }
        etYingyeNumber.setText(MapUtil.getString(maps, "licNum"));
        etShuiwuNumber.setText(MapUtil.getString(maps, "taxCred"));
        etRegAmount.setText(MapUtil.getString(maps, "regCapital"));
    }

    /**
     * Keeps the date field and checkbox icon in step: long term disables and empties the date
     * field and shows the pressed radio icon; otherwise the field is enabled again with a hint.
     */
    private void setLongTerm(boolean longTerm) {
        tvCertificateDateSelect.setEnabled(!longTerm);
        if (longTerm) {
            tvCertificateDateSelect.setText("");
            tvCertificateDateSelect.setHint("");
        } else {
            tvCertificateDateSelect.setHint("点击选择日期");
        }
        Drawable drawable = ContextCompat.getDrawable(getActivity(), longTerm ? R.drawable.radio_pressed : R.drawable.radio_normal);
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is set
        // first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cbCertificateDate.setCompoundDrawables(drawable, null, null, null);
    }

    @OnClick({R.id.tv_certificate_type_select, R.id.tv_certificate_date_select, R.id.btn_apt_prev, R.id.btn_apt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_certificate_type_select:        //证件类型
                // The dialog hands back the chosen text; Constants.getCertificateTypeKey turns it
                // into the code kept in credType.
                CommonDialog.showCommonSelected(getActivity(), "请选择证件类型", getActivity().getResources().getStringArray(R.array.certificate_type_array),
                        (key, value) -> {
                            tvCertificateTypeSelect.setText(value);
                            tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                            credType = Constants.getCertificateTypeKey(value);
                        });
                break;
            case R.id.tv_certificate_date_select:
                mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.btn_apt_prev:
                goPrev();
                break;
            case R.id.btn_apt_next:
                // Moves on only after the blacklist answer, in checkCredIsBlackListSuccess.
                if (checkInputParams()) {
                    // merInId is sent only when present, so a new merchant is checked by
                    // certificate number alone.
                    Map<String, String> params = new HashMap<>();
                    if (!TextUtils.isEmpty(merInId)) {
                        params.put("merInId", merInId);
                    }
                    params.put("credNo", getEditText(etCertificateNumber));
                    getP().checkCredIsBlackList(params);
                }
                break;
        }
    }

    /**
     * Returns false with a toast on the first invalid field.
     */
    private boolean checkInputParams() {
        // Checks run in screen order and stop at the first failure, so one toast appears at a
        // time; tax number and registered capital are never required.
        String credNo = getEditText(etCertificateNumber);
        String msg = null;
        if (TextUtils.isEmpty(getEditText(etFarenName))) {
            msg = "请填写法人姓名";
        } else if (TextUtils.isEmpty(credType)) {
            msg = "请选择证件类型";
        } else if (TextUtils.isEmpty(credNo)) {
            msg = "请填写证件号码";
        } else if ("0105".equals(credType) && !IDCardUtil.isIDCard(credNo)) {
            msg = "证件号码不正确";
        } else if (!cbCertificateDate.isChecked() && TextUtils.isEmpty(getTextView(tvCertificateDateSelect))) {
            msg = "请选择证件有效期";
        } else if (TextUtils.isEmpty(getEditText(etYingyeNumber))) {
            msg = "请填写营业执照号";
        }
        if (msg != null) {
            LogUtil.showToast(getActivity(), msg);
        }
        return msg == null;
    }

    /**
     * Hands what is filled in to the activity's maps, the same ones mini base info uses.
     */
    private void saveInputParams() {
        // Starting empty means a field the user cleared is left out of the map instead of keeping
        // its old value.
        map.clear();
        putNotEmpty("credPeople", getEditText(etFarenName));
        // credTypeName is derived again from the code so the name shown on reload matches
        // credType.
        if (!TextUtils.isEmpty(credType)) {
            map.put("credType", credType);
            map.put("credTypeName", Constants.getCertificateTypeValue(credType));
        }
        putNotEmpty("credNo", getEditText(etCertificateNumber));
        // For example 2030-01-15 on screen is stored as 20300115.
        putNotEmpty("credTime", cbCertificateDate.isChecked() ? "99999999"
                : DateUtil.format(DateUtil.parseDate(getTextView(tvCertificateDateSelect), "yyyy-MM-dd"), "yyyyMMdd"));
        putNotEmpty("licNum", getEditText(etYingyeNumber));
        putNotEmpty("taxCred", getEditText(etShuiwuNumber));
        putNotEmpty("regCapital", getEditText(etRegAmount));
        MiniSizeAddActivity activity = (MiniSizeAddActivity) getActivity();
        // In update mode the show map and the update map both receive the same values; otherwise
        // only serializableMap does.
        if ("update".equals(flag)) {
            activity.serializableMapShow.setMap(map);
            activity.serializableMapUpdate.setMap(map);
        } else {
            activity.serializableMap.setMap(map);
        }
    }

    /**
     * Skips null and empty strings, so an absent key means the field was blank.
     */
    private void putNotEmpty(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * Saves without validating, so half-filled input is kept in the activity's map when going
     * back.
     */
    private void goPrev() {
        saveInputParams();
        ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.BASE_INFO, null);
    }

    @Override
    public void onBackPressed() {
        goPrev();
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Formats in the device's default time zone, in the yyyy-MM-dd form that initData and
        // saveInputParams expect.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        tvCertificateDateSelect.setText(sf.format(new Date(millseconds)));
    }

    /**
     * Flag "1" means the ID number is blacklisted: the step stays.
     */
    public void checkCredIsBlackListSuccess(CheckIDBean bean) {
        // Any flag other than "1", null included, saves the fields and opens the settlement step.
        if ("1".equals(bean.getResult().getFlag())) {
            LogUtil.showToast(getActivity(), bean.getResult().getMsg());
        } else {
            saveInputParams();
            ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.SETTLEMENT_INFO, null);
        }
    }

    /**
     * The step stays on failure; tapping Next again repeats the check.
     */
    public void checkCredIsBlackListFail(String msg) {
        LogUtil.showToast(getActivity(), msg);
    }
}
