/*
 * Binds a SettingFrag's name label, two RyxTextView labels, version label and logout button, and
 * wires the logout, change-password and setting views to a single onClick(View) on the fragment.
 * Each listener passes the clicked view, so the fragment tells the three apart by that view. All
 * three clicked views are held in this binding's own fields so that unbind can detach each
 * listener. Of the three, only btnLogout is also a fragment field. unbind runs once, then throws.
 */
package com.ralnonia.skb.ims.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.common.widget.RyxTextView;
import com.ralnonia.skb.ims.R;
import com.rey.material.widget.Button;

public class SettingFrag_ViewBinding implements Unbinder {
  private SettingFrag target;

  private View viewBtnLogout;

  private View viewBtnChangepw;

  private View viewBtnSetting;

  @UiThread
  public SettingFrag_ViewBinding(final SettingFrag target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.tvPosMerNum = Utils.findRequiredViewAsType(source, R.id.tv_pos_mer_num, "field 'tvPosMerNum'", RyxTextView.class);
    target.tvWxMerNum = Utils.findRequiredViewAsType(source, R.id.tv_wx_mer_num, "field 'tvWxMerNum'", RyxTextView.class);
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    // The view is found untyped first and cast separately, because the same view serves both as
    // the typed field and as the untyped listener owner.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_changepw and btn_setting get no type check, so any view class at those ids works.
    view = Utils.findRequiredView(source, R.id.btn_changepw, "method 'onClick'");
    viewBtnChangepw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onClick'");
    viewBtnSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.tvPosMerNum = null;
    target.tvWxMerNum = null;
    target.tvVersionCode = null;
    target.btnLogout = null;

    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
    viewBtnChangepw.setOnClickListener(null);
    viewBtnChangepw = null;
    viewBtnSetting.setOnClickListener(null);
    viewBtnSetting = null;
  }
}
