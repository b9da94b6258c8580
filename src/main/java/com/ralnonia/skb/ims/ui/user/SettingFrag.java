/*
 * Fragment showing the user's name, the app version and two merchant counts, with buttons for
 * changing the password, opening settings and logging out. On init it reads the name from the host
 * activity's intent and the login name from preferences, then asks MerchCountPutPresenter for the
 * counts. These arrive in getMerchCountSuccess and animate into the RyxTextViews. Logout goes
 * through a confirmation dialog and then the presenter's loginOut, and either result ends in
 * doExit, which blanks stored values and restarts at the login screen.
 */
package com.ralnonia.skb.ims.ui.user;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.view.ConFirmDialogListener;
import com.ralnonia.common.widget.RyxSimpleConfirmDialog;
import com.ralnonia.common.widget.RyxTextView;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.terminal.MerchCountBean;
import com.ralnonia.skb.ims.ui.login.SkbImsLoginActivity;
import com.ralnonia.skb.ims.ui.user.changepw.ChangePwActivity;
import com.ralnonia.skb.ims.ui.user.set.SettingActivity;

public class SettingFrag extends BaseLazyFragment<MerchCountPutPresenter> {

    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_pos_mer_num)
    RyxTextView tvPosMerNum;
    @BindView(R.id.tv_wx_mer_num)
    RyxTextView tvWxMerNum;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    private String name;
    /**
     * Read once in initView from preferences; the logout request later uses this cached value
     * rather than a fresh read.
     */
    private String loginName;

    public int getLayoutRes() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    public void initView() {
        name = getActivity().getIntent().getStringExtra("name");
        loginName = PreferenceUtil.getInstance(context).getString("username", "");
        mName.setText(name);
        tvVersionCode.setText(getVersion());
        // Starts the asynchronous count fetch; the result comes back later through
        // getMerchCountSuccess or getMerchCountFail.
        getP().getMerchCount();
    }

    /**
     * Any lookup failure, such as the package name not resolving, is printed and the version label
     * shows an empty string.
     */
    public String getVersion() {
        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Both counts arrive as strings and go through Integer.parseInt, so a null or non-numeric
     * value throws NumberFormatException; for example "12" animates the POS label up to 12.
     */
    public void getMerchCountSuccess(MerchCountBean merchCountBean) {
        tvPosMerNum.withNumber(Integer.parseInt(merchCountBean.getPosMerchCount())).start();
        tvWxMerNum.withNumber(Integer.parseInt(merchCountBean.getOlpMerchCount())).start();
    }

    public void getMerchCountFail(String msg) {
    }

    public void loginOutSuccess(Object obj) {
        LogUtil.showToast(context, "退出成功");
        doExit();
    }

    /**
     * A failed logout request still ends the local session, so once the request finishes either
     * way the user lands on the login screen.
     */
    public void loginOutFailed(Object msg) {
        doExit();
    }



    @Override
    public MerchCountPutPresenter newP() {
        return new MerchCountPutPresenter();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    /**
     * Dispatches by view id. Logout only opens the confirmation dialog; the request itself is sent
     * from the dialog's positive button.
     */
    @OnClick({R.id.btn_logout, R.id.btn_changepw, R.id.btn_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                showDialog();

                break;
            case R.id.btn_changepw:


                getActivity().startActivity(new Intent(context, ChangePwActivity.class));
                break;
            case R.id.btn_setting:
                getActivity().startActivity(new Intent(context, SettingActivity.class));
                break;
            default:
                break;
        }
    }

    private void showDialog() {
        RyxSimpleConfirmDialog ryxSimpleConfirmDialog = new RyxSimpleConfirmDialog(getActivity(), new ConFirmDialogListener() {
            @Override
            public void onPositiveActionClicked(RyxSimpleConfirmDialog ryxSimpleConfirmDialog) {
                // The request is started before the dialog is dismissed; its response lands in
                // loginOutSuccess or loginOutFailed.
                getP().loginOut(loginName);
                ryxSimpleConfirmDialog.dismiss();
            }

            @Override
            public void onNegativeActionClicked(RyxSimpleConfirmDialog ryxSimpleConfirmDialog) {
                ryxSimpleConfirmDialog.dismiss();

            }
        });
        ryxSimpleConfirmDialog.show();
        ryxSimpleConfirmDialog.setContent("确认要安全退出吗？");
    }

    /**
     * Blanks both stored values rather than removing them. It then starts the login activity with
     * NEW_TASK and CLEAR_TASK, so the existing task, including this fragment's activity, is
     * discarded and back does not return here.
     */
    private void doExit() {
        PreferenceUtil.getInstance(getActivity()).saveString("znPosFlag","");
        PreferenceUtil.getInstance(getActivity()).saveString("access_token", "");
        Intent intent = new Intent(getActivity(), SkbImsLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
    }

}
