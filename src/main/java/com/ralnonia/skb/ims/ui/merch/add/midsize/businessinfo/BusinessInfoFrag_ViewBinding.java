/*
 * Binds the BusinessInfoFrag form to the views found by id in a source view, using ButterKnife's
 * Utils helpers. The bound views are labels, edit fields, containers for the POS and WeChat
 * sections, a rate toggle and previous/next buttons. Five views get debouncing click listeners
 * that all forward the clicked view to onViewClicked: the merchant-type, MCC and settlement-type
 * selectors plus the two buttons. The constructor needs every id present with the type it is cast
 * to. unbind must be called exactly once on teardown; it nulls the fragment's fields and detaches
 * the five listeners, and throws IllegalStateException if repeated.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize.businessinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.ims.R;
import com.zcw.togglebutton.ToggleButton;

public class BusinessInfoFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind clears this field and reads null here as a sign that it
   * already ran.
   */
  private BusinessInfoFrag target;

  /**
   * This field and the four View fields below keep the views that got click listeners, only so
   * unbind can detach them again.
   */
  private View tvMerchantTypeSelectView;

  private View tvMccSelectView;

  private View tvSettlementTypeSelectView;

  private View btnPrevView;

  private View btnNextView;

  /**
   * Must run on the UI thread after the layout exists. Each lookup is required and throws
   * IllegalStateException naming the field if its id is missing or has another type.
   */
  @UiThread
  public BusinessInfoFrag_ViewBinding(final BusinessInfoFrag target, View source) {
    this.target = target;

    // Fields bound with findRequiredViewAsType, like this one, get no listener from this binding.
    // Only views fetched through the shared local and then cast are made clickable.
    target.tvMerchantType = Utils.findRequiredViewAsType(source, R.id.tv_merchant_type, "field 'tvMerchantType'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect' and method 'onViewClicked'");
    target.tvMerchantTypeSelect = Utils.castView(view, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect'", TextView.class);
    tvMerchantTypeSelectView = view;
    // Every listener here calls onViewClicked, so the fragment must tell the selectors and buttons
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMcc = Utils.findRequiredViewAsType(source, R.id.tv_mcc, "field 'tvMcc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mcc_select, "field 'tvMccSelect' and method 'onViewClicked'");
    target.tvMccSelect = Utils.castView(view, R.id.tv_mcc_select, "field 'tvMccSelect'", TextView.class);
    tvMccSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTerminals = Utils.findRequiredViewAsType(source, R.id.tv_terminals, "field 'tvTerminals'", TextView.class);
    target.etTerminals = Utils.findRequiredViewAsType(source, R.id.et_terminals, "field 'etTerminals'", EditText.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement_type_select, "field 'tvSettlementTypeSelect' and method 'onViewClicked'");
    target.tvSettlementTypeSelect = Utils.castView(view, R.id.tv_settlement_type_select, "field 'tvSettlementTypeSelect'", TextView.class);
    tvSettlementTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDebitDiscount = Utils.findRequiredViewAsType(source, R.id.tv_debit_discount, "field 'tvDebitDiscount'", TextView.class);
    target.etDebitDiscount = Utils.findRequiredViewAsType(source, R.id.et_debit_discount, "field 'etDebitDiscount'", EditText.class);
    // alCkjjkl is cast to LinearLayout, so the layout has to declare it with that type or the cast
    // fails at bind time.
    target.alCkjjkl = Utils.findRequiredViewAsType(source, R.id.al_ckjjkl, "field 'alCkjjkl'", LinearLayout.class);
    target.tvCreditDiscount = Utils.findRequiredViewAsType(source, R.id.tv_credit_discount, "field 'tvCreditDiscount'", TextView.class);
    target.etCreditDiscount = Utils.findRequiredViewAsType(source, R.id.et_credit_discount, "field 'etCreditDiscount'", EditText.class);
    target.tvDebitDiscountCap = Utils.findRequiredViewAsType(source, R.id.tv_debit_discount_cap, "field 'tvDebitDiscountCap'", TextView.class);
    target.etSingleDiscount = Utils.findRequiredViewAsType(source, R.id.et_single_discount, "field 'etSingleDiscount'", EditText.class);
    target.tvJjJyxe = Utils.findRequiredViewAsType(source, R.id.tv_jjJyxe, "field 'tvJjJyxe'", TextView.class);
    target.etDayXe = Utils.findRequiredViewAsType(source, R.id.et_day_xe, "field 'etDayXe'", EditText.class);
    target.tvDjJyxe = Utils.findRequiredViewAsType(source, R.id.tv_djJyxe, "field 'tvDjJyxe'", TextView.class);
    target.etPayDiscount = Utils.findRequiredViewAsType(source, R.id.et_pay_discount, "field 'etPayDiscount'", EditText.class);
    // lineDj is bound as a plain View with no cast, so any view type under that id is accepted.
    target.lineDj = Utils.findRequiredView(source, R.id.line_dj, "field 'lineDj'");
    target.llPos = Utils.findRequiredViewAsType(source, R.id.ll_pos, "field 'llPos'", LinearLayout.class);
    // llWxArea is cast to RelativeLayout, the only field of that type here, while llPos, llWx and
    // rlPayDiscount are cast to LinearLayout.
    target.llWxArea = Utils.findRequiredViewAsType(source, R.id.ll_wx_area, "field 'llWxArea'", RelativeLayout.class);
    target.tvWxPaymentMeans = Utils.findRequiredViewAsType(source, R.id.tv_wx_payment_means, "field 'tvWxPaymentMeans'", TextView.class);
    // tvWxPaymentMeansSelect is bound without a click listener, unlike the other three select
    // views, so any click handling for it is not set up by this binding.
    target.tvWxPaymentMeansSelect = Utils.findRequiredViewAsType(source, R.id.tv_wx_payment_means_select, "field 'tvWxPaymentMeansSelect'", TextView.class);
    target.tvWxDiscount = Utils.findRequiredViewAsType(source, R.id.tv_wx_discount, "field 'tvWxDiscount'", TextView.class);
    target.etQrDiscount = Utils.findRequiredViewAsType(source, R.id.et_qr_discount, "field 'etQrDiscount'", EditText.class);
    target.tvWxJyxe = Utils.findRequiredViewAsType(source, R.id.tv_wx_jyxe, "field 'tvWxJyxe'", TextView.class);
    target.etQrJyxe = Utils.findRequiredViewAsType(source, R.id.et_qr_jyxe, "field 'etQrJyxe'", EditText.class);
    target.tvQrJjJyxe = Utils.findRequiredViewAsType(source, R.id.tv_qr_jjJyxe, "field 'tvQrJjJyxe'", TextView.class);
    target.etQrDayXe = Utils.findRequiredViewAsType(source, R.id.et_qr_day_xe, "field 'etQrDayXe'", EditText.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    // rlPayDiscount is cast to LinearLayout, so the layout must declare that type under this id,
    // whatever the field name suggests.
    target.rlPayDiscount = Utils.findRequiredViewAsType(source, R.id.rl_pay_discount, "field 'rlPayDiscount'", LinearLayout.class);
    target.tvS0Tip = Utils.findRequiredViewAsType(source, R.id.tv_s0_tip, "field 'tvS0Tip'", TextView.class);
    target.etLowAmt = Utils.findRequiredViewAsType(source, R.id.et_low_amt, "field 'etLowAmt'", EditText.class);
    target.etDebitTop = Utils.findRequiredViewAsType(source, R.id.et_debit_top, "field 'etDebitTop'", EditText.class);
    // btnPrev and btnNext use the Button from com.rey.material.widget, so the layout must declare
    // that widget for both ids.
    view = Utils.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onViewClicked'");
    target.btnPrev = Utils.castView(view, R.id.btn_prev, "field 'btnPrev'", Button.class);
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnNext shares onViewClicked with btnPrev and the selectors, so telling the two buttons
    // apart depends on the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNormalLabel = Utils.findRequiredViewAsType(source, R.id.tv_normal_label, "field 'tvNormalLabel'", TextView.class);
    target.tvCustomizeLabel = Utils.findRequiredViewAsType(source, R.id.tv_customize_label, "field 'tvCustomizeLabel'", TextView.class);
    // tbIsCustomizeRate is the ToggleButton from com.zcw.togglebutton, so the layout must use that
    // widget under this id.
    target.tbIsCustomizeRate = Utils.findRequiredViewAsType(source, R.id.tb_is_customize_rate, "field 'tbIsCustomizeRate'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInfoFrag target = this.target;
    // Clearing this.target straight after the check makes a repeated unbind fail here, before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the fragment is nulled, including the plain View lineDj
    // and the toggle, so the fragment keeps no views after unbinding.
    target.tvMerchantType = null;
    target.tvMerchantTypeSelect = null;
    target.tvMcc = null;
    target.tvMccSelect = null;
    target.tvTerminals = null;
    target.etTerminals = null;
    target.tvSettlementType = null;
    target.tvSettlementTypeSelect = null;
    target.tvDebitDiscount = null;
    target.etDebitDiscount = null;
    target.alCkjjkl = null;
    target.tvCreditDiscount = null;
    target.etCreditDiscount = null;
    target.tvDebitDiscountCap = null;
    target.etSingleDiscount = null;
    target.tvJjJyxe = null;
    target.etDayXe = null;
    target.tvDjJyxe = null;
    target.etPayDiscount = null;
    target.lineDj = null;
    target.llPos = null;
    target.llWxArea = null;
    target.tvWxPaymentMeans = null;
    target.tvWxPaymentMeansSelect = null;
    target.tvWxDiscount = null;
    target.etQrDiscount = null;
    target.tvWxJyxe = null;
    target.etQrJyxe = null;
    target.tvQrJjJyxe = null;
    target.etQrDayXe = null;
    target.llWx = null;
    target.rlPayDiscount = null;
    target.tvS0Tip = null;
    target.etLowAmt = null;
    target.etDebitTop = null;
    target.btnPrev = null;
    target.btnNext = null;
    target.tvNormalLabel = null;
    target.tvCustomizeLabel = null;
    target.tbIsCustomizeRate = null;

    // The listeners capture the fragment, so they are removed before the kept views are dropped.
    // Otherwise the views would keep the fragment reachable and could still deliver clicks to it.
    tvMerchantTypeSelectView.setOnClickListener(null);
    tvMerchantTypeSelectView = null;
    tvMccSelectView.setOnClickListener(null);
    tvMccSelectView = null;
    tvSettlementTypeSelectView.setOnClickListener(null);
    tvSettlementTypeSelectView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
