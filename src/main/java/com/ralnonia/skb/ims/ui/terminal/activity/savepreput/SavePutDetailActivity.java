/*
 * Runs a terminal pre-install form for one merchant terminal, which arrives as a PrePutDataBean,
 * and sends the finished form through the presenter's savePreput. The machine source key sets the
 * path. With "00", the user enters an SN, the machineList lookup fills the device fields from the
 * machine it finds, and those fields are locked. With "01", the user picks manufacturer, terminal
 * type and communication type from server lists, then a POS model, whose list needs all three
 * picks. The public success and failure methods take the results and write the shared selection
 * fields, which the save branch of onClick checks and sends.
 */
package com.ralnonia.skb.ims.ui.terminal.activity.savepreput;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.BackTypeBean;
import com.ralnonia.skb.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.skb.ims.entity.terminal.MachineBean;
import com.ralnonia.skb.ims.entity.terminal.MachineForSnBean;
import com.ralnonia.skb.ims.entity.terminal.ManfactListBean;
import com.ralnonia.skb.ims.entity.terminal.PrePutDataBean;
import com.ralnonia.skb.ims.ui.terminal.adapter.BindPosTypeAdapter;
import com.ralnonia.skb.ims.ui.terminal.adapter.BindTerminalAdapter;
import com.ralnonia.skb.ims.ui.terminal.adapter.MachineAdapter;
import com.ralnonia.skb.ims.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds two parallel sets of device values. The selected beans feed the "01" save, and the plain
 * code strings plus machineId feed the "00" save. Only machineChannelKey at save time decides
 * which set is sent.
 */
public class SavePutDetailActivity extends BaseActivity<SavePrePutPresenter> {

    @BindView(R.id.tv_merchname)
    TextView tvMerchname;
    @BindView(R.id.tv_merchId)
    TextView tvMerchId;
    @BindView(R.id.tv_term_no)
    TextView tvTermNo;
    @BindView(R.id.edt_term_channel)
    EditText edtTermChannel;
    @BindView(R.id.edt_term_mact)
    EditText edtTermMact;
    @BindView(R.id.edt_term_sn)
    EditText edt_term_sn;
    @BindView(R.id.edt_type)
    EditText edtType;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.edt_termtype)
    EditText edt_termtype;
    @BindView(R.id.edt_commtype)
    EditText edt_commtype;
    @BindView(R.id.edt_pos_type)
    EditText edt_pos_type;
    @BindView(R.id.edt_premark)
    EditText edt_premark;
    @BindView(R.id.edt_pay_status)
    EditText edtPayStatus;
    /**
     * Merchant and terminal data from the launching intent. It is shown on screen, used in the POS
     * model request, and fills every save field that the form does not supply.
     */
    PrePutDataBean prePutDataBean;
    /**
     * Picks made in the list dialogs. The "01" save sends their getValue() results, and the POS
     * model request needs all three at once.
     */
    ManfactListBean.ManfactBean selectedTermMantF;
    ManfactListBean.ManfactBean selectedTermType;
    ManfactListBean.ManfactBean selectedCommType;
    /**
     * The chosen POS model; the "01" save sends its getId(). termManuFactListSuccess resets it to
     * null whenever one of the three parent lists is reloaded.
     */
    MacPosTypeListBean.ManfactTypeBean selectedPosType;
    @BindView(R.id.btn_save_preput)
    Button btnSavePreput;

    @BindView(R.id.rb_terminal_pinpad_true)
    RadioButton rbTerminalPinpadTrue;

    @BindView(R.id.rb_terminal_pinpad_false)
    RadioButton rbTerminalPinpadFalse;

    @BindView(R.id.rb_terminal_signed_true)
    RadioButton rbTerminalSignedTrue;

    @BindView(R.id.rb_terminal_signed_false)
    RadioButton rbTerminalSignedFalse;

    @BindView(R.id.rb_terminal_conned_true)
    RadioButton rbTerminalConnedTrue;

    @BindView(R.id.rb_terminal_conned_false)
    RadioButton rbTerminalConnedFalse;

    @BindView(R.id.al_back_type)
    LinearLayout alBackType;

    @BindView(R.id.v_back_type)
    View vBackType;

    @BindView(R.id.edt_back_type)
    EditText edtBackType;
    /**
     * Compared with realMark. When they are equal and a machine was found, the back-type row is
     * shown and saving requires a back type.
     */
    private final String REAL_MARK_VALUE = "6";//列表标识
    /**
     * Set to true only by getMachineSuccess when it finds a machine record, and to false by an
     * empty lookup or by getMachineFailed. Together with realMark it makes the back type
     * mandatory.
     */
    private boolean isZbcg = false;

    /**
     * Type codes used by termManuFactListSuccess and createDialog to choose which list, title and
     * target field a dialog uses.
     */
    public static final int SHOW_TERM_MACT = 1;
    public static final int SHOW_TERM_TYPE = 2;
    public static final int SHOW_COMM_TYPE = 3;
    public static final int SHOW_POS_TYPE = 4;

    /**
     * 是否支持外置键盘
     */
    private String isOuterPinpad;
    /**
     * 是否非接
     */
    private String isNonConn;
    /**
     * 是否支持电签
     */
    private String isElectSign;

    /**
     * Codes copied from a machine record by getMachineSuccess or by the SN list dialog. Only the
     * "00" save sends them; the "01" save sends the selected beans' values in their place.
     */
    private String machineManuf;   //厂商ID
    private String termType;
    private String commType;
    private String pos;
    /**
     * Read from the bean in initView. It is compared with "6" for the back-type rule and with "3"
     * in clearTermChannel, so it must not be null once those run.
     */
    private String realMark;
    /**
     * Id of the machine found by the lookup; the "00" save sends it.
     */
    private String machineId;
    /**
     * Source key. The values "00" and "01" choose the save branch and whether an SN must be typed.
     * It is set by the source picker and by dealMachInfo.
     */
    private String machineChannelKey;
    /**
     * Id of the back type picked in the getBackTypeSuccess dialog. The "01" save resets it to
     * empty before sending.
     */
    private String machineBackTypeKey;

    /**
     * Backing lists for the list dialogs. They are refilled in place on each load, so
     * createDialog's adapter and its tap handler index the same entries.
     */
    private List<ManfactListBean.ManfactBean> mTermMactList = new ArrayList<>();  //厂商列表
    private List<ManfactListBean.ManfactBean> mTermTypeList = new ArrayList<>();  //终端列表
    private List<ManfactListBean.ManfactBean> mCommTypeList = new ArrayList<>();  //通讯列表
    private List<MacPosTypeListBean.ManfactTypeBean> mPosTypeList = new ArrayList<>();  //POS列表

    private Dialog.Builder builder;
    /**
     * Last SN confirmed in the SN dialog, which is passed to machineList.
     */
    private String sn;
    private EditText et_sn;


    ///////////////////////机具模块--start///////////////////
    @BindView(R.id.edt_addr)
    EditText edt_addr;

    @BindView(R.id.ll_sn)
    LinearLayout llSn;

    @BindView(R.id.view_sn)
    View viewSn;

    @BindView(R.id.ll_pay_status)
    LinearLayout llPayStatus;

    @BindView(R.id.ll_pos_type)
    LinearLayout llPosType;

    @BindView(R.id.view_type)
    View viewType;

    @BindView(R.id.ll_pos_price)
    LinearLayout llPosPrice;

    /**
     * Adapter of the most recent SN list dialog; it is replaced each time showSNListDialog runs.
     */
    private MachineAdapter adapter;
    private Dialog.Builder builder_list;
    private static final int MACHINE_CODE = 10010;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only fills the header from the intent extra; no request is started until the user taps a
        // field.
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_putdetail;
    }

    @Override
    public SavePrePutPresenter newP() {
        return new SavePrePutPresenter();
    }

    public void initView() {
        setTitleName("终端预装");
        // The "PrePutDataBean" extra is expected here. Every later step dereferences the bean or
        // the realMark taken from it.
        prePutDataBean = (PrePutDataBean) getIntent().getSerializableExtra("PrePutDataBean");

        realMark = prePutDataBean.getRealMark();

        tvMerchname.setText(prePutDataBean.getMerName());
        tvMerchId.setText(prePutDataBean.getMerId());
        tvTermNo.setText(prePutDataBean.getTermId());

    }

    /**
     * 处理自助机逻辑
     */
    private void dealForZnPos() {
        // Runs from getMachineSuccess just before dealMachInfo("00"). That call rewrites the
        // source label and disables the four device pickers again, so what lasts from here is the
        // visible back-type row and the hint below.
        vBackType.setVisibility(View.VISIBLE);
        alBackType.setVisibility(View.VISIBLE);

        // Uses the first entry of the source array as the label.
        String tname = getResources().getStringArray(R.array.merchant_terminal_channel)[0];
        edtTermChannel.setText(tname);
        edtTermChannel.setEnabled(false);

        LogUtil.showLog("machineChannelKeymachineChannelKeymachineChannelKey:::" + machineChannelKey);

        edtTermMact.setEnabled(true);
        edt_termtype.setEnabled(true);
        edt_commtype.setEnabled(true);
        edt_pos_type.setEnabled(true);

        edtBackType.setHint("请选择返还类型（必填）");
    }

    public void savePrePutSuccess() {
        LogUtil.showToast(context, "预装成功！");
        // The caller receives RESULT_CANCELED together with the finish.
        setResult(RESULT_CANCELED);
        finish();
    }

    public void savePrePutFail(String msg) {
        // The form stays open with its values, so the user can retry the save.
        LogUtil.showToast(this, msg);
    }


    /*调用终端型号接口成功*/
    public void termManuFactListSuccess(int type, ManfactListBean mflist) {

        // Reloading any of the three parent lists clears the POS model, because the model list is
        // requested with all three parent values. The clear happens when the list loads, even if
        // the dialog is then closed without a pick.
        switch (type) {
            case SHOW_TERM_MACT://机具厂商列表接口
                edt_pos_type.setText("");
                selectedPosType = null;
                mTermMactList.clear();
                mTermMactList.addAll(mflist.getList());
                createDialog(SHOW_TERM_MACT);
                break;
            case SHOW_TERM_TYPE://机具类型终端列表接口
                edt_pos_type.setText("");
                selectedPosType = null;
                mTermTypeList.clear();
                mTermTypeList.addAll(mflist.getList());
                createDialog(SHOW_TERM_TYPE);
                break;
            case SHOW_COMM_TYPE://机具类型通讯列表接口
                edt_pos_type.setText("");
                selectedPosType = null;
                mCommTypeList.clear();
                mCommTypeList.addAll(mflist.getList());
                createDialog(SHOW_COMM_TYPE);
                break;
            // Any other code, including SHOW_POS_TYPE, is ignored here; POS models arrive through
            // termPosTypeListSuccess.
            default:
                break;
        }
    }

    //机具POS型号列表接口
    public void termPosTypeListSuccess(int type, MacPosTypeListBean mflist) {
        // The list is replaced in place, and the POS model dialog is built whatever type value is
        // passed.
        mPosTypeList.clear();
        mPosTypeList.addAll(mflist.getList());

        createDialog(SHOW_POS_TYPE);
    }

    /**
     * Builds a one-off list dialog for a type code over the matching shared list. A tap stores the
     * entry in the matching selected field, writes its text into the form and dismisses the
     * dialog. The tap handler looks up the shared list by position, so the position matches only
     * while that list still holds what the adapter showed.
     */
    private void createDialog(final int type) {
        final Dialog dialog;
        LinearLayout layout;

        layout = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.bind_terminal_layout, null);
        // Theme 0 gets the light style; any other theme gets the dark style.
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog) {
            @Override
            public void onPositiveActionClicked(com.rey.material.app.DialogFragment fragment) {
                super.onPositiveActionClicked(fragment);
            }

            @Override
            public void onNegativeActionClicked(com.rey.material.app.DialogFragment fragment) {
                super.onNegativeActionClicked(fragment);
            }
        };

        dialog = builder.build(context);

        // The close icon and each item tap are the ways this dialog dismisses itself.
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> dialog.dismiss());
        ListView lv_list = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);

        //机具厂商列表
        if (type == SHOW_TERM_MACT) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_termfact));
            BindTerminalAdapter termAdapter = new BindTerminalAdapter(mTermMactList, context, R.layout.bind_debit_card_province_item);
            lv_list.setAdapter(termAdapter);
        }
        //终端类型列表
        if (type == SHOW_TERM_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_termtype));
            BindTerminalAdapter termAdapter = new BindTerminalAdapter(mTermTypeList, context, R.layout.bind_debit_card_province_item);
            lv_list.setAdapter(termAdapter);
        }
        //通讯类型列表
        if (type == SHOW_COMM_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_commtype));
            BindTerminalAdapter termAdapter = new BindTerminalAdapter(mCommTypeList, context, R.layout.bind_debit_card_province_item);
            lv_list.setAdapter(termAdapter);
        }
        //POS型号列表
        if (type == SHOW_POS_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_postype));
            BindPosTypeAdapter posTypeAdapter = new BindPosTypeAdapter(mPosTypeList, context, R.layout.bind_debit_card_province_item);
            lv_list.setAdapter(posTypeAdapter);
        }
        // A type code that matches none of the four branches still closes the dialog without
        // storing anything.
        lv_list.setOnItemClickListener((adapterView, view, position, id) -> {

            if (type == SHOW_TERM_MACT) {
                selectedTermMantF = mTermMactList.get(position);
                edtTermMact.setText(selectedTermMantF.getDescription());
            }
            if (type == SHOW_TERM_TYPE) {
                selectedTermType = mTermTypeList.get(position);
                edt_termtype.setText(selectedTermType.getDescription());
            }
            if (type == SHOW_COMM_TYPE) {
                selectedCommType = mCommTypeList.get(position);
                edt_commtype.setText(selectedCommType.getDescription());
            }
            if (type == SHOW_POS_TYPE) {

                selectedPosType = mPosTypeList.get(position);
                edt_pos_type.setText(selectedPosType.getPosModel());
            }
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Handles taps on the form fields and the save button. Each list field only starts a presenter
     * request, and its dialog appears when the matching success method runs.
     */
    @OnClick({R.id.edt_term_mact, R.id.edt_pos_type, R.id.edt_commtype,
            R.id.edt_back_type, R.id.edt_termtype, R.id.btn_save_preput, R.id.edt_term_sn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_term_mact:

                // The paired code arguments select the manufacturer list. Its dialog is built when
                // termManuFactListSuccess runs with SHOW_TERM_MACT.
                getP().requestTermManuFactList("S05", "S05");//请求机具厂商列表
                break;
            case R.id.edt_pos_type:

                // The POS model list depends on all three parent picks, so each must come from its
                // dialog. Text written by a machine lookup sets no selected bean and does not
                // count.
                if (selectedTermMantF == null) {
                    LogUtil.showToast(context, "请先选择机具厂商！");
                    return;
                }
                if (selectedTermType == null) {
                    LogUtil.showToast(context, "请先选择终端类型！");
                    return;
                }
                if (selectedCommType == null) {
                    LogUtil.showToast(context, "请先选择通讯类型！");
                    return;
                }
                if (prePutDataBean != null) {

                    // The merchant id and the three parent value codes go into the request; the
                    // result is shown by termPosTypeListSuccess.
                    getP().requestPosTypeList(prePutDataBean.getMerId(), selectedTermMantF.getValue(), selectedTermType.getValue(), selectedCommType.getValue());
                }
                break;
            case R.id.edt_termtype:

                getP().requestTermTypeList("S06", "S06");//请求机具终端类型列表
                break;
            case R.id.edt_commtype:

                getP().requestCommTypeList("S07", "S07");//请求机具通讯类型列表
                break;
            case R.id.edt_back_type:
                // The map is sent empty, and the back-type choices are shown by
                // getBackTypeSuccess.
                Map<String, String> map_back_type = new HashMap<>();
                getP().getBackType(map_back_type);//获取返还类型
                break;
            case R.id.edt_term_sn:

                // showSNDialog clears the current SN before it asks for a new one.
                showSNDialog();
                break;
            case R.id.btn_save_preput:

                // The checks run in on-screen order and stop at the first failure with a toast.
                // Nothing is checked or sent when prePutDataBean is null.
                if (prePutDataBean != null) {

                    // These four checks read the field text, not the selected beans, so values
                    // filled in by a machine lookup also pass.
                    if (TextUtils.isEmpty(getEditText(edtTermMact))) {
                        LogUtil.showToast(context, "请先选择机具厂商！");
                        return;
                    }

                    if (TextUtils.isEmpty(getEditText(edt_termtype))) {
                        LogUtil.showToast(context, "请先选择终端类型！");
                        return;
                    }

                    if (TextUtils.isEmpty(getEditText(edt_commtype))) {
                        LogUtil.showToast(context, "请先选择通讯类型！");
                        return;
                    }

                    if (TextUtils.isEmpty(getEditText(edt_pos_type))) {
                        LogUtil.showToast(context, "请先选择POS型号！");
                        return;
                    }

                    //自主选择时必须输入SN
                    if ("00".equals(machineChannelKey)) {

                    } else if ("01".equals(machineChannelKey)) {
                        if (getEditText(edt_term_sn).equals("")) {
                            LogUtil.showToast(context, "请先输入终端SN序列号!");
                            return;
                        }
                    }

                    // A missing back type stops the save only when realMark equals REAL_MARK_VALUE
                    // and isZbcg is true. For example, realMark "6" with a found machine and no
                    // pick stops here, while realMark "2" passes.
                    LogUtil.showLog(">>>>>::" + machineBackTypeKey);
                    if (TextUtils.isEmpty(machineBackTypeKey)) {
                        //自助机不选择返还类型给予提示
                        if (realMark.equals(REAL_MARK_VALUE) && isZbcg) {
                            LogUtil.showToast(context, "请选择返还类型!");
                            return;
                        }
                    }

                    // An address is required on both source paths.
                    if (getEditText(edt_addr).equals("")) {
                        LogUtil.showToast(context, "请先输入地址!");
                        return;
                    }

                    // Each radio pair maps to "1" or "0". The field keeps its last value between
                    // save attempts, so once set it stays non-empty.
                    if (rbTerminalPinpadTrue.isChecked()) {
                        isOuterPinpad = "1";

                    }
                    if (rbTerminalPinpadFalse.isChecked()) {

                        isOuterPinpad = "0";
                    }
                    if (TextUtils.isEmpty(isOuterPinpad)) {
                        LogUtil.showToast(context, "请选择是否支持外置键盘!");
                        return;
                    }


                    if (rbTerminalConnedTrue.isChecked()) {
                        isNonConn = "1";

                    }
                    if (rbTerminalConnedFalse.isChecked()) {

                        isNonConn = "0";
                    }
                    if (TextUtils.isEmpty(isNonConn)) {
                        LogUtil.showToast(context, "请选择是否支持非接!");
                        return;
                    }

                    if (rbTerminalSignedTrue.isChecked()) {
                        isElectSign = "1";
                    }

                    if (rbTerminalSignedFalse.isChecked()) {
                        isElectSign = "0";
                    }

                    if (TextUtils.isEmpty(isElectSign)) {
                        LogUtil.showToast(context, "请选择是否支持电签!");
                        return;
                    }

                    LogUtil.showLog("||||||||||:" + machineChannelKey);
                    // Only the keys "01" and "00" send a request. Any other key, such as null
                    // before a source is picked, gets through every check and leaves the form as
                    // it is.
                    if ("01".equals(machineChannelKey)) {
                        // The self-selected path always sends an empty back type. Resetting the
                        // field here also drops any earlier pick for later saves.
                        machineBackTypeKey = "";

                        // The device codes come from the selected beans and the channel is sent as
                        // "01". The literal "0000" fills the position where the "00" call passes
                        // machineId, and the username preference appears in two positions.
                        getP().savePreput(prePutDataBean.getTmsModel(), prePutDataBean.getMerInId(), PreferenceUtil.getInstance(this).getString("username", ""), prePutDataBean.getOrgName(), prePutDataBean.getUseOrgan(), prePutDataBean.getCreateTime(), prePutDataBean.getMerName(),
                                prePutDataBean.getMerId(), prePutDataBean.getTermId(), getEditText(edt_addr), selectedTermMantF.getValue(), selectedTermType.getValue(), selectedCommType.getValue(), selectedPosType.getId(), PreferenceUtil.getInstance(this).getString("username", ""), getEditText(edt_term_sn), prePutDataBean.getTelNum(), isOuterPinpad, isNonConn, isElectSign, getEditText(edt_premark), "01", PreferenceUtil.getInstance(this).getString("orgId", ""), "0000", machineBackTypeKey);

                    } else if ("00".equals(machineChannelKey)) {

                        // The device codes come from the stored machine-record strings, with the
                        // found machineId and the chosen back type.
                        getP().savePreput(prePutDataBean.getTmsModel(), prePutDataBean.getMerInId(), PreferenceUtil.getInstance(this).getString("username", ""), prePutDataBean.getOrgName(), prePutDataBean.getUseOrgan(), prePutDataBean.getCreateTime(), prePutDataBean.getMerName(),
                                prePutDataBean.getMerId(), prePutDataBean.getTermId(), getEditText(edt_addr), machineManuf, termType, commType, pos, PreferenceUtil.getInstance(this).getString("username", ""), getEditText(edt_term_sn), prePutDataBean.getTelNum(), isOuterPinpad, isNonConn, isElectSign, getEditText(edt_premark), "00", PreferenceUtil.getInstance(this).getString("orgId", ""), machineId, machineBackTypeKey);
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.edt_term_channel)
    public void onViewClicked() {

        // The chosen label is mapped to a key by Constants.getMachineChannelKey, and any earlier
        // SN is cleared.
        CommonDialog.showCommonSelected(this, "请选择机具来源", getResources().getStringArray(R.array.merchant_terminal_channel), (key, value) -> {
            edtTermChannel.setText(value);
            edtTermChannel.setTextColor(ContextCompat.getColor(this, R.color.black));
            machineChannelKey = Constants.getMachineChannelKey(value);
            edt_term_sn.setText("");

            LogUtil.showLog(">>>>>>>>>>:" + machineChannelKey);
            if ("00".equals(machineChannelKey)) {
                //总部采购
                changeTerminalStatus(false);
                // The SN field is locked because for this source the SN comes only from the dialog
                // opened next, whose lookup fills the device fields.
                edt_term_sn.setEnabled(false);
                showSNDialog();
            } else {
                // Self-selection unlocks SN typing and the device pickers, and clears what a
                // lookup had filled in.
                edt_term_sn.setEnabled(true);
                changeTerminalStatus(true);
            }
        });
    }

    /**
     * Any value other than "01" means "00". changeTerminalStatus clears every device field, so a
     * caller must fill the fields after this call, as getMachineSuccess does.
     */
    private void dealMachInfo(String type) {

        if (type.equals("01")) {
            edtTermChannel.setText("自主选择");
            machineChannelKey = "01";
            changeTerminalStatus(true);
        } else {
            machineChannelKey = "00";
            edtTermChannel.setText("总部采购");
            changeTerminalStatus(false);
        }
    }

    public void getMachineSuccess(MachineForSnBean result_bean) {

        // A null result and a null list both fall back to self-selection with the back-type row
        // hidden; only the null result shows a toast.
        if (result_bean == null) {
            alBackType.setVisibility(View.GONE);
            vBackType.setVisibility(View.GONE);
            dealMachInfo("01");
            isZbcg = false;
            LogUtil.showToast(this, "未查到机具信息");
            return;
        }

        MachineForSnBean.ListBean bean = result_bean.getList();
        if (bean == null) {
            alBackType.setVisibility(View.GONE);
            vBackType.setVisibility(View.GONE);
            dealMachInfo("01");
            isZbcg = false;
            return;
        }


        //总部采购
        isZbcg = true;
        // With realMark "6" the flow goes through dealForZnPos; any other mark hides the back-type
        // row.
        if (realMark.equals(REAL_MARK_VALUE)) {
            dealForZnPos();

        } else {
            alBackType.setVisibility(View.GONE);
            vBackType.setVisibility(View.GONE);
        }

        // Must run before the fields below are written, because its changeTerminalStatus(false)
        // clears them and locks the pickers.
        dealMachInfo("00");

        // Each display name goes to its form field and each code to the field that the "00" save
        // sends. The price field is not filled here.
        machineId = bean.getMachineId();
        //POS机具类型
        edtType.setText(bean.getPosTypeName());
        //付费状态
        edtPayStatus.setText(bean.getPayStatusName());
        //通讯类型
        edt_commtype.setText(bean.getCommTypeName());
        commType = bean.getCommType();
        //pos型号
        edt_pos_type.setText(bean.getModelName());
        pos = bean.getModel();
        //终端类型
        edt_termtype.setText(bean.getTermTypeName());
        termType = bean.getTermType();
        //机具厂商
        edtTermMact.setText(bean.getMachineManufName());
        machineManuf = bean.getMachineManuf();

        String pinpad = bean.getIsOuterPinpad();//支持外置键盘
        // Only "1" checks the true radio; any other value, null included, checks the false one.
        // The two pairs below follow the same rule.
        if ("1".equals(pinpad)) {
            rbTerminalPinpadTrue.setChecked(true);
        } else {
            rbTerminalPinpadFalse.setChecked(true);
        }

        String E_sign = bean.getIsElectSign();//支持电签
        if ("1".equals(E_sign)) {
            rbTerminalSignedTrue.setChecked(true);
        } else {
            rbTerminalSignedFalse.setChecked(true);
        }

        String not_conned = bean.getIsNonConn();//支持非接
        if ("1".equals(not_conned)) {
            rbTerminalConnedTrue.setChecked(true);
        } else {
            rbTerminalConnedFalse.setChecked(true);
        }

    }

    public void getBackTypeSuccess(BackTypeBean bean) {
        // The id and name arrays run in parallel, so the index the picker returns selects the id.
        // For example, picking the second name stores type_id[1]. A null or empty list shows no
        // dialog and no message.
        List<BackTypeBean.ResultBean> list = bean.getResult();

        if (list != null && !list.isEmpty()) {
            final String[] type_name = new String[list.size()];
            final String[] type_id = new String[list.size()];

            for (int i = 0; i < list.size(); i++) {
                BackTypeBean.ResultBean resultBean = list.get(i);
                type_id[i] = resultBean.getId();
                type_name[i] = resultBean.getName();
            }


            CommonDialog.showCommonSelected(this, "请选择返还类型", type_name, (key, value) -> {
                edtBackType.setText(value);
                edtBackType.setTextColor(ContextCompat.getColor(this, R.color.black));
                machineBackTypeKey = type_id[key];
            });
        }

    }

    /**
     * Any lookup failure falls back to self-selection, so the user can still fill the fields by
     * hand, without the back-type row of a machine found before.
     */
    public void getMachineFailed(String msg) {
        alBackType.setVisibility(View.GONE);
        vBackType.setVisibility(View.GONE);
        dealMachInfo("01");
        // With isZbcg false, saving no longer requires a back type.
        isZbcg = false;
        LogUtil.showToast(this, msg);
    }

    //根据sn查询机具
    public void getMachineForSnFail(String msg) {
        // Unlike getMachineFailed, this leaves the back-type row and isZbcg as they were. It only
        // switches to self-selection, which clears the device fields.
        dealMachInfo("01");
        LogUtil.showToast(this, msg);

    }

    private void showSNListDialog(List<MachineBean.ListBean> datas) {
        // Shows machines in a RecyclerView dialog. A tap copies the machine's values the way
        // getMachineSuccess does and also fills the price. It leaves the source key, isZbcg, the
        // back-type row and the fields' enabled state unchanged.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.content_machine_list, null);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);

        RecyclerViewHelper.init().setRVLinearLayout(this, recyclerView);
        //显示列表dialog
        Dialog.Builder builder_list = new Dialog.Builder(R.style.SimpleDialogLight);

        final Dialog dialog = builder_list.build(this);

        adapter = new MachineAdapter(datas, this, R.layout.activity_machine_list_item);

        recyclerView.setAdapter(adapter);

        dialog.setTitle("请选择机具来源");
        dialog.setContentView(layout);
        dialog.show();

        adapter.setOnItemClickListener(new OnListItemClickListener<MachineBean.ListBean>() {
            @Override
            public void onItemClick(View view, int position, MachineBean.ListBean machine) {
                // changeTerminalStatus is not called here, so only the field text changes and the
                // locked or unlocked state stays.
                machineId = machine.getMachineId();
                //POS机具类型
                edtType.setText(machine.getPosTypeName());
                //上机价格
                edtPrice.setText(machine.getPosSpePrice());
                //付费状态
                edtPayStatus.setText(machine.getPayStatusName());
                //通讯类型
                edt_commtype.setText(machine.getCommTypeName());
                commType = machine.getCommType();
                //pos型号
                edt_pos_type.setText(machine.getModelName());
                pos = machine.getModel();
                //终端类型
                edt_termtype.setText(machine.getTermTypeName());
                termType = machine.getTermType();
                //机具厂商
                edtTermMact.setText(machine.getMachineManufName());
                machineManuf = machine.getMachineManuf();

                String pinpad = machine.getIsOuterPinpad();//支持外置键盘
                if ("1".equals(pinpad)) {
                    rbTerminalPinpadTrue.setChecked(true);
                } else {
                    rbTerminalPinpadFalse.setChecked(true);
                }

                String E_sign = machine.getIsElectSign();//支持电签
                if ("1".equals(E_sign)) {
                    rbTerminalSignedTrue.setChecked(true);
                } else {
                    rbTerminalSignedFalse.setChecked(true);
                }

                String not_conned = machine.getIsNonConn();//支持非接
                if ("1".equals(not_conned)) {
                    rbTerminalConnedTrue.setChecked(true);
                } else {
                    rbTerminalConnedFalse.setChecked(true);
                }
                dialog.dismiss();
            }
        });
    }

    private void showSNDialog() {

        // Asks for an SN in a full-width dialog. Confirming a non-empty SN unlocks and clears the
        // device fields, then sends the SN to machineList with the merchant id shown on screen. An
        // empty SN or a cancel only blanks the source label through clearTermChannel.
        edt_term_sn.setText("");


        builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            protected void onBuildDone(Dialog dialog) {
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                super.onBuildDone(dialog);
            }

            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {

                // The input belongs to the dialog's custom content view, so it is looked up again
                // on each confirm.
                et_sn = (EditText) fragment.getDialog().findViewById(R.id.custom_sn);
                if (TextUtils.isEmpty(getEditText(et_sn))) {
                    LogUtil.showToast(SavePutDetailActivity.this, "请输入sn序列号");

                    clearTermChannel();
                } else {
                    sn = getEditText(et_sn);
                    edt_term_sn.setText(sn);
                    // Clears values from any earlier lookup before the new result arrives.
                    changeTerminalStatus(true);
                    getP().machineList(tvMerchId.getText().toString().trim(), sn);

                }

                // Both branches reach super, the empty-input one included.
                super.onPositiveActionClicked(fragment);
            }

            @Override
            public void onNegativeActionClicked(DialogFragment fragment) {
                clearTermChannel();
                super.onNegativeActionClicked(fragment);
            }
        };
        builder.title("输入SN序列号")
                .positiveAction("确定")
                .negativeAction("取消")
                .contentView(R.layout.layout_dialog_sn);

        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(getSupportFragmentManager(), null);
    }

    private void clearTermChannel() {

        // Only the label is blanked, and machineChannelKey keeps its value. When realMark is "3"
        // the label is kept as well.
        if (!realMark.equals("3")) {
            edtTermChannel.setText("");
        }

    }

    //激活渠道后
    public void changeTerminalStatus(boolean isEnable) {
        //切换渠道时清空原属性
        edtTermMact.setText("");
        // Only the text is cleared. The selected beans, the stored codes and machineId keep their
        // values until something replaces them.
        edt_termtype.setText("");
        edt_commtype.setText("");
        edt_pos_type.setText("");
        edtPrice.setText("");
        edtType.setText("");
        edtPayStatus.setText("");

        // The true branch hides the POS type, price and pay status rows and leaves
        // edtTermChannel's enabled state unchanged. The false branch shows those rows again and
        // also disables the channel picker.
        if (isEnable) {
            //自主选择机具来源 隐藏掉 （POS机具类型、上机价格、付费状态）

            llPosType.setVisibility(View.GONE);
            llPosPrice.setVisibility(View.GONE);
            llPayStatus.setVisibility(View.GONE);
            viewType.setVisibility(View.GONE);
            //机具厂商等属性编辑启用
            edtTermMact.setEnabled(true);
            edt_termtype.setEnabled(true);
            edt_commtype.setEnabled(true);
            edt_pos_type.setEnabled(true);

            //机具外配键盘等
            rbTerminalPinpadTrue.setEnabled(true);
            rbTerminalPinpadFalse.setEnabled(true);
            rbTerminalSignedFalse.setEnabled(true);
            rbTerminalSignedTrue.setEnabled(true);
            rbTerminalConnedFalse.setEnabled(true);
            rbTerminalConnedTrue.setEnabled(true);
        } else {
            // Along with the change noted above, the locked branch also disables the price, type
            // and pay-status fields and all six radios, so the user cannot edit the values copied
            // from a machine record.
            llPosType.setVisibility(View.VISIBLE);
            llPosPrice.setVisibility(View.VISIBLE);
            llPayStatus.setVisibility(View.VISIBLE);
            viewType.setVisibility(View.VISIBLE);

            edtPrice.setEnabled(false);
            edtType.setEnabled(false);
            edtPayStatus.setEnabled(false);
            edtTermChannel.setEnabled(false);
            edtTermMact.setEnabled(false);
            edt_termtype.setEnabled(false);
            edt_commtype.setEnabled(false);
            edt_pos_type.setEnabled(false);

            rbTerminalPinpadTrue.setEnabled(false);
            rbTerminalPinpadFalse.setEnabled(false);
            rbTerminalSignedFalse.setEnabled(false);
            rbTerminalSignedTrue.setEnabled(false);
            rbTerminalConnedFalse.setEnabled(false);
            rbTerminalConnedTrue.setEnabled(false);
        }
    }
}
