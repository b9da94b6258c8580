/*
 * Runs the terminal replacement screen for one merchant terminal. It shows the old terminal's data
 * from the PrePutDataBean passed in the intent. The new terminal is described in one of two ways:
 * an SN lookup fills and locks its fields (channel key "00"), or the user picks manufacturer,
 * terminal type, comm type and model from lists (channel key "01"). On submit it checks the inputs
 * and hands one long argument list to the presenter. machineChannelKey is the shared state that
 * picks the submit branch, and the model list can only be requested after the other three lists
 * have a selection.
 */
package com.ralnonia.skb.ims.ui.terminal.activity.replace;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.BackTypeBean;
import com.ralnonia.skb.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.skb.ims.entity.terminal.MachineForSnBean;
import com.ralnonia.skb.ims.entity.terminal.ManfactListBean;
import com.ralnonia.skb.ims.entity.terminal.PrePutDataBean;
import com.ralnonia.skb.ims.ui.terminal.adapter.BindPosTypeAdapter;
import com.ralnonia.skb.ims.ui.terminal.adapter.BindTerminalAdapter;
import com.ralnonia.skb.ims.ui.terminal.adapter.MachineAdapter;
import com.ralnonia.skb.ims.utils.Constants;
import com.zcw.togglebutton.ToggleButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One activity holds both the old-terminal view and the new-terminal form. Its public methods
 * other than the overrides and click handlers are not called inside this class; they receive
 * results from outside, such as the machine lookup, the list data and the return types.
 */
public class ChangeDetailActivity extends BaseActivity<ReplaceTermPresenter> {


    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
      // All screen setup runs through initView, so the intent extra is read here, when the base
      // class asks for initial data.
      initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_changedetail;
    }

    @Override
    public ReplaceTermPresenter newP() {
        return new ReplaceTermPresenter();
    }

    /**
     * These codes choose which list termManuFactListSuccess fills and which adapter createDialog
     * shows; SHOW_SUCCESS_TYPE instead closes the screen with result 1.
     */
    public static final int SHOW_TERM_MACT = 0X01;//展示终端厂商数据
    public static final int SHOW_TERM_TYPE = 0X02;//展示终端类型数据
    public static final int SHOW_COMM_TYPE = 0X03;//展示通讯类型数据
    public static final int SHOW_POS_TYPE = 0X04;//展示展示型号数据
    public static final int SHOW_SUCCESS_TYPE = 0X05;//展示换机成功数据
    private MachineAdapter adapter;
    @BindView(R.id.ll_tb_new)
    LinearLayout llTbNew;
    @BindView(R.id.tb_old)
    ToggleButton tbOld;
    @BindView(R.id.ll_tab_old)
    LinearLayout llTabOld;
    @BindView(R.id.tab_new)
    ToggleButton tabNew;
    @BindView(R.id.edt_back_type)
    EditText edtBackType;
    @BindView(R.id.al_back_type)
    LinearLayout alBackType;
    @BindView(R.id.v_back_type)
    View vBackType;
    @BindView(R.id.edt_new_term_type)
    EditText edtNewTermType;
    @BindView(R.id.rb_terminal_new_pinpad_true)
    RadioButton rbTerminalNewPinpadTrue;
    @BindView(R.id.rb_terminal_new_pinpad_false)
    RadioButton rbTerminalNewPinpadFalse;
    @BindView(R.id.rb_terminal_new_signed_true)
    RadioButton rbTerminalNewSignedTrue;
    @BindView(R.id.rb_terminal_new_signed_false)
    RadioButton rbTerminalNewSignedFalse;
    @BindView(R.id.rb_terminal_new_conned_true)
    RadioButton rbTerminalNewConnedTrue;
    @BindView(R.id.rb_terminal_new_conned_false)
    RadioButton rbTerminalNewConnedFalse;
    @BindView(R.id.edt_type)
    EditText edtType;
    @BindView(R.id.edt_new_type)
    EditText edtNewType;
    @BindView(R.id.edt_new_pay_status)
    EditText edtNewPayStatus;
    @BindView(R.id.ll_new_pos_price)
    LinearLayout llNewPosPrice;
    @BindView(R.id.ll_pos_new_type)
    LinearLayout llPosNewType;
    @BindView(R.id.ll_pos_type)
    LinearLayout llPosType;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.edt_new_price)
    EditText edtNewPrice;
    @BindView(R.id.edt_pos_type)
    EditText edtPosType;
    @BindView(R.id.edt_new_pos_type)
    EditText   edtNewPosType;
    @BindView(R.id.edt_comm_type)
    EditText edtCommType;
    @BindView(R.id.edt_new_comm_type)
    EditText edtNewCommType;
    @BindView(R.id.edt_new_pos_sn)
    EditText edtNewPosSn;
    @BindView(R.id.ll_new_pay_status)
    LinearLayout llNewPayStatus;
    @BindView(R.id.view_pos_new_type)
    View view_pos_new_type;
    @BindView(R.id.view_source)
    View viewSource;
    @BindView(R.id.ll_source)
    LinearLayout llSource;
    @BindView(R.id.edt_term_mact)
    EditText edtTermMact;
    @BindView(R.id.edt_term_type)
    EditText edtTermType;
    @BindView(R.id.ll_pos_price)
    LinearLayout llPosPrice;
    @BindView(R.id.view_type)
    View viewType;
    @BindView(R.id.view_new_type)
    View viewNewType;
    @BindView(R.id.btn_replace_submit)
    Button btnReplaceSubmit;
    @BindView(R.id.view_new_pay_status)
    View view_new_pay_status;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_mer_id)
    TextView tvMerId;
    @BindView(R.id.tv_term_no)
    TextView tvTermNo;
    @BindView(R.id.edt_term_source)
    EditText edtTermSource;
    @BindView(R.id.ll_sn)
    LinearLayout llSn;
    @BindView(R.id.view_sn)
    View viewSn;
    @BindView(R.id.edt_fix_addr)
    EditText edtFixAddr;
    @BindView(R.id.edt_premark)
    EditText edtPremark;
    @BindView(R.id.edt_term_channel)
    EditText edtTermChannel;
    @BindView(R.id.tv_new_term_no)
    TextView tvNewTermNo;
    @BindView(R.id.edt_new_term_mactf)
    EditText edtNewTermMactf;
    @BindView(R.id.tv_mername)
    TextView tvMername;
    @BindView(R.id.edt_pos_sn)
    EditText edtPosSn;
    @BindView(R.id.edt_new_premark)
    EditText edtNewPremark;
    @BindView(R.id.edt_new_reason)
    EditText edt_new_reason;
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
    /**
     * Looked up from the SN dialog's content view each time the positive action is pressed.
     */
    private EditText et_sn;
    /**
     * Rebuilt on every showSNDialog call, so each dialog gets fresh listeners.
     */
    private Dialog.Builder builder;
    private Dialog.Builder builder_list;

    /**
     * Set only by item clicks in createDialog. The self-selection submit branch reads their
     * values, and the model request needs all three to be non-null.
     */
    ManfactListBean.ManfactBean selectedTermMantF;
    ManfactListBean.ManfactBean selectedTermType;
    ManfactListBean.ManfactBean selectedCommType;
    /**
     * Cleared whenever any of the three other lists is reloaded, because the model list depends on
     * those three choices.
     */
    MacPosTypeListBean.ManfactTypeBean selectedPosType;

    /**
     * Read from the "ReplaceDataBean" intent extra; it supplies every old-terminal field and most
     * of the arguments sent on submit.
     */
    PrePutDataBean replaceDataBean;

    /**
     * These three old-terminal flags are copied from the bean once and are passed unchanged to
     * both submit branches.
     */
    private String oldIsOuterPinpad;//原终端是否支持外置键盘
    private String oldIsNonConn;//原终端是否支持非接
    private String oldIsElectSign;//原终端是否支持电签
    /**
     * Set to "00" or "01" by dealMachInfo or by the channel picker; it is null until one of them
     * runs.
     */
    private String machineChannelKey;//终端来源Key
    /**
     * Holds the id chosen in the return-type picker. Submit requires it only when realMark matches
     * REAL_MARK_VALUE and isZbcg is true.
     */
    private String machineBackTypeKey;//返还类型
    private String sn;
    /**
     * Each of these is set at submit time to "1" or "0" from whichever radio button of its pair is
     * checked.
     */
    private String isOuterPinpad;//新终端是否支持外置键盘
    private String isNonConn;//新终端是否支持非接
    private String isElectSign;//新终端是否支持电签

    /**
     * These five fields are filled from the looked-up machine in getMachineSuccess and are sent
     * only by the "00" submit branch.
     */
    private String machineId;
    private String termType;
    private String pos;
    private String commType;
    private String machineManuf;
    private String realMark;
    /**
     * Compared with realMark from the intent bean; a match shows the return-type row after a
     * successful lookup and makes that field required.
     */
    private final String REAL_MARK_VALUE="6";
    /**
     * True only after a lookup returned a machine entry; a null result, a null entry or a failure
     * resets it to false.
     */
    private boolean isZbcg=false;
    /**
     * Old manufacturer code from the intent bean, sent in both submit branches next to the new
     * manufacturer.
     */
    private String origManuf;

    public void initView() {
        setTitleName("终端换机");

        // Both sections start expanded. Each toggle listener shows its panel when the toggle is on
        // and removes it from layout with GONE when it is off.
        tabNew.setToggleOn();
        tabNew.setOnToggleChanged(on -> llTbNew.setVisibility(on ? View.VISIBLE : View.GONE));
        tbOld.setToggleOn();
        tbOld.setOnToggleChanged(on -> llTabOld.setVisibility(on ? View.VISIBLE : View.GONE));

        // The cast assumes the caller put a PrePutDataBean under this key; every later line reads
        // from it.
        replaceDataBean = (PrePutDataBean) getIntent().getSerializableExtra("ReplaceDataBean");

        realMark=replaceDataBean.getRealMark();
        origManuf=replaceDataBean.getManuf();

        //原终端是否支持外置键盘
        oldIsOuterPinpad = replaceDataBean.getIsOuterPinpad();
        // An empty flag leaves both radio buttons unchecked. "1" checks the true button, and any
        // other non-empty value, for example "0" or "2", checks the false button.
        if (!TextUtils.isEmpty(oldIsOuterPinpad)) {
            if ("1".equals(oldIsOuterPinpad))
                rbTerminalPinpadTrue.setChecked(true);
            else
                rbTerminalPinpadFalse.setChecked(true);
        }

        //原终端是否支持非接
        oldIsNonConn = replaceDataBean.getIsNonConn();
        if (!TextUtils.isEmpty(oldIsNonConn)) {
            if ("1".equals(oldIsNonConn))
                rbTerminalConnedTrue.setChecked(true);
            else
                rbTerminalConnedFalse.setChecked(true);
        }

        //原终端是否支持电签
        oldIsElectSign = replaceDataBean.getIsElectSign();
        if (!TextUtils.isEmpty(oldIsElectSign)) {
            if ("1".equals(oldIsElectSign))
                rbTerminalSignedTrue.setChecked(true);
            else
                rbTerminalSignedFalse.setChecked(true);
        }

        tvMername.setText(replaceDataBean.getMerName());//商户名称

        tvMerId.setText(replaceDataBean.getMerId());//商户编号

        tvTermNo.setText(replaceDataBean.getTermId());//终端编号

        String source = replaceDataBean.getSource();

        // Only the codes "00" and "01" have a display text. Any other source, including null,
        // hides the source row and its divider.
        if ("00".equals(source)) {
            edtTermSource.setText("总部采购");
        } else if ("01".equals(source)) {
            edtTermSource.setText("自主选择");
        } else {
            llSource.setVisibility(View.GONE);
            viewSource.setVisibility(View.GONE);
        }

        edtTermMact.setText(replaceDataBean.getManufName());//原终端厂商

        edtCommType.setText(replaceDataBean.getCommTypeName());//原通讯类型

        edtPosType.setText(replaceDataBean.getPosModelName());//原型号

        edtPosSn.setText(replaceDataBean.getPosSn());//原终端SN

        edtTermType.setText(replaceDataBean.getTermTypeName());//原终端类型

        edtFixAddr.setText(replaceDataBean.getAddr());//安装地址
        edtPremark.setText(replaceDataBean.getPreRemark());//备注

        // The new terminal keeps the old terminal number, so the same term id is shown here.
        tvNewTermNo.setText(replaceDataBean.getTermId());//新终端编号

    }


    /**
     * Shows the return-type row, writes the first entry of the channel array into the locked
     * channel field and enables the four new-terminal pickers. getMachineSuccess calls
     * dealMachInfo("00") right after this, and that call then sets the final channel text and
     * disables the pickers again.
     */
    private void dealForZnPos(){
        vBackType.setVisibility(View.VISIBLE);
        alBackType.setVisibility(View.VISIBLE);

        String value = getResources().getStringArray(R.array.merchant_terminal_channel)[0];
        edtTermChannel.setText(value);
        edtTermChannel.setEnabled(false);
        LogUtil.showLog("machineChannelKeymachineChannelKeymachineChannelKey:::"+machineChannelKey);
        edtNewTermMactf.setEnabled(true);
        edtNewTermType.setEnabled(true);
        edtNewCommType.setEnabled(true);
        edtNewPosType.setEnabled(true);

        edtBackType.setHint("请选择返还类型（必填）");

    }

    /**
     * Any value other than "01" is handled as "00". changeTerminalStatus clears the new-terminal
     * texts, so callers must fill those fields after this call, not before.
     */
    private void dealMachInfo(String type){

        if(type.equals("01")){//自主选择
            edtTermChannel.setText("自主选择");
            machineChannelKey = "01";
            changeTerminalStatus(true);
        }else{//总部采购
            machineChannelKey = "00";
            edtTermChannel.setText("总部采购");
            changeTerminalStatus(false);
        }

    }

    /**
     * A null result or a null list entry both switch to self-selection and hide the return-type
     * row; only the null result also shows a toast. With an entry present, the form is locked and
     * filled from it, and its codes are kept for the "00" submit.
     */
    public void getMachineSuccess(MachineForSnBean bean_result) {

        if (bean_result == null){
            dealMachInfo("01");
            alBackType.setVisibility(View.GONE);
            vBackType.setVisibility(View.GONE);
            isZbcg=false;
            LogUtil.showToast(ChangeDetailActivity.this, "未查询到机具数据");
        } else {

            //终端SN序列号
            edtNewPosSn.setText(sn);

            MachineForSnBean.ListBean bean = bean_result.getList();

            if(bean==null){
                alBackType.setVisibility(View.GONE);
                vBackType.setVisibility(View.GONE);
                dealMachInfo("01");
                isZbcg=false;
            }else{
                isZbcg=true;
                // The return-type row appears only when the intent bean's realMark matches
                // REAL_MARK_VALUE; otherwise it stays hidden.
                if(realMark.equals(REAL_MARK_VALUE)){//需要处理机具返还
                    dealForZnPos();
                }else{
                    alBackType.setVisibility(View.GONE);
                    vBackType.setVisibility(View.GONE);
                }

                // Must run before the texts below are set, since changeTerminalStatus(false)
                // empties every new-terminal field it locks.
                dealMachInfo("00");

                edtNewType.setText(bean.getPosTypeName());//POS形态

                edtNewPayStatus.setText(bean.getPayStatusName());//支付状态

                // machineId is sent only by the "00" branch; the "01" branch sends "0000" in its
                // place.
                machineId = bean.getMachineId();

                edtNewCommType.setText(bean.getCommTypeName());//通讯类型

                commType = bean.getCommType();

                edtNewPosType.setText(bean.getModelName());//终端型号

                pos = bean.getModel();

                edtNewTermType.setText(bean.getTermTypeName());//终端类型

                termType = bean.getTermType();

                edtNewTermMactf.setText(bean.getMachineManufName());//终端厂商

                machineManuf = bean.getMachineManuf();

                // For each flag, "1" checks the true button and anything else, including null,
                // checks the false button, so each pair ends up with one checked button for submit
                // to read.
                String pinpad = bean.getIsOuterPinpad();

                //是否支持外置键盘
                if ("1".equals(pinpad)) {
                    rbTerminalNewPinpadTrue.setChecked(true);
                } else {
                    rbTerminalNewPinpadFalse.setChecked(true);
                }

                //是否支持电签
                String sign = bean.getIsElectSign();

                if ("1".equals(sign)) {
                    rbTerminalNewSignedTrue.setChecked(true);
                } else {
                    rbTerminalNewSignedFalse.setChecked(true);
                }

                //是否支持非接
                String conn = bean.getIsNonConn();

                if ("1".equals(conn)) {
                    rbTerminalNewConnedTrue.setChecked(true);
                } else {
                    rbTerminalNewConnedFalse.setChecked(true);
                }
            }
        }
    }

    /**
     * A failed lookup falls back to self-selection, so the user can fill in the new terminal by
     * hand, without the return-type row of a machine found before.
     */
    public void getMachineFailed(String msg) {
        dealMachInfo("01");
        alBackType.setVisibility(View.GONE);
        vBackType.setVisibility(View.GONE);
        isZbcg=false;
        LogUtil.showToast(ChangeDetailActivity.this, msg);
    }

    /**
     * Only shows the message; the screen stays open with its inputs, so the user can submit again.
     */
    public void savePrePutFail(String msg) {
        LogUtil.showToast(context, msg);
    }

    /**
     * The type decides which list is replaced. The list must be cleared before addAll so that
     * dialog positions match list indexes. A type with no case, SHOW_POS_TYPE included, does
     * nothing here.
     */
    public void termManuFactListSuccess(int type, ManfactListBean mflist) {
        //终端厂商 ,终端类型,通讯类型
        switch (type) {
            case SHOW_TERM_MACT:
                // Any new manufacturer, terminal type or comm type list invalidates the chosen
                // model, so its text and selection are reset before the list is shown.
                edtNewPosType.setText("");
                selectedPosType = null;
                mTermMactList.clear();
                mTermMactList.addAll(mflist.getList());
                createDialog(SHOW_TERM_MACT);
                break;
            case SHOW_TERM_TYPE:
                edtNewPosType.setText("");
                selectedPosType = null;
                mTermTypeList.clear();
                mTermTypeList.addAll(mflist.getList());
                createDialog(SHOW_TERM_TYPE);
                break;
            case SHOW_COMM_TYPE:
                edtNewPosType.setText("");
                selectedPosType = null;
                mCommTypeList.clear();
                mCommTypeList.addAll(mflist.getList());
                createDialog(SHOW_COMM_TYPE);
                break;
            // In this case mflist is never read; the screen shows a success toast, returns result
            // code 1 to its caller and closes.
            case SHOW_SUCCESS_TYPE:
                LogUtil.showToast(context, "换机成功！");
                setResult(1);
                finish();
                break;
        }

    }

    /**
     * The type argument is not read; the result always fills the model list and opens the model
     * picker.
     */
    public void termPosTypeListSuccess(int type, MacPosTypeListBean mflist) {
        mPosTypeList.clear();
        mPosTypeList.addAll(mflist.getList());
        createDialog(SHOW_POS_TYPE);
    }

    /**
     * These lists back the picker adapters. The click handler indexes into the same list the
     * adapter shows, so they are replaced in place rather than reassigned.
     */
    private List<ManfactListBean.ManfactBean> mTermMactList = new ArrayList<>();//终端厂商列表
    private List<ManfactListBean.ManfactBean> mTermTypeList = new ArrayList<>();//终端类型列表
    private List<ManfactListBean.ManfactBean> mCommTypeList = new ArrayList<>();//通讯类型列表
    private List<MacPosTypeListBean.ManfactTypeBean> mPosTypeList = new ArrayList<>();//POS型号列表

    /**
     * Builds a fresh dialog for each request. The theme is light when the current theme index is 0
     * and dark otherwise. The title, adapter and click target all depend on the same type code.
     */
    private void createDialog(int type) {
        LinearLayout layout = (LinearLayout) LayoutInflater
                .from(context).inflate(R.layout.bind_terminal_layout, null);
        boolean isLightTheme;
        if (ThemeManager.getInstance().getCurrentTheme() == 0)
            isLightTheme = true;
        else
            isLightTheme = false;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);

        // The dialog is built before any listener is added, because the close button and item
        // clicks both dismiss it.
        Dialog dialog = builder.build(context);
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> dialog.dismiss());
        ListView lv_list = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);
        //选择终端厂商的时候
        if (type == SHOW_TERM_MACT) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_termfact));
            BindTerminalAdapter termAdapter = new BindTerminalAdapter(mTermMactList, context, R.layout.bind_debit_card_province_item);
            lv_list.setAdapter(termAdapter);
        }
        //选择终端类型的时候
        if (type == SHOW_TERM_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_termtype));
            BindTerminalAdapter termAdapter = new BindTerminalAdapter(mTermTypeList, context, R.layout.bind_debit_card_province_item);
            lv_list.setAdapter(termAdapter);
        }
        //选择通讯类型的时候
        if (type == SHOW_COMM_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_commtype));
            BindTerminalAdapter termAdapter = new BindTerminalAdapter(mCommTypeList, context, R.layout.bind_debit_card_province_item);
            lv_list.setAdapter(termAdapter);
        }
        //选择POS型号的时候
        if (type == SHOW_POS_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_postype));
            BindPosTypeAdapter posTypeAdapter = new BindPosTypeAdapter(mPosTypeList, context, R.layout.bind_debit_card_province_item);
            lv_list.setAdapter(posTypeAdapter);
        }

        // The clicked position indexes the list shown for this type. For example, clicking row 2
        // of the manufacturer picker stores mTermMactList.get(2) and shows its description.
        lv_list.setOnItemClickListener((adapterView, view, position, id) -> {
            if (type == SHOW_TERM_MACT) {
                selectedTermMantF = mTermMactList.get(position);
                edtNewTermMactf.setText(selectedTermMantF.getDescription());
            }
            if (type == SHOW_TERM_TYPE) {
                selectedTermType = mTermTypeList.get(position);
                edtNewTermType.setText(selectedTermType.getDescription());
            }
            if (type == SHOW_COMM_TYPE) {
                selectedCommType = mCommTypeList.get(position);
                edtNewCommType.setText(selectedCommType.getDescription());
            }
            if (type == SHOW_POS_TYPE) {
                selectedPosType = mPosTypeList.get(position);
                // The field shows the model name, but the "01" submit branch sends
                // selectedPosType.getId() instead.
                edtNewPosType.setText(selectedPosType.getPosModel());
            }
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }


    @OnClick({R.id.tb_old, R.id.tab_new, R.id.edt_new_pos_sn, R.id.edt_new_term_mactf, R.id.edt_new_term_type, R.id.edt_new_comm_type, R.id.edt_new_pos_type, R.id.edt_back_type, R.id.btn_replace_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tb_old:
                tbOld.toggle();
                break;
            case R.id.tab_new:
                tabNew.toggle();
                break;
            // Clicking the SN field opens the SN dialog, which also starts the machine lookup.
            case R.id.edt_new_pos_sn:
                showSNDialog();
                break;
            case R.id.edt_new_term_mactf:
                ///请求列表-终端厂商
                getP().requestTermManuFactList("S05", "S05");
                break;
            case R.id.edt_new_term_type:
                ///请求列表-终端类型
                getP().requestTermTypeList("S06", "S06");
                break;
            case R.id.edt_new_comm_type:
                ///请求列表-通讯类型
                getP().requestCommTypeList("S07", "S07");
                break;
            case R.id.edt_new_pos_type:
                ///请求列表-终端型号
                if (selectedTermMantF == null) {
                    LogUtil.showToast(context, "请先选择机具厂商！");
                    break;
                }

                if (selectedTermType == null) {
                    LogUtil.showToast(context, "请先选择终端类型！");
                    break;
                }

                if (selectedCommType == null) {
                    LogUtil.showToast(context, "请先选择通讯类型！");
                    break;
                }

                // The model list is scoped to the merchant id and the values of the three current
                // selections.
                getP().requestPosTypeList(replaceDataBean.getMerId(), selectedTermMantF.getValue(), selectedTermType.getValue(), selectedCommType.getValue());
                break;
            case R.id.edt_back_type:
                // The return-type request is sent with an empty parameter map.
                Map<String,String> map_back_type=new HashMap<>();
                getP().getBackType(map_back_type);
                break;
            case R.id.btn_replace_submit:        //提交

                // These checks read the visible text, not the selection beans, so fields filled by
                // a lookup in the "00" case pass them without any picker use.
                if(TextUtils.isEmpty(getEditText(edtNewTermMactf))){//新终端厂商
                    LogUtil.showToast(context, "请先选择机具厂商！");
                    break;
                }

                if(TextUtils.isEmpty(getEditText(edtNewTermType))){//新终端类型
                    LogUtil.showToast(context, "请先选择终端类型！");
                    break;
                }
                if(TextUtils.isEmpty(getEditText(edtNewCommType))){//新通讯类型
                    LogUtil.showToast(context, "请先选择通讯类型！");
                    break;
                }

                if(TextUtils.isEmpty(getEditText(edtNewPosType))){//新机具型号
                    LogUtil.showToast(context, "请先选择POS型号！");
                    break;
                }

                if(TextUtils.isEmpty(getEditText(edt_new_reason))){//换机原因
                    LogUtil.showToast(context, "请输入换机原因！");
                    break;
                }

                // A return type is mandatory only when all three conditions hold: no key is chosen
                // yet, realMark matches REAL_MARK_VALUE, and the lookup found a machine.
                if(TextUtils.isEmpty(machineBackTypeKey)&&realMark.equals(REAL_MARK_VALUE)&&isZbcg){//返还类型
                    LogUtil.showToast(context, "请选择返还类型!");
                    break;
                }

                // Only the "01" channel needs typed SN text here; the "00" path already got its SN
                // through the dialog.
                if("00".equals(machineChannelKey)){//总部采购
                }else{
                    if ("01".equals(machineChannelKey) && getEditText(edtNewPosSn).equals("")) {
                        LogUtil.showToast(context, "请先输入终端SN序列号!");
                        break;
                    }

                }

                // The date is formatted as eight digits in year, month, day order and is sent as
                // the replacement date in both branches.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");//设置日期格式
                Date date = new Date();
                String formatDate = sdf.format(date);

                // The new-terminal flags come from whichever radio button is checked in each pair.
                // If neither is checked and the field is still empty, the toast stops the submit.
                if (rbTerminalNewPinpadTrue.isChecked()) {
                    isOuterPinpad = "1";
                }
                if (rbTerminalNewPinpadFalse.isChecked()) {
                    isOuterPinpad = "0";
                }
                if (TextUtils.isEmpty(isOuterPinpad)) {
                    LogUtil.showToast(context, "请选择是否支持外置键盘!");
                    break;
                }
                if (rbTerminalNewConnedTrue.isChecked()) {
                    isNonConn = "1";
                }
                if (rbTerminalNewConnedFalse.isChecked()) {
                    isNonConn = "0";
                }
                if (TextUtils.isEmpty(isNonConn)) {
                    LogUtil.showToast(context, "请选择是否支持非接!");
                    break;
                }
                if (rbTerminalNewSignedTrue.isChecked()) {
                    isElectSign = "1";
                }
                if (rbTerminalNewSignedFalse.isChecked()) {
                    isElectSign = "0";
                }
                if (TextUtils.isEmpty(isElectSign)) {
                    LogUtil.showToast(context, "请选择是否支持电签!");
                    break;
                }


                // Only the "01" branch sends this field text. The "00" branch sends the sn field
                // that was stored from the dialog.
                String strpossn = getEditText(edtNewPosSn);

                // If no channel was ever chosen, machineChannelKey is null and neither branch
                // runs, so the click has no further effect.
                if ("01".equals(machineChannelKey)) {//自主选择
                    // The self-selection branch sends the picked beans' values and the chosen
                    // model id, "01" as the channel code and "0000" where the other branch sends
                    // machineId. Username and orgId are read from preferences, with "" as the
                    // default.
                    getP().saveReplaceTerminalList(replaceDataBean.getTermType(), replaceDataBean.getCommType(), replaceDataBean.getPosModel(),
                            replaceDataBean.getMerInId(), PreferenceUtil.getInstance(this).getString("username", ""), replaceDataBean.getUseOrgan(),
                            replaceDataBean.getOrgName(), replaceDataBean.getPosSn(), replaceDataBean.getCreateTime(),
                            replaceDataBean.getMerName(), replaceDataBean.getMerId(), replaceDataBean.getTermId(),
                            origManuf, selectedTermMantF.getValue(), selectedTermType.getValue(),
                            selectedCommType.getValue(), selectedPosType.getId(), strpossn, formatDate, PreferenceUtil.getInstance(this).getString("username", ""), "00",
                            getEditText(edt_new_reason), getEditText(edtNewPremark),
                            oldIsOuterPinpad, oldIsNonConn, oldIsElectSign, isOuterPinpad, isNonConn, isElectSign,
                            "01", PreferenceUtil.getInstance(this).getString("orgId", ""),"0000",machineBackTypeKey);

                } else if ("00".equals(machineChannelKey)) {//总部采购

                    // The headquarters-purchase branch sends the manufacturer, type, comm type,
                    // model and SN taken from the lookup, "00" as the channel code, and the
                    // machineId of the found machine.
                    getP().saveReplaceTerminalList(replaceDataBean.getTermType(), replaceDataBean.getCommType(), replaceDataBean.getPosModel(),
                            replaceDataBean.getMerInId(), PreferenceUtil.getInstance(this).getString("username", ""), replaceDataBean.getUseOrgan(),
                            replaceDataBean.getOrgName(), replaceDataBean.getPosSn(), replaceDataBean.getCreateTime(),
                            replaceDataBean.getMerName(), replaceDataBean.getMerId(), replaceDataBean.getTermId(),
                            origManuf,machineManuf, termType, commType, pos, sn, formatDate,
                            PreferenceUtil.getInstance(this).getString("username", ""), "00", getEditText(edt_new_reason),
                            getEditText(edtNewPremark), oldIsOuterPinpad, oldIsNonConn, oldIsElectSign, isOuterPinpad,
                            isNonConn, isElectSign, "00", PreferenceUtil.getInstance(this).getString("orgId", ""),
                            machineId,machineBackTypeKey);

                }

                break;
        }
    }

    /**
     * Opens a dialog to type an SN. A non-empty SN is stored, the new-terminal section is reset
     * and a machine lookup starts with the merchant id shown on screen. Cancelling, or confirming
     * with an empty SN, clears the channel text.
     */
    private void showSNDialog() {
        builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            protected void onBuildDone(Dialog dialog) {
                // Makes the dialog span the screen width, with its height set by its content.
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                super.onBuildDone(dialog);
            }

            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {

                et_sn = (EditText) fragment.getDialog().findViewById(R.id.custom_sn);
                if (TextUtils.isEmpty(getEditText(et_sn))) {
                    LogUtil.showToast(ChangeDetailActivity.this, "请输入sn序列号");
                    edtTermChannel.setText("");
                } else {
                    sn = getEditText(et_sn);

                    //终端SN序列号
                    edtNewPosSn.setText(sn);
                    // Resets the new-terminal section before the lookup, so values from an earlier
                    // machine do not stay on screen while the new result is pending.
                    changeTerminalStatus(true);
                    getP().machineList(tvMerId.getText().toString().trim(), sn);
                }

                super.onPositiveActionClicked(fragment);
            }

            @Override
            public void onNegativeActionClicked(DialogFragment fragment) {
                edtTermChannel.setText("");
                super.onNegativeActionClicked(fragment);
            }
        };

        ((SimpleDialog.Builder) builder).title("输入SN序列号")
                .positiveAction("确定")
                .negativeAction("取消")
                .contentView(R.layout.layout_dialog_sn);

        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(getSupportFragmentManager(), null);
    }

    /**
     * 改变终端状态
     **/
    public void changeTerminalStatus(boolean isEnable) {
        //清空新终端信息
        edtNewTermMactf.setText("");
        edtNewTermType.setText("");
        edtNewPosType.setText("");
        edtNewCommType.setText("");
        edtNewPrice.setText("");
        edtNewType.setText("");
        edtNewPayStatus.setText("");
        // true makes the four pickers and six radio buttons editable and hides the rows that only
        // a lookup fills (price, POS form, pay status). false shows those rows and makes them
        // read-only. Neither branch touches the selection beans or the SN field.
        if (isEnable) {//自主选择隐藏掉终端信息部分
            viewNewType.setVisibility(View.GONE);
            llNewPosPrice.setVisibility(View.GONE);
            llPosNewType.setVisibility(View.GONE);
            llNewPayStatus.setVisibility(View.GONE);
            viewNewType.setVisibility(View.GONE);

            edtNewTermMactf.setEnabled(true);
            edtNewTermType.setEnabled(true);
            edtNewPosType.setEnabled(true);
            edtNewCommType.setEnabled(true);
            rbTerminalNewPinpadTrue.setEnabled(true);
            rbTerminalNewPinpadFalse.setEnabled(true);
            rbTerminalNewSignedFalse.setEnabled(true);
            rbTerminalNewSignedTrue.setEnabled(true);
            rbTerminalNewConnedFalse.setEnabled(true);
            rbTerminalNewConnedTrue.setEnabled(true);
        } else {
            viewNewType.setVisibility(View.VISIBLE);
            llNewPosPrice.setVisibility(View.VISIBLE);
            llPosNewType.setVisibility(View.VISIBLE);
            llNewPayStatus.setVisibility(View.VISIBLE);
            edtNewPrice.setEnabled(false);
            edtNewType.setEnabled(false);
            edtNewPayStatus.setEnabled(false);
            edtNewTermMactf.setEnabled(false);
            edtNewTermType.setEnabled(false);
            edtNewPosType.setEnabled(false);
            edtNewCommType.setEnabled(false);
            rbTerminalNewPinpadTrue.setEnabled(false);
            rbTerminalNewPinpadFalse.setEnabled(false);
            rbTerminalNewSignedFalse.setEnabled(false);
            rbTerminalNewSignedTrue.setEnabled(false);
            rbTerminalNewConnedFalse.setEnabled(false);
            rbTerminalNewConnedTrue.setEnabled(false);
        }
    }


    /**
     * Picking a channel clears the SN and sets machineChannelKey through
     * Constants.getMachineChannelKey.
     */
    @OnClick(R.id.edt_term_channel)
    public void onViewClicked() {

        CommonDialog.showCommonSelected(ChangeDetailActivity.this, "请选择机具来源", getResources().getStringArray(R.array.merchant_terminal_channel),
                (key, value) -> {
                    edtTermChannel.setText(value);
                    edtTermChannel.setTextColor(ContextCompat.getColor(this, R.color.black));
                    machineChannelKey = Constants.getMachineChannelKey(value);

                    edtNewPosSn.setText("");

                    // For "00" the SN field is locked and the SN dialog opens at once, so the SN
                    // can only be entered through a lookup. Any other key unlocks the SN field and
                    // the manual pickers.
                    if ("00".equals(machineChannelKey)) {
                        changeTerminalStatus(false);//改变终端状态
                        edtNewPosSn.setEnabled(false);
                        showSNDialog();//输入SN序列号
                    } else {
                        edtNewPosSn.setEnabled(true);
                        changeTerminalStatus(true);//改变终端状态
                    }
                });
    }

    /**
     * Builds parallel id and name arrays in list order, so the index the picker returns selects
     * the matching id. For example, choosing entry 1 stores type_id[1]. A null or empty result
     * opens no dialog and leaves machineBackTypeKey unchanged.
     */
    public void getBackTypeSuccess(BackTypeBean bean) {
        List<BackTypeBean.ResultBean> list = bean.getResult();
        if (list != null && !list.isEmpty()) {
            String[] type_name = new String[list.size()];
            String[] type_id = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                BackTypeBean.ResultBean resultBean = list.get(i);
                type_id[i] = resultBean.getId();
                type_name[i] = resultBean.getName();
            }
            CommonDialog.showCommonSelected(ChangeDetailActivity.this, "请选择返还类型", type_name,
                    (key, value) -> {
                        edtBackType.setText(value);
                        edtBackType.setTextColor(ContextCompat.getColor(this, R.color.black));
                        machineBackTypeKey = type_id[key];
                    });
        }
    }
}
