/*
 * Connects the views in SavePutDetailActivity's layout to the activity's fields and click
 * handlers, and undoes that on unbind. The constructor looks up each id under the source view,
 * casts it and stores it on the target. For clickable views it also keeps the View in a private
 * field and installs a DebouncingOnClickListener that forwards to target.onClick(View), or to
 * target.onViewClicked() for the channel field. unbind clears every target field and detaches
 * those listeners. It works only once, because it nulls target and a second call throws.
 */
package com.ralnonia.skb.ims.ui.terminal.activity.savepreput;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.ims.R;

/**
 * The activity reference is kept until unbind so that the click listeners installed below can
 * reach its handlers.
 */
public class SavePutDetailActivity_ViewBinding implements Unbinder {
  private SavePutDetailActivity target;

  /**
   * These references exist only so unbind can remove the listeners after the matching target
   * fields have been set to null.
   */
  private View edtTermMactView;
  private View edtTermTypeView;
  private View btnSavePreputView;
  private View edtCommtypeView;
  private View edtTermSnView;
  private View edtPosTypeView;
  private View edtTermChannelView;
  private View edtBackTypeView;

  @UiThread
  public SavePutDetailActivity_ViewBinding(SavePutDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be present in the
    // activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePutDetailActivity_ViewBinding(final SavePutDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and uses the description string in
    // the error message. Binding therefore fails at once, before any field is left half set.
    view = Utils.findRequiredView(source, R.id.edt_term_mact, "field 'edtTermMact' and method 'onClick'");
    target.edtTermMact = Utils.castView(view, R.id.edt_term_mact, "field 'edtTermMact'", EditText.class);
    edtTermMactView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable fields except the channel field share onClick, so the activity has to
        // branch on the id of the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_termtype, "field 'edt_termtype' and method 'onClick'");
    target.edt_termtype = Utils.castView(view, R.id.edt_termtype, "field 'edt_termtype'", EditText.class);
    edtTermTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Button here is the imported material widget class, so the layout element for btn_save_preput
    // must be that type or castView fails.
    view = Utils.findRequiredView(source, R.id.btn_save_preput, "field 'btnSavePreput' and method 'onClick'");
    target.btnSavePreput = Utils.castView(view, R.id.btn_save_preput, "field 'btnSavePreput'", Button.class);
    btnSavePreputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_commtype, "field 'edt_commtype' and method 'onClick'");
    target.edt_commtype = Utils.castView(view, R.id.edt_commtype, "field 'edt_commtype'", EditText.class);
    edtCommtypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_term_sn, "field 'edt_term_sn' and method 'onClick'");
    target.edt_term_sn = Utils.castView(view, R.id.edt_term_sn, "field 'edt_term_sn'", EditText.class);
    edtTermSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address and remark fields get no listener; the activity only reads them through these
    // fields.
    target.edt_addr = Utils.findRequiredViewAsType(source, R.id.edt_addr, "field 'edt_addr'", EditText.class);
    target.edt_premark = Utils.findRequiredViewAsType(source, R.id.edt_premark, "field 'edt_premark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_pos_type, "field 'edt_pos_type' and method 'onClick'");
    target.edt_pos_type = Utils.castView(view, R.id.edt_pos_type, "field 'edt_pos_type'", EditText.class);
    edtPosTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMerchname = Utils.findRequiredViewAsType(source, R.id.tv_merchname, "field 'tvMerchname'", TextView.class);
    target.tvMerchId = Utils.findRequiredViewAsType(source, R.id.tv_merchId, "field 'tvMerchId'", TextView.class);
    target.tvTermNo = Utils.findRequiredViewAsType(source, R.id.tv_term_no, "field 'tvTermNo'", TextView.class);
    target.rbTerminalPinpadTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_pinpad_true, "field 'rbTerminalPinpadTrue'", RadioButton.class);
    target.rbTerminalPinpadFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_pinpad_false, "field 'rbTerminalPinpadFalse'", RadioButton.class);
    target.rbTerminalConnedTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_conned_true, "field 'rbTerminalConnedTrue'", RadioButton.class);
    target.rbTerminalConnedFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_conned_false, "field 'rbTerminalConnedFalse'", RadioButton.class);
    target.rbTerminalSignedTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_signed_true, "field 'rbTerminalSignedTrue'", RadioButton.class);
    target.rbTerminalSignedFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_signed_false, "field 'rbTerminalSignedFalse'", RadioButton.class);
    // Unlike every other clickable view here, the channel field calls onViewClicked with no
    // argument.
    view = Utils.findRequiredView(source, R.id.edt_term_channel, "field 'edtTermChannel' and method 'onViewClicked'");
    target.edtTermChannel = Utils.castView(view, R.id.edt_term_channel, "field 'edtTermChannel'", EditText.class);
    edtTermChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llSn = Utils.findRequiredViewAsType(source, R.id.ll_sn, "field 'llSn'", LinearLayout.class);
    // viewSn is stored as a plain View with no cast, so any view type with this id is accepted.
    target.viewSn = Utils.findRequiredView(source, R.id.view_sn, "field 'viewSn'");
    target.edtType = Utils.findRequiredViewAsType(source, R.id.edt_type, "field 'edtType'", EditText.class);
    target.llPosType = Utils.findRequiredViewAsType(source, R.id.ll_pos_type, "field 'llPosType'", LinearLayout.class);
    target.viewType = Utils.findRequiredView(source, R.id.view_type, "field 'viewType'");
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.llPosPrice = Utils.findRequiredViewAsType(source, R.id.ll_pos_price, "field 'llPosPrice'", LinearLayout.class);
    target.edtPayStatus = Utils.findRequiredViewAsType(source, R.id.edt_pay_status, "field 'edtPayStatus'", EditText.class);
    target.llPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'llPayStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_back_type, "field 'edtBackType' and method 'onClick'");
    target.edtBackType = Utils.castView(view, R.id.edt_back_type, "field 'edtBackType'", EditText.class);
    edtBackTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.alBackType = Utils.findRequiredViewAsType(source, R.id.al_back_type, "field 'alBackType'", LinearLayout.class);
    // vBackType, like viewSn and viewType, is bound without a type check.
    target.vBackType = Utils.findRequiredView(source, R.id.v_back_type, "field 'vBackType'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null.
    SavePutDetailActivity target = this.target;
    // A second unbind, or an unbind on a binding that already lost its target, throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the binding, while the activity itself
    // may still be referenced.
    target.edtTermMact = null;
    target.edt_termtype = null;
    target.btnSavePreput = null;
    target.edt_commtype = null;
    target.edt_term_sn = null;
    target.edt_addr = null;
    target.edt_premark = null;
    target.edt_pos_type = null;
    target.tvMerchname = null;
    target.tvMerchId = null;
    target.tvTermNo = null;
    target.rbTerminalPinpadTrue = null;
    target.rbTerminalPinpadFalse = null;
    target.rbTerminalConnedTrue = null;
    target.rbTerminalConnedFalse = null;
    target.rbTerminalSignedTrue = null;
    target.rbTerminalSignedFalse = null;
    target.edtTermChannel = null;
    target.llSn = null;
    target.viewSn = null;
    target.edtType = null;
    target.llPosType = null;
    target.viewType = null;
    target.edtPrice = null;
    target.llPosPrice = null;
    target.edtPayStatus = null;
    target.llPayStatus = null;
    target.edtBackType = null;
    target.alBackType = null;
    target.vBackType = null;

    // Listeners are removed through the kept views because the target fields were cleared above.
    // This drops the listeners' references to the activity through target.
    edtTermMactView.setOnClickListener(null);
    edtTermMactView = null;
    edtTermTypeView.setOnClickListener(null);
    edtTermTypeView = null;
    btnSavePreputView.setOnClickListener(null);
    btnSavePreputView = null;
    edtCommtypeView.setOnClickListener(null);
    edtCommtypeView = null;
    edtTermSnView.setOnClickListener(null);
    edtTermSnView = null;
    edtPosTypeView.setOnClickListener(null);
    edtPosTypeView = null;
    edtTermChannelView.setOnClickListener(null);
    edtTermChannelView = null;
    edtBackTypeView.setOnClickListener(null);
    edtBackTypeView = null;
  }
}
