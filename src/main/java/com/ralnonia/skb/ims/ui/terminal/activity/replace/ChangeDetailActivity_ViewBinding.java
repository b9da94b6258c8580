/*
 * Binds the views of the ChangeDetailActivity layout onto the activity's fields and wires up click
 * handling, then undoes both on unbind. The constructor looks up each id under a root view, casts
 * the view to the field's widget type and assigns it straight into the target. For ten clickable
 * views it also keeps the view in a private field and attaches a debouncing listener that forwards
 * clicks to the activity. unbind may run only once after construction: it clears the target
 * reference, nulls every bound field on the activity, and detaches the ten listeners through the
 * kept views.
 */
package com.ralnonia.skb.ims.ui.terminal.activity.replace;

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
import com.zcw.togglebutton.ToggleButton;

/**
 * Keeps the activity and the ten clickable views so that unbind can still reach the views after it
 * has nulled the activity's own fields.
 */
public class ChangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a sign that it has
   * already run.
   */
  private ChangeDetailActivity target;

  /**
   * Each private View field like this one keeps a view that was given a click listener, so unbind
   * can detach the listener even though the matching activity field has already been set to null.
   */
  private View edtNewTermMactfView;

  private View edtNewTermTypeView;

  private View edtNewCommTypeView;

  private View edtNewPosTypeView;

  private View edtNewPosSnView;

  private View btnReplaceSubmitView;

  private View tbOldView;

  private View tabNewView;

  private View edtTermChannelView;

  private View edtBackTypeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be in
   * its window or every required lookup fails.
   */
  @UiThread
  public ChangeDetailActivity_ViewBinding(ChangeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing under source, or the view found is not of the
   * requested class, ButterKnife's Utils throws IllegalStateException, and the description string
   * such as "field 'tvMername'" names the field in the message. Fields bound before the failing
   * lookup stay assigned on the target.
   */
  @UiThread
  public ChangeDetailActivity_ViewBinding(final ChangeDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that both fills a field and receives a listener; it
    // is overwritten before each such use.
    View view;
    target.tvMername = Utils.findRequiredViewAsType(source, R.id.tv_mername, "field 'tvMername'", TextView.class);
    target.tvMerId = Utils.findRequiredViewAsType(source, R.id.tv_mer_id, "field 'tvMerId'", TextView.class);
    target.tvTermNo = Utils.findRequiredViewAsType(source, R.id.tv_term_no, "field 'tvTermNo'", TextView.class);
    target.edtTermMact = Utils.findRequiredViewAsType(source, R.id.edt_term_mact, "field 'edtTermMact'", EditText.class);
    target.edtTermType = Utils.findRequiredViewAsType(source, R.id.edt_term_type, "field 'edtTermType'", EditText.class);
    target.edtCommType = Utils.findRequiredViewAsType(source, R.id.edt_comm_type, "field 'edtCommType'", EditText.class);
    target.edtPosType = Utils.findRequiredViewAsType(source, R.id.edt_pos_type, "field 'edtPosType'", EditText.class);
    target.edtPosSn = Utils.findRequiredViewAsType(source, R.id.edt_pos_sn, "field 'edtPosSn'", EditText.class);
    target.edtFixAddr = Utils.findRequiredViewAsType(source, R.id.edt_fix_addr, "field 'edtFixAddr'", EditText.class);
    target.edtPremark = Utils.findRequiredViewAsType(source, R.id.edt_premark, "field 'edtPremark'", EditText.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvNewTermNo = Utils.findRequiredViewAsType(source, R.id.tv_new_term_no, "field 'tvNewTermNo'", TextView.class);
    // Clickable views are fetched once and then cast, so the same instance serves the activity
    // field, the private copy used by unbind and the listener. The description mentions onClick
    // because a missing view would break both the field and the handler.
    view = Utils.findRequiredView(source, R.id.edt_new_term_mactf, "field 'edtNewTermMactf' and method 'onClick'");
    target.edtNewTermMactf = Utils.castView(view, R.id.edt_new_term_mactf, "field 'edtNewTermMactf'", EditText.class);
    edtNewTermMactfView = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick. doClick
    // hands the clicked view to the activity's shared onClick, so the activity must tell the nine
    // views routed there apart by the View argument alone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_new_term_type, "field 'edtNewTermType' and method 'onClick'");
    target.edtNewTermType = Utils.castView(view, R.id.edt_new_term_type, "field 'edtNewTermType'", EditText.class);
    edtNewTermTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_new_comm_type, "field 'edtNewCommType' and method 'onClick'");
    target.edtNewCommType = Utils.castView(view, R.id.edt_new_comm_type, "field 'edtNewCommType'", EditText.class);
    edtNewCommTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_new_pos_type, "field 'edtNewPosType' and method 'onClick'");
    target.edtNewPosType = Utils.castView(view, R.id.edt_new_pos_type, "field 'edtNewPosType'", EditText.class);
    edtNewPosTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_new_pos_sn, "field 'edtNewPosSn' and method 'onClick'");
    target.edtNewPosSn = Utils.castView(view, R.id.edt_new_pos_sn, "field 'edtNewPosSn'", EditText.class);
    edtNewPosSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_new_reason = Utils.findRequiredViewAsType(source, R.id.edt_new_reason, "field 'edt_new_reason'", EditText.class);
    target.edtNewPremark = Utils.findRequiredViewAsType(source, R.id.edt_new_premark, "field 'edtNewPremark'", EditText.class);
    // The submit button is cast to the Button type imported from the material widget library, not
    // android.widget.Button, so the layout must declare that class or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_replace_submit, "field 'btnReplaceSubmit' and method 'onClick'");
    target.btnReplaceSubmit = Utils.castView(view, R.id.btn_replace_submit, "field 'btnReplaceSubmit'", Button.class);
    btnReplaceSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both toggles, tbOld and tabNew, go through onClick like the text fields; their containers
    // llTabOld and llTbNew are bound as plain layouts without listeners.
    view = Utils.findRequiredView(source, R.id.tb_old, "field 'tbOld' and method 'onClick'");
    target.tbOld = Utils.castView(view, R.id.tb_old, "field 'tbOld'", ToggleButton.class);
    tbOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTabOld = Utils.findRequiredViewAsType(source, R.id.ll_tab_old, "field 'llTabOld'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_new, "field 'tabNew' and method 'onClick'");
    target.tabNew = Utils.castView(view, R.id.tab_new, "field 'tabNew'", ToggleButton.class);
    tabNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTbNew = Utils.findRequiredViewAsType(source, R.id.ll_tb_new, "field 'llTbNew'", LinearLayout.class);
    // The twelve radio buttons come in True/False pairs for the old and the new terminal. They get
    // no listeners, so any reading of their checked state happens in the activity.
    target.rbTerminalPinpadTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_pinpad_true, "field 'rbTerminalPinpadTrue'", RadioButton.class);
    target.rbTerminalPinpadFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_pinpad_false, "field 'rbTerminalPinpadFalse'", RadioButton.class);
    target.rbTerminalConnedTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_conned_true, "field 'rbTerminalConnedTrue'", RadioButton.class);
    target.rbTerminalConnedFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_conned_false, "field 'rbTerminalConnedFalse'", RadioButton.class);
    target.rbTerminalSignedTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_signed_true, "field 'rbTerminalSignedTrue'", RadioButton.class);
    target.rbTerminalSignedFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_signed_false, "field 'rbTerminalSignedFalse'", RadioButton.class);
    target.rbTerminalNewPinpadTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_new_pinpad_true, "field 'rbTerminalNewPinpadTrue'", RadioButton.class);
    target.rbTerminalNewPinpadFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_new_pinpad_false, "field 'rbTerminalNewPinpadFalse'", RadioButton.class);
    target.rbTerminalNewConnedTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_new_conned_true, "field 'rbTerminalNewConnedTrue'", RadioButton.class);
    target.rbTerminalNewConnedFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_new_conned_false, "field 'rbTerminalNewConnedFalse'", RadioButton.class);
    target.rbTerminalNewSignedTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_new_signed_true, "field 'rbTerminalNewSignedTrue'", RadioButton.class);
    target.rbTerminalNewSignedFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_new_signed_false, "field 'rbTerminalNewSignedFalse'", RadioButton.class);
    target.llSn = Utils.findRequiredViewAsType(source, R.id.ll_sn, "field 'llSn'", LinearLayout.class);
    // viewSn and the other plain View fields use findRequiredView with no cast, so any view class
    // under that id is accepted.
    target.viewSn = Utils.findRequiredView(source, R.id.view_sn, "field 'viewSn'");
    // edtTermChannel is the one clickable view wired to onViewClicked(), which takes no argument,
    // so the handler receives no information about which view fired.
    view = Utils.findRequiredView(source, R.id.edt_term_channel, "field 'edtTermChannel' and method 'onViewClicked'");
    target.edtTermChannel = Utils.castView(view, R.id.edt_term_channel, "field 'edtTermChannel'", EditText.class);
    edtTermChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.edtTermSource = Utils.findRequiredViewAsType(source, R.id.edt_term_source, "field 'edtTermSource'", EditText.class);
    target.llSource = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'llSource'", LinearLayout.class);
    target.viewSource = Utils.findRequiredView(source, R.id.view_source, "field 'viewSource'");
    target.edtType = Utils.findRequiredViewAsType(source, R.id.edt_type, "field 'edtType'", EditText.class);
    target.llPosType = Utils.findRequiredViewAsType(source, R.id.ll_pos_type, "field 'llPosType'", LinearLayout.class);
    target.viewType = Utils.findRequiredView(source, R.id.view_type, "field 'viewType'");
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.llPosPrice = Utils.findRequiredViewAsType(source, R.id.ll_pos_price, "field 'llPosPrice'", LinearLayout.class);
    target.edtNewType = Utils.findRequiredViewAsType(source, R.id.edt_new_type, "field 'edtNewType'", EditText.class);
    target.llPosNewType = Utils.findRequiredViewAsType(source, R.id.ll_pos_new_type, "field 'llPosNewType'", LinearLayout.class);
    target.viewNewType = Utils.findRequiredView(source, R.id.view_new_type, "field 'viewNewType'");
    target.edtNewPrice = Utils.findRequiredViewAsType(source, R.id.edt_new_price, "field 'edtNewPrice'", EditText.class);
    target.llNewPosPrice = Utils.findRequiredViewAsType(source, R.id.ll_new_pos_price, "field 'llNewPosPrice'", LinearLayout.class);
    target.edtNewPayStatus = Utils.findRequiredViewAsType(source, R.id.edt_new_pay_status, "field 'edtNewPayStatus'", EditText.class);
    target.llNewPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_new_pay_status, "field 'llNewPayStatus'", LinearLayout.class);
    target.alBackType = Utils.findRequiredViewAsType(source, R.id.al_back_type, "field 'alBackType'", LinearLayout.class);
    target.vBackType = Utils.findRequiredView(source, R.id.v_back_type, "field 'vBackType'");
    // edtBackType goes back to the shared onClick route and is the last of the ten views whose
    // listener unbind removes.
    view = Utils.findRequiredView(source, R.id.edt_back_type, "field 'edtBackType' and method 'onClick'");
    target.edtBackType = Utils.castView(view, R.id.edt_back_type, "field 'edtBackType'", EditText.class);
    edtBackTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_pos_new_type = Utils.findRequiredView(source, R.id.view_pos_new_type, "field 'view_pos_new_type'");
    target.view_new_pay_status = Utils.findRequiredView(source, R.id.view_new_pay_status, "field 'view_new_pay_status'");
  }

  /**
   * Marked CallSuper, so any override must call this one. A second call throws
   * IllegalStateException because target is cleared first. After this, every bound field on the
   * activity reads null, and activity code that runs later must not rely on them.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; the private listener
    // views are cleared separately below.
    target.tvMername = null;
    target.tvMerId = null;
    target.tvTermNo = null;
    target.edtTermMact = null;
    target.edtTermType = null;
    target.edtCommType = null;
    target.edtPosType = null;
    target.edtPosSn = null;
    target.edtFixAddr = null;
    target.edtPremark = null;
    target.tvMerchantName = null;
    target.tvNewTermNo = null;
    target.edtNewTermMactf = null;
    target.edtNewTermType = null;
    target.edtNewCommType = null;
    target.edtNewPosType = null;
    target.edtNewPosSn = null;
    target.edt_new_reason = null;
    target.edtNewPremark = null;
    target.btnReplaceSubmit = null;
    target.tbOld = null;
    target.llTabOld = null;
    target.tabNew = null;
    target.llTbNew = null;
    target.rbTerminalPinpadTrue = null;
    target.rbTerminalPinpadFalse = null;
    target.rbTerminalConnedTrue = null;
    target.rbTerminalConnedFalse = null;
    target.rbTerminalSignedTrue = null;
    target.rbTerminalSignedFalse = null;
    target.rbTerminalNewPinpadTrue = null;
    target.rbTerminalNewPinpadFalse = null;
    target.rbTerminalNewConnedTrue = null;
    target.rbTerminalNewConnedFalse = null;
    target.rbTerminalNewSignedTrue = null;
    target.rbTerminalNewSignedFalse = null;
    target.llSn = null;
    target.viewSn = null;
    target.edtTermChannel = null;
    target.edtTermSource = null;
    target.llSource = null;
    target.viewSource = null;
    target.edtType = null;
    target.llPosType = null;
    target.viewType = null;
    target.edtPrice = null;
    target.llPosPrice = null;
    target.edtNewType = null;
    target.llPosNewType = null;
    target.viewNewType = null;
    target.edtNewPrice = null;
    target.llNewPosPrice = null;
    target.edtNewPayStatus = null;
    target.llNewPayStatus = null;
    target.alBackType = null;
    target.vBackType = null;
    target.edtBackType = null;
    target.view_pos_new_type = null;
    target.view_new_pay_status = null;

    // Each kept view has its listener set to null because the anonymous listeners capture the
    // activity; otherwise the views would go on referencing it.
    edtNewTermMactfView.setOnClickListener(null);
    edtNewTermMactfView = null;
    edtNewTermTypeView.setOnClickListener(null);
    edtNewTermTypeView = null;
    edtNewCommTypeView.setOnClickListener(null);
    edtNewCommTypeView = null;
    edtNewPosTypeView.setOnClickListener(null);
    edtNewPosTypeView = null;
    edtNewPosSnView.setOnClickListener(null);
    edtNewPosSnView = null;
    btnReplaceSubmitView.setOnClickListener(null);
    btnReplaceSubmitView = null;
    tbOldView.setOnClickListener(null);
    tbOldView = null;
    tabNewView.setOnClickListener(null);
    tabNewView = null;
    edtTermChannelView.setOnClickListener(null);
    edtTermChannelView = null;
    edtBackTypeView.setOnClickListener(null);
    edtBackTypeView = null;
  }
}
