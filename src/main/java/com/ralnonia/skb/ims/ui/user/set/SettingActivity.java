/*
 * Settings screen showing the app version, with entries to change the password and to log out.
 * Logout asks for confirmation, reads the stored user name at click time and calls
 * MerchCountPutPresenter.loginOut. Both loginOutSuccess and loginOutFailed lead to doExit, which
 * blanks the access token and restarts at the login screen. The merchant count callbacks exist for
 * the presenter but do nothing here.
 */
package com.ralnonia.skb.ims.ui.user.set;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.view.ConFirmDialogListener;
import com.ralnonia.common.widget.RyxSimpleConfirmDialog;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.terminal.MerchCountBean;
import com.ralnonia.skb.ims.ui.login.SkbImsLoginActivity;
import com.ralnonia.skb.ims.ui.user.changepw.ChangePwActivity;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity<MerchCountPutPresenter> {

    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.btn_changepw)
    LinearLayout btn_changepw;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;


    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_change;

    }

    @Override
    public MerchCountPutPresenter newP() {
        return new MerchCountPutPresenter();
    }

    public void initView() {
        setTitleName("设置");
        tvVersionCode.setText(getVersion());
    }

    /**
     * Returns the versionName from the package manager. On any exception it prints the trace and
     * returns an empty string, so the label shows nothing.
     */
    public String getVersion() {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Only the password and logout entries are bound, and logout opens the confirmation dialog
     * instead of logging out directly.
     */
    @OnClick({R.id.btn_changepw,R.id.btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_changepw:
                startActivity(new Intent(context, ChangePwActivity.class));
                break;
            case R.id.btn_logout:
                showDialog();
                break;
            default:
                break;
        }
    }


    private void showDialog() {
        RyxSimpleConfirmDialog ryxSimpleConfirmDialog = new RyxSimpleConfirmDialog(this, new ConFirmDialogListener() {
            @Override
            public void onPositiveActionClicked(RyxSimpleConfirmDialog ryxSimpleConfirmDialog) {
                // Read fresh on each confirmation, so a name saved after this screen opened is
                // still used.
                String userName= PreferenceUtil.getInstance(SettingActivity.this).getString("username", "");
                getP().loginOut(userName);
                ryxSimpleConfirmDialog.dismiss();
            }

            @Override
            public void onNegativeActionClicked(RyxSimpleConfirmDialog ryxSimpleConfirmDialog) {
                ryxSimpleConfirmDialog.dismiss();

            }
        });
        // The message is set after show(). Each button's handler dismisses the dialog itself.
        ryxSimpleConfirmDialog.show();
        ryxSimpleConfirmDialog.setContent("确认要安全退出吗？");
    }

    public void getMerchCountSuccess(MerchCountBean merchCountBean) {
    }

    public void getMerchCountFail(String msg) {
    }

    public void loginOutSuccess() {
        LogUtil.showToast(context, "退出成功");
        doExit();
    }

    public void loginOutFailed() {
        doExit();
    }

    /**
     * Blanks only the access token before launching login. NEW_TASK with CLEAR_TASK discards the
     * current task, so back does not return to this screen.
     */
    private void doExit() {
        PreferenceUtil.getInstance(this).saveString("access_token", "");
        Intent intent= new Intent(this, SkbImsLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
           startActivity(intent);
    }
}
