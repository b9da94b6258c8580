/*
 * Connects TerminalAddFrag's fields to views found under the given root view and sends clicks on
 * its three clickable views to the fragment's onClick. The constructor fills the fields and keeps
 * each clickable view in its own field. unbind clears the fragment fields and removes those three
 * listeners, and it works only once.
 */
package com.ralnonia.skb.ims.ui.terminal.fragment.addterminal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.ims.R;

public class TerminalAddFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call to unbind is detected.
   */
  private TerminalAddFrag target;

  /**
   * These three view fields hold the clickable views so that unbind can remove their listeners.
   */
  private View view2131755725;

  private View view2131755255;

  private View view2131755727;

  @UiThread
  public TerminalAddFrag_ViewBinding(final TerminalAddFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field when the id is missing or the view has
    // another type.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tv_merchantid = Utils.findRequiredViewAsType(source, R.id.tv_merchantid, "field 'tv_merchantid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_take_photo, "field 'img_take_photo' and method 'onClick'");
    target.img_take_photo = Utils.castView(view, R.id.img_take_photo, "field 'img_take_photo'", ImageView.class);
    view2131755725 = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_terminalno = Utils.findRequiredViewAsType(source, R.id.tv_terminalno, "field 'tv_terminalno'", TextView.class);
    target.edtApply = Utils.findRequiredViewAsType(source, R.id.edt_apply, "field 'edtApply'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search' and method 'onClick'");
    target.layout_search = Utils.castView(view, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    view2131755255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_submit, "field 'btnApplySubmit' and method 'onClick'");
    target.btnApplySubmit = Utils.castView(view, R.id.btn_apply_submit, "field 'btnApplySubmit'", Button.class);
    view2131755727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_header = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layout_header'", LinearLayout.class);
    target.layout_photo = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layout_photo'", LinearLayout.class);
    target.iv_img_status = Utils.findRequiredViewAsType(source, R.id.iv_img_status, "field 'iv_img_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalAddFrag target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.tvMerchantName = null;
    target.tv_merchantid = null;
    target.img_take_photo = null;
    target.tv_terminalno = null;
    target.edtApply = null;
    target.layout_search = null;
    target.btnApplySubmit = null;
    target.layout_header = null;
    target.layout_photo = null;
    target.iv_img_status = null;

    // Removing the listeners leaves the views with no reference back to the fragment through its
    // click handler.
    view2131755725.setOnClickListener(null);
    view2131755725 = null;
    view2131755255.setOnClickListener(null);
    view2131755255 = null;
    view2131755727.setOnClickListener(null);
    view2131755727 = null;
  }
}
