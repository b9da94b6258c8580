/*
 * Screen for changing the password. It validates the three input fields when OK is pressed and, if
 * every check passes, hands hashed old and new passwords to ChangePwPresenter. On success the
 * presenter calls changePwSuccess, which toasts and finishes the activity. On failure the
 * presenter only shows the error, and the screen stays open.
 */
package com.ralnonia.skb.ims.ui.user.changepw;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.EncryptionUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.ims.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改密码
 */
public class ChangePwActivity extends BaseActivity<ChangePwPresenter> {


    @BindView(R.id.edt_old_pw)
    EditText edtOldPw;
    @BindView(R.id.edt_new_pw)
    EditText edtNewPw;
    @BindView(R.id.edt_confirm_new_pw)
    EditText edtConfirmNewPw;

    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.content_change_pw)
    LinearLayout contentChangePw;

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
        return R.layout.activity_change_pw;

    }

    @Override
    public ChangePwPresenter newP() {
        return new ChangePwPresenter();
    }

    public void initView() {
        setTitleName("修改密码");

    }




     //修改密码
    @OnClick(R.id.btn_ok)
    public void onClick() {
        // Checks run in a fixed order and stop at the first failure, each with its own toast: old
        // empty, new empty, confirm empty, pattern mismatch, old equal to new, confirm different
        // from new.
        if (TextUtils.isEmpty(getEditText(edtOldPw))) {
            LogUtil.showToast(context, "旧密码不能为空！");
        } else {
            String newPw = getEditText(edtNewPw);
//            密码至少8位，须为数字、小写字母、大写字母、特殊字符中至少两种的混合
            String regex = "^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)]|[/])+$)([^(0-9a-zA-Z)]|[/]|[a-z]|[A-Z]|[0-9]){8,}$";
            // The lookaheads reject input made only of digits, only lowercase, only uppercase, or
            // only other symbols, and the tail requires 8 or more characters. For example
            // "abcdefgh" fails, "abcd123" fails on length, and "abcd1234" passes.
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(newPw);
            if (TextUtils.isEmpty(getEditText(edtNewPw))) {
                LogUtil.showToast(context, "新密码不能为空！");
            } else if (TextUtils.isEmpty(getEditText(edtConfirmNewPw))) {
                LogUtil.showToast(context, "确认密码不能为空！");
            }else if (!m.matches()) {
                LogUtil.showToast(context, getResources().getString(R.string.pwd_toast));
            } else if (getEditText(edtOldPw).equals(getEditText(edtNewPw))) {
                LogUtil.showToast(context, "新旧密码不能相同！");
            } else if (!getEditText(edtConfirmNewPw).equals(getEditText(edtNewPw))) {
                LogUtil.showToast(context, "输入的新密码不一致！");
            } else {
                // Only the values returned by EncryptionUtil.getSHA1EncryptionData are sent, never
                // the raw field text. The equality checks above compare the raw text.
                String oldPassword = EncryptionUtil.getSHA1EncryptionData(getEditText(edtOldPw));
                String newPassword = EncryptionUtil.getSHA1EncryptionData(getEditText(edtNewPw));
                getP().changePw(oldPassword, newPassword);
            }
        }

    }

    public void changePwSuccess(Object obj) {
        LogUtil.showToast(this,"修改密码成功！");
        finish();
    }

}
