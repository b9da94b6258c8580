/*
 * Wires the login activity to its layout. The constructor finds each required view under the given
 * root, stores it in the target's fields, and attaches debounced click listeners that call
 * onLoginClick and onClick. unbind reverses this once by clearing the fields and listeners; a
 * second call throws because target is already null.
 */
package com.ralnonia.skb.ims.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.ims.R;

public class SkbImsLoginActivity_ViewBinding implements Unbinder {
    private SkbImsLoginActivity target;

    private View forgetPasswordView;
    private View loginView;

    @UiThread
    public SkbImsLoginActivity_ViewBinding(SkbImsLoginActivity target) {
        // Without a given root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkbImsLoginActivity_ViewBinding(final SkbImsLoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.acbtn_forget_password, "field 'acbtnForgetPassword' and method 'onClick'");
        target.acbtnForgetPassword = Utils.castView(view, R.id.acbtn_forget_password, "field 'acbtnForgetPassword'", AppCompatButton.class);
        forgetPasswordView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after another, so one double
        // tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginBtn' and method 'onLoginClick'");
        target.mLoginBtn = Utils.castView(view, R.id.btn_login, "field 'mLoginBtn'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLoginClick();
            }
        });
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'etUsername'", EditText.class);
        target.etUserpwd = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'etUserpwd'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkbImsLoginActivity target = this.target;
        // target doubles as the bound flag: it is nulled right after this check, so a repeated
        // unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acbtnForgetPassword = null;
        target.mLoginBtn = null;
        target.etUsername = null;
        target.etUserpwd = null;

        // Listeners are removed so the views no longer call back into the released activity.
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
