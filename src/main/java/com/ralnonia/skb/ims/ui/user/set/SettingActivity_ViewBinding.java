/*
 * Binds a SettingActivity's logout button, change-password row and version label, and routes
 * clicks on the first two to the activity's onClick(View), which receives the clicked view to tell
 * them apart. The default constructor searches the window's decor view. The two clickable views
 * are also kept here, so unbind can remove their listeners after nulling the activity's fields;
 * unbind works only once.
 */
package com.ralnonia.skb.ims.ui.user.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.ims.R;
import com.rey.material.widget.Button;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewBtnLogout;

  private View viewBtnChangepw;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at once if its id is missing from the layout, so binding fails
    // early rather than at first use.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_changepw, "field 'btn_changepw' and method 'onClick'");
    // castView throws if the view at btn_changepw is not a LinearLayout, so the layout must use
    // that class there.
    target.btn_changepw = Utils.castView(view, R.id.btn_changepw, "field 'btn_changepw'", LinearLayout.class);
    viewBtnChangepw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogout = null;
    target.btn_changepw = null;
    target.tvVersionCode = null;

    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
    viewBtnChangepw.setOnClickListener(null);
    viewBtnChangepw = null;
  }
}
