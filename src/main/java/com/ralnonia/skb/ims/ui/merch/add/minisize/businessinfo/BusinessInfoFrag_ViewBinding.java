/*
 * Connects a BusinessInfoFrag instance to the widgets of an already inflated view tree and undoes
 * that link later. The constructor looks up each required widget by resource id, casts it to its
 * declared widget type and stores it in a field of the fragment. For thirty of those widgets it
 * also installs a debounced click listener that forwards to the fragment's single onClick(View)
 * method. It keeps those thirty views in its own fields so that unbind can detach the listeners.
 * The order of use is fixed: construct once on the main thread after the layout exists, then call
 * unbind exactly once; a second call throws.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.businessinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.ims.R;
import com.zcw.togglebutton.ToggleButton;

/**
 * Implements Unbinder so the owning fragment can keep this object and release every binding
 * through one unbind call, usually when its view is torn down.
 */
public class BusinessInfoFrag_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set by the constructor and cleared by unbind; its being null is the only
   * record that unbind has already run.
   */
  private BusinessInfoFrag target;

  /**
   * Each field from here through the last one holds a view that received a click listener, kept
   * only so unbind can reach it again and remove the listener. Widgets bound without a listener
   * get no field here, because unbind has nothing to detach from them.
   */
  private View tbPosView;
  private View tvMerchantTypeSelectView;
  private View tvMccSelectView;
  private View etDebitDiscountView;
  private View etDebitDiscountCapView;
  private View etCreditDiscountView;
  private View etTerminalsView;
  private View tvSettlementTypeSelectView;
  private View etParagraphLimitView;
  private View etParagraphCreditDiscountView;
  private View etParagraphDebitDiscountView;
  private View tbWxView;
  private View tvWxTypeSelectView;
  private View etWxDiscountView;
  private View tvWxPaymentMeansSelectView;
  private View tbZfbView;
  private View tvZfbTypeSelectView;
  private View etZfbDiscountView;
  private View tvZfbPaymentMeansSelectView;
  private View btnPrevView;
  private View btnNextView;
  private View tvWxTypeSelect2View;
  private View tvWxTypeSelect3View;
  private View tvZfbTypeSelect2View;
  private View tvZfbTypeSelect3View;
  private View tvQrcodeSettlementTypeSelectView;
  private View tvCertificateStartDateSelectView;
  private View tvYingyeTypeSelectView;
  private View tvYingyeStartDateSelectView;
  private View tvYingyeEndDateSelectView;

  /**
   * Must run on the main thread because it touches views and installs listeners. The source view
   * must already hold every id used below; if any lookup or cast fails, the constructor throws,
   * the fields assigned before that point stay assigned, and no binding object is returned to call
   * unbind on.
   */
  @UiThread
  public BusinessInfoFrag_ViewBinding(final BusinessInfoFrag target, View source) {
    this.target = target;

    // Scratch variable reused by every clickable binding: it holds the looked-up view while it is
    // cast into the fragment field, copied into a listener field and given its listener.
    View view;
    // findRequiredView throws an IllegalStateException when the id is absent from source, and the
    // quoted description goes into that message so a broken layout names the fragment field and
    // method that expected the view.
    view = Utils.findRequiredView(source, R.id.tb_pos, "field 'tbPos' and method 'onClick'");
    // castView checks the found view against ToggleButton and throws with the same kind of
    // descriptive message if the layout declares a different widget type under this id.
    target.tbPos = Utils.castView(view, R.id.tb_pos, "field 'tbPos'", ToggleButton.class);
    // The uncast View is kept here as well as in the fragment, so unbind can still clear the
    // listener after it has nulled the fragment's own field.
    tbPosView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances. It clears the
    // flag on a click and posts the re-enable to the main thread, so a burst of taps on this or
    // any other bound view produces a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable binding forwards to this same method with the tapped view, so the
        // fragment has to tell the cases apart by the view's id. The anonymous listener captures
        // the final target parameter, not this.target, and that capture is why unbind must detach
        // it.
        target.onClick(p0);
      }
    });
    // Same four-step pattern as the toggle above: required lookup, checked cast into the fragment
    // field, a copy kept for unbind, and a debounced listener forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect' and method 'onClick'");
    target.tvMerchantTypeSelect = Utils.castView(view, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect'", TextView.class);
    tvMerchantTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mcc_select, "field 'tvMccSelect' and method 'onClick'");
    target.tvMccSelect = Utils.castView(view, R.id.tv_mcc_select, "field 'tvMccSelect'", TextView.class);
    tvMccSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // EditText widgets also get click listeners here, so a tap on one reaches onClick as well as
    // the normal text editing path, and onClick must allow for these ids.
    view = Utils.findRequiredView(source, R.id.et_debit_discount, "field 'etDebitDiscount' and method 'onClick'");
    target.etDebitDiscount = Utils.castView(view, R.id.et_debit_discount, "field 'etDebitDiscount'", EditText.class);
    etDebitDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_debit_discount_cap, "field 'etDebitDiscountCap' and method 'onClick'");
    target.etDebitDiscountCap = Utils.castView(view, R.id.et_debit_discount_cap, "field 'etDebitDiscountCap'", EditText.class);
    etDebitDiscountCapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_credit_discount, "field 'etCreditDiscount' and method 'onClick'");
    target.etCreditDiscount = Utils.castView(view, R.id.et_credit_discount, "field 'etCreditDiscount'", EditText.class);
    etCreditDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_terminals, "field 'etTerminals' and method 'onClick'");
    target.etTerminals = Utils.castView(view, R.id.et_terminals, "field 'etTerminals'", EditText.class);
    etTerminalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Declared as a TextView; the fragment reaches it both through its field and through onClick,
    // so changing its widget type in the layout means changing the class passed to castView.
    view = Utils.findRequiredView(source, R.id.tv_settlement_type_select, "field 'tvSettlementTypeSelect' and method 'onClick'");
    target.tvSettlementTypeSelect = Utils.castView(view, R.id.tv_settlement_type_select, "field 'tvSettlementTypeSelect'", TextView.class);
    tvSettlementTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_paragraph_limit, "field 'etParagraphLimit' and method 'onClick'");
    target.etParagraphLimit = Utils.castView(view, R.id.et_paragraph_limit, "field 'etParagraphLimit'", EditText.class);
    etParagraphLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_paragraph_credit_discount, "field 'etParagraphCreditDiscount' and method 'onClick'");
    target.etParagraphCreditDiscount = Utils.castView(view, R.id.et_paragraph_credit_discount, "field 'etParagraphCreditDiscount'", EditText.class);
    etParagraphCreditDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_paragraph_debit_discount, "field 'etParagraphDebitDiscount' and method 'onClick'");
    target.etParagraphDebitDiscount = Utils.castView(view, R.id.et_paragraph_debit_discount, "field 'etParagraphDebitDiscount'", EditText.class);
    etParagraphDebitDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and checked cast in one call. It is used for views
    // that receive no listener, so no local copy is kept and unbind only nulls the fragment field.
    target.llPos = Utils.findRequiredViewAsType(source, R.id.ll_pos, "field 'llPos'", LinearLayout.class);
    // Second ToggleButton, bound with a listener exactly like the first; both toggles end up in
    // the same onClick and are told apart only by id.
    view = Utils.findRequiredView(source, R.id.tb_wx, "field 'tbWx' and method 'onClick'");
    target.tbWx = Utils.castView(view, R.id.tb_wx, "field 'tbWx'", ToggleButton.class);
    tbWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_type_select, "field 'tvWxTypeSelect' and method 'onClick'");
    target.tvWxTypeSelect = Utils.castView(view, R.id.tv_wx_type_select, "field 'tvWxTypeSelect'", TextView.class);
    tvWxTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_wx_discount, "field 'etWxDiscount' and method 'onClick'");
    target.etWxDiscount = Utils.castView(view, R.id.et_wx_discount, "field 'etWxDiscount'", EditText.class);
    etWxDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_payment_means_select, "field 'tvWxPaymentMeansSelect' and method 'onClick'");
    target.tvWxPaymentMeansSelect = Utils.castView(view, R.id.tv_wx_payment_means_select, "field 'tvWxPaymentMeansSelect'", TextView.class);
    tvWxPaymentMeansSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a LinearLayout with no listener, so a layout that declares another container type
    // under this id makes the constructor throw.
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_zfb, "field 'tbZfb' and method 'onClick'");
    target.tbZfb = Utils.castView(view, R.id.tb_zfb, "field 'tbZfb'", ToggleButton.class);
    tbZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb_type_select, "field 'tvZfbTypeSelect' and method 'onClick'");
    target.tvZfbTypeSelect = Utils.castView(view, R.id.tv_zfb_type_select, "field 'tvZfbTypeSelect'", TextView.class);
    tvZfbTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_zfb_discount, "field 'etZfbDiscount' and method 'onClick'");
    target.etZfbDiscount = Utils.castView(view, R.id.et_zfb_discount, "field 'etZfbDiscount'", EditText.class);
    etZfbDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb_payment_means_select, "field 'tvZfbPaymentMeansSelect' and method 'onClick'");
    target.tvZfbPaymentMeansSelect = Utils.castView(view, R.id.tv_zfb_payment_means_select, "field 'tvZfbPaymentMeansSelect'", TextView.class);
    tvZfbPaymentMeansSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    // The com.rey.material Button class is the one checked here, not the platform
    // android.widget.Button, so the layout must declare that widget under btn_prev.
    view = Utils.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onClick'");
    target.btnPrev = Utils.castView(view, R.id.btn_prev, "field 'btnPrev'", Button.class);
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Handled by the same onClick as every other clickable view; the debounce above means a double
    // tap here produces one call, not two.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain container reference with no listener; the fragment gets this field but onClick never
    // receives this view.
    target.llServiceType = Utils.findRequiredViewAsType(source, R.id.ll_service_type, "field 'llServiceType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wx_type_select2, "field 'tvWxTypeSelect2' and method 'onClick'");
    target.tvWxTypeSelect2 = Utils.castView(view, R.id.tv_wx_type_select2, "field 'tvWxTypeSelect2'", TextView.class);
    tvWxTypeSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_type_select3, "field 'tvWxTypeSelect3' and method 'onClick'");
    target.tvWxTypeSelect3 = Utils.castView(view, R.id.tv_wx_type_select3, "field 'tvWxTypeSelect3'", TextView.class);
    tvWxTypeSelect3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb_type_select2, "field 'tvZfbTypeSelect2' and method 'onClick'");
    target.tvZfbTypeSelect2 = Utils.castView(view, R.id.tv_zfb_type_select2, "field 'tvZfbTypeSelect2'", TextView.class);
    tvZfbTypeSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb_type_select3, "field 'tvZfbTypeSelect3' and method 'onClick'");
    target.tvZfbTypeSelect3 = Utils.castView(view, R.id.tv_zfb_type_select3, "field 'tvZfbTypeSelect3'", TextView.class);
    tvZfbTypeSelect3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Declared as a RelativeLayout; sibling containers above use LinearLayout, so the checked
    // class varies by id and must match each view's declared type in the layout.
    target.llParagraphLimit = Utils.findRequiredViewAsType(source, R.id.ll_paragraph_limit, "field 'llParagraphLimit'", RelativeLayout.class);
    // The two radio buttons and their RadioGroup are bound only as fields with no click listener,
    // so any reaction to their selection has to be set up by the fragment itself.
    target.qrcodeRadioClose = Utils.findRequiredViewAsType(source, R.id.qrcode_radio_close, "field 'qrcodeRadioClose'", RadioButton.class);
    target.qrcodeRadioOpen = Utils.findRequiredViewAsType(source, R.id.qrcode_radio_open, "field 'qrcodeRadioOpen'", RadioButton.class);
    // RadioGroup is checked as its own type; its children are also bound separately above, so the
    // fragment can reach either the group or a single button.
    target.rgQrcodeSelect = Utils.findRequiredViewAsType(source, R.id.rg_qrcode_select, "field 'rgQrcodeSelect'", RadioGroup.class);
    target.llQrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'llQrcode'", LinearLayout.class);
    target.etQrcodeDebitDiscount = Utils.findRequiredViewAsType(source, R.id.et_qrcode_debit_discount, "field 'etQrcodeDebitDiscount'", EditText.class);
    target.etQrcodeDebitDiscountCap = Utils.findRequiredViewAsType(source, R.id.et_qrcode_debit_discount_cap, "field 'etQrcodeDebitDiscountCap'", EditText.class);
    target.etQrcodeCreditDiscount = Utils.findRequiredViewAsType(source, R.id.et_qrcode_credit_discount, "field 'etQrcodeCreditDiscount'", EditText.class);
    // This selector follows the clickable pattern again even though the three EditText widgets
    // just above it have no listener.
    view = Utils.findRequiredView(source, R.id.tv_qrcode_settlement_type_select, "field 'tvQrcodeSettlementTypeSelect' and method 'onClick'");
    target.tvQrcodeSettlementTypeSelect = Utils.castView(view, R.id.tv_qrcode_settlement_type_select, "field 'tvQrcodeSettlementTypeSelect'", TextView.class);
    tvQrcodeSettlementTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four containers have no listener and are only stored, so each is available to the
    // fragment for its own use and cleared again by unbind.
    target.llQrArea = Utils.findRequiredViewAsType(source, R.id.ll_qr_area, "field 'llQrArea'", RelativeLayout.class);
    target.llWxArea = Utils.findRequiredViewAsType(source, R.id.ll_wx_area, "field 'llWxArea'", RelativeLayout.class);
    target.llZfbArea = Utils.findRequiredViewAsType(source, R.id.ll_zfb_area, "field 'llZfbArea'", RelativeLayout.class);
    target.llPosArea = Utils.findRequiredViewAsType(source, R.id.ll_pos_area, "field 'llPosArea'", RelativeLayout.class);
    // Each of these four selectors is clickable and forwards to onClick like the rest; they are
    // the last entries that unbind needs to detach.
    view = Utils.findRequiredView(source, R.id.tv_certificate_start_date_select, "field 'tvCertificateStartDateSelect' and method 'onClick'");
    target.tvCertificateStartDateSelect = Utils.castView(view, R.id.tv_certificate_start_date_select, "field 'tvCertificateStartDateSelect'", TextView.class);
    tvCertificateStartDateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yingye_type_select, "field 'tvYingyeTypeSelect' and method 'onClick'");
    target.tvYingyeTypeSelect = Utils.castView(view, R.id.tv_yingye_type_select, "field 'tvYingyeTypeSelect'", TextView.class);
    tvYingyeTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yingye_start_date_select, "field 'tvYingyeStartDateSelect' and method 'onClick'");
    target.tvYingyeStartDateSelect = Utils.castView(view, R.id.tv_yingye_start_date_select, "field 'tvYingyeStartDateSelect'", TextView.class);
    tvYingyeStartDateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yingye_end_date_select, "field 'tvYingyeEndDateSelect' and method 'onClick'");
    target.tvYingyeEndDateSelect = Utils.castView(view, R.id.tv_yingye_end_date_select, "field 'tvYingyeEndDateSelect'", TextView.class);
    tvYingyeEndDateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the end of the constructor every binding is field-only: no local copy is kept
    // and no listener is installed.
    target.etWeixinNumber = Utils.findRequiredViewAsType(source, R.id.et_weixin_number, "field 'etWeixinNumber'", EditText.class);
    target.llServiceOnlineData = Utils.findRequiredViewAsType(source, R.id.ll_service_online_data, "field 'llServiceOnlineData'", LinearLayout.class);
    target.etContactEmail = Utils.findRequiredViewAsType(source, R.id.et_contact_email, "field 'etContactEmail'", EditText.class);
    target.etQrcodeJjJyxe = Utils.findRequiredViewAsType(source, R.id.et_qrcode_jjJyxe, "field 'etQrcodeJjJyxe'", EditText.class);
    target.etQrcodeDjJyxe = Utils.findRequiredViewAsType(source, R.id.et_qrcode_djJyxe, "field 'etQrcodeDjJyxe'", EditText.class);
    // Checked as a RelativeLayout, while the companion containers further down are checked as
    // LinearLayout; the class passed here must match the layout's element for each id.
    target.alChkdjkl = Utils.findRequiredViewAsType(source, R.id.al_chkdjkl, "field 'alChkdjkl'", RelativeLayout.class);
    target.alCkjjkl = Utils.findRequiredViewAsType(source, R.id.al_ckjjkl, "field 'alCkjjkl'", RelativeLayout.class);
    target.tvChkdjklAddLable = Utils.findRequiredViewAsType(source, R.id.tv_chkdjkl_add_lable, "field 'tvChkdjklAddLable'", TextView.class);
    target.tvChkdjklAddDeal = Utils.findRequiredViewAsType(source, R.id.tv_chkdjkl_add_deal, "field 'tvChkdjklAddDeal'", TextView.class);
    target.alChkdjklAdd = Utils.findRequiredViewAsType(source, R.id.al_chkdjkl_add, "field 'alChkdjklAdd'", LinearLayout.class);
    target.tvCkjjklAddLable = Utils.findRequiredViewAsType(source, R.id.tv_ckjjkl_add_lable, "field 'tvCkjjklAddLable'", TextView.class);
    target.tvCkjjklAddDeal = Utils.findRequiredViewAsType(source, R.id.tv_ckjjkl_add_deal, "field 'tvCkjjklAddDeal'", TextView.class);
    target.alCkjjklAdd = Utils.findRequiredViewAsType(source, R.id.al_ckjjkl_add, "field 'alCkjjklAdd'", LinearLayout.class);
    // findRequiredView with no cast stores the view as a plain View, so any widget type is
    // accepted under this id as long as it is present.
    target.lineDj = Utils.findRequiredView(source, R.id.line_dj, "field 'lineDj'");
    target.lineJj = Utils.findRequiredView(source, R.id.line_jj, "field 'lineJj'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so this.target can be cleared before the work starts, while the
    // fields of the fragment can still be reached through the local.
    BusinessInfoFrag target = this.target;
    // A second call finds target null and throws at once, before any view is touched, so unbind is
    // strictly single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a failure later in this method still leaves this object
    // marked as unbound, and any further call throws here.
    this.target = null;

    // Nulling each fragment field, including the field-only bindings, drops the fragment's
    // references to the old view tree so those views are not kept reachable through the fragment
    // after its view is destroyed; code in the fragment that reads these fields afterwards gets
    // null.
    target.tbPos = null;
    target.tvMerchantTypeSelect = null;
    target.tvMccSelect = null;
    target.etDebitDiscount = null;
    target.etDebitDiscountCap = null;
    target.etCreditDiscount = null;
    target.etTerminals = null;
    target.tvSettlementTypeSelect = null;
    target.etParagraphLimit = null;
    target.etParagraphCreditDiscount = null;
    target.etParagraphDebitDiscount = null;
    target.llPos = null;
    target.tbWx = null;
    target.tvWxTypeSelect = null;
    target.etWxDiscount = null;
    target.tvWxPaymentMeansSelect = null;
    target.llWx = null;
    target.tbZfb = null;
    target.tvZfbTypeSelect = null;
    target.etZfbDiscount = null;
    target.tvZfbPaymentMeansSelect = null;
    target.llZfb = null;
    target.btnPrev = null;
    target.btnNext = null;
    target.llServiceType = null;
    target.tvWxTypeSelect2 = null;
    target.tvWxTypeSelect3 = null;
    target.tvZfbTypeSelect2 = null;
    target.tvZfbTypeSelect3 = null;
    target.llParagraphLimit = null;
    target.qrcodeRadioClose = null;
    target.qrcodeRadioOpen = null;
    target.rgQrcodeSelect = null;
    target.llQrcode = null;
    target.etQrcodeDebitDiscount = null;
    target.etQrcodeDebitDiscountCap = null;
    target.etQrcodeCreditDiscount = null;
    target.tvQrcodeSettlementTypeSelect = null;
    target.llQrArea = null;
    target.llWxArea = null;
    target.llZfbArea = null;
    target.llPosArea = null;
    target.tvCertificateStartDateSelect = null;
    target.tvYingyeTypeSelect = null;
    target.tvYingyeStartDateSelect = null;
    target.tvYingyeEndDateSelect = null;
    target.etWeixinNumber = null;
    target.llServiceOnlineData = null;
    target.etContactEmail = null;
    target.etQrcodeJjJyxe = null;
    target.etQrcodeDjJyxe = null;
    target.alChkdjkl = null;
    target.alCkjjkl = null;
    target.tvChkdjklAddLable = null;
    target.tvChkdjklAddDeal = null;
    target.alChkdjklAdd = null;
    target.tvCkjjklAddLable = null;
    target.tvCkjjklAddDeal = null;
    target.alCkjjklAdd = null;
    target.lineDj = null;
    target.lineJj = null;

    // Removing the listener drops the anonymous object that captured the fragment, so a view that
    // outlives this binding no longer keeps the fragment reachable or delivers onClick calls to
    // it. Every field set in the constructor is assumed non-null here; a constructor that threw
    // earlier never produced an object to unbind.
    tbPosView.setOnClickListener(null);
    // The binding's own copy is cleared only after its listener is removed, because the listener
    // can only be reached through this reference.
    tbPosView = null;
    tvMerchantTypeSelectView.setOnClickListener(null);
    tvMerchantTypeSelectView = null;
    tvMccSelectView.setOnClickListener(null);
    tvMccSelectView = null;
    etDebitDiscountView.setOnClickListener(null);
    etDebitDiscountView = null;
    etDebitDiscountCapView.setOnClickListener(null);
    etDebitDiscountCapView = null;
    etCreditDiscountView.setOnClickListener(null);
    etCreditDiscountView = null;
    etTerminalsView.setOnClickListener(null);
    etTerminalsView = null;
    tvSettlementTypeSelectView.setOnClickListener(null);
    tvSettlementTypeSelectView = null;
    etParagraphLimitView.setOnClickListener(null);
    etParagraphLimitView = null;
    etParagraphCreditDiscountView.setOnClickListener(null);
    etParagraphCreditDiscountView = null;
    etParagraphDebitDiscountView.setOnClickListener(null);
    etParagraphDebitDiscountView = null;
    tbWxView.setOnClickListener(null);
    tbWxView = null;
    tvWxTypeSelectView.setOnClickListener(null);
    tvWxTypeSelectView = null;
    etWxDiscountView.setOnClickListener(null);
    etWxDiscountView = null;
    tvWxPaymentMeansSelectView.setOnClickListener(null);
    tvWxPaymentMeansSelectView = null;
    tbZfbView.setOnClickListener(null);
    tbZfbView = null;
    tvZfbTypeSelectView.setOnClickListener(null);
    tvZfbTypeSelectView = null;
    etZfbDiscountView.setOnClickListener(null);
    etZfbDiscountView = null;
    tvZfbPaymentMeansSelectView.setOnClickListener(null);
    tvZfbPaymentMeansSelectView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvWxTypeSelect2View.setOnClickListener(null);
    tvWxTypeSelect2View = null;
    tvWxTypeSelect3View.setOnClickListener(null);
    tvWxTypeSelect3View = null;
    tvZfbTypeSelect2View.setOnClickListener(null);
    tvZfbTypeSelect2View = null;
    tvZfbTypeSelect3View.setOnClickListener(null);
    tvZfbTypeSelect3View = null;
    tvQrcodeSettlementTypeSelectView.setOnClickListener(null);
    tvQrcodeSettlementTypeSelectView = null;
    tvCertificateStartDateSelectView.setOnClickListener(null);
    tvCertificateStartDateSelectView = null;
    tvYingyeTypeSelectView.setOnClickListener(null);
    tvYingyeTypeSelectView = null;
    tvYingyeStartDateSelectView.setOnClickListener(null);
    tvYingyeStartDateSelectView = null;
    // Last of the thirty listener fields; after this line the binding holds no views and no
    // fragment, and a further call to unbind throws.
    tvYingyeEndDateSelectView.setOnClickListener(null);
    tvYingyeEndDateSelectView = null;
  }
}
