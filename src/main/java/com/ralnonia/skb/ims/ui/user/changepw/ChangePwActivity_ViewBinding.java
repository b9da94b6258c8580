/*
 * Binds a ChangePwActivity's three password fields, its OK button and its content layout, and
 * sends clicks on the button to the activity's no-argument onClick. Without an explicit root it
 * searches the window's decor view, so it must be built after the content view is set. unbind
 * nulls all five fields and removes the button's listener, and it may run only once.
 */
package com.ralnonia.skb.ims.ui.user.changepw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.ims.R;
import com.rey.material.widget.Button;

public class ChangePwActivity_ViewBinding implements Unbinder {
  private ChangePwActivity target;

  private View viewBtnOk;

  @UiThread
  public ChangePwActivity_ViewBinding(ChangePwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwActivity_ViewBinding(final ChangePwActivity target, View source) {
    this.target = target;

    View view;
    target.edtOldPw = Utils.findRequiredViewAsType(source, R.id.edt_old_pw, "field 'edtOldPw'", EditText.class);
    target.edtNewPw = Utils.findRequiredViewAsType(source, R.id.edt_new_pw, "field 'edtNewPw'", EditText.class);
    target.edtConfirmNewPw = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_pw, "field 'edtConfirmNewPw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // The listener captures the final target parameter, not the field, so it would still call the
    // activity after unbind clears this.target; removing the listener in unbind is what stops
    // that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.contentChangePw = Utils.findRequiredViewAsType(source, R.id.content_change_pw, "field 'contentChangePw'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOldPw = null;
    target.edtNewPw = null;
    target.edtConfirmNewPw = null;
    target.btnOk = null;
    target.contentChangePw = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
