/*
 * Puts the BaseInfoFrag layout into the fragment: the constructor finds each view by id in source,
 * casts it and stores it in target's fields. It also attaches debouncing click listeners to the
 * selectors, the contact phone view and the next button. Those views are also kept in this
 * object's own fields because unbind() needs them to detach the listeners after it nulls every
 * field it filled. The constructor runs once on the UI thread, and unbind() may run once after it.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.baseinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.ims.R;

/**
 * Binds the views of BaseInfoFrag. Eight views take clicks: seven go to onClick(View), and the
 * realMark selector goes to onViewClicked(), which gets no view argument.
 */
public class BaseInfoFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind(), which relies on the null value to reject a
   * second call.
   */
  private BaseInfoFrag target;

  /**
   * One saved view per listener set in the constructor. view2131755558 is the area selector,
   * view2131755552 the type selector, view2131755564 the contact phone view, view2131755565 the
   * next button, view2131755554 the province selector, view2131755556 the city selector,
   * view2131755629 the realMark selector and view2131755533 the certificate type selector.
   */
  private View view2131755558;

  private View view2131755552;

  private View view2131755564;

  private View view2131755565;

  private View view2131755554;

  private View view2131755556;

  private View view2131755629;

  private View view2131755533;

  /**
   * Must run on the UI thread. Each findRequiredView or findRequiredViewAsType call throws if its
   * id is missing from source, with the quoted description in the message, so a layout without any
   * of the 22 bound views fails at bind time.
   */
  @UiThread
  public BaseInfoFrag_ViewBinding(final BaseInfoFrag target, View source) {
    this.target = target;

    View view;
    target.etMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'etMerchantName'", EditText.class);
    target.etMerchantShortName = Utils.findRequiredViewAsType(source, R.id.et_merchant_short_name, "field 'etMerchantShortName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_merchant_area_select, "field 'tvMerchantAreaSelect' and method 'onClick'");
    target.tvMerchantAreaSelect = Utils.castView(view, R.id.tv_merchant_area_select, "field 'tvMerchantAreaSelect'", TextView.class);
    view2131755558 = view;
    // Like every onClick listener in this constructor, it passes the clicked view, which is the
    // only way the fragment's single onClick can tell the selectors and buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect' and method 'onClick'");
    target.tvMerchantTypeSelect = Utils.castView(view, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect'", TextView.class);
    view2131755552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMerchantContactName = Utils.findRequiredViewAsType(source, R.id.et_merchant_contact_name, "field 'etMerchantContactName'", EditText.class);
    // The contact phone view is cast to TextView, not EditText, and sends its clicks to
    // target.onClick in the same way as the selectors.
    view = Utils.findRequiredView(source, R.id.et_merchant_contact_phone, "field 'etMerchantContactPhone' and method 'onClick'");
    target.etMerchantContactPhone = Utils.castView(view, R.id.et_merchant_contact_phone, "field 'etMerchantContactPhone'", TextView.class);
    view2131755564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMerchantRegAddress = Utils.findRequiredViewAsType(source, R.id.et_merchant_reg_address, "field 'etMerchantRegAddress'", EditText.class);
    target.etMerchantScope = Utils.findRequiredViewAsType(source, R.id.et_merchant_scope, "field 'etMerchantScope'", EditText.class);
    target.clientRadioLabel1 = Utils.findRequiredViewAsType(source, R.id.client_radio_label1, "field 'clientRadioLabel1'", RadioButton.class);
    target.clientRadioLabel2 = Utils.findRequiredViewAsType(source, R.id.client_radio_label2, "field 'clientRadioLabel2'", RadioButton.class);
    target.etMerchantQueryUrl = Utils.findRequiredViewAsType(source, R.id.et_merchant_query_url, "field 'etMerchantQueryUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131755565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_province_select, "field 'tvMerchantProvinceSelect' and method 'onClick'");
    target.tvMerchantProvinceSelect = Utils.castView(view, R.id.tv_merchant_province_select, "field 'tvMerchantProvinceSelect'", TextView.class);
    view2131755554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_city_select, "field 'tvMerchantCitySelect' and method 'onClick'");
    target.tvMerchantCitySelect = Utils.castView(view, R.id.tv_merchant_city_select, "field 'tvMerchantCitySelect'", TextView.class);
    view2131755556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMerchantRemark = Utils.findRequiredViewAsType(source, R.id.et_merchant_remark, "field 'etMerchantRemark'", EditText.class);
    // The radio group is bound here, and its two buttons, clientRadioLabel1 and clientRadioLabel2,
    // are looked up separately above. None of the three gets a listener in this class.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_label, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_merchant_realmark_select, "field 'tvMerchantRealmarkSelect' and method 'onViewClicked'");
    target.tvMerchantRealmarkSelect = Utils.castView(view, R.id.tv_merchant_realmark_select, "field 'tvMerchantRealmarkSelect'", TextView.class);
    view2131755629 = view;
    // p0 is dropped at this point, so changing onViewClicked's signature also means changing this
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The same certificate type id is also bound in AptitudeFrag_ViewBinding; each binding looks
    // it up only inside its own source view.
    view = Utils.findRequiredView(source, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect' and method 'onClick'");
    target.tvCertificateTypeSelect = Utils.castView(view, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect'", TextView.class);
    view2131755533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a click listener here, unlike in AptitudeFrag_ViewBinding: BaseInfoFrag sets
    // the date selector's listener itself.
    target.tvCertificateDateSelect = Utils.findRequiredViewAsType(source, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect'", TextView.class);
    target.etFarenName = Utils.findRequiredViewAsType(source, R.id.et_faren_name, "field 'etFarenName'", EditText.class);
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    target.cbCertificateDate = Utils.findRequiredViewAsType(source, R.id.cb_certificate_date, "field 'cbCertificateDate'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoFrag target = this.target;
    // Throws on a second call, because the first call clears target before it does anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 22 fields the constructor set is nulled, so the fragment keeps no view
    // references after unbinding. A field added to the constructor needs a matching line here.
    target.etMerchantName = null;
    target.etMerchantShortName = null;
    target.tvMerchantAreaSelect = null;
    target.tvMerchantTypeSelect = null;
    target.etMerchantContactName = null;
    target.etMerchantContactPhone = null;
    target.etMerchantRegAddress = null;
    target.etMerchantScope = null;
    target.clientRadioLabel1 = null;
    target.clientRadioLabel2 = null;
    target.etMerchantQueryUrl = null;
    target.btnNext = null;
    target.tvMerchantProvinceSelect = null;
    target.tvMerchantCitySelect = null;
    target.etMerchantRemark = null;
    target.radioGroup = null;
    target.tvMerchantRealmarkSelect = null;
    target.tvCertificateTypeSelect = null;
    target.tvCertificateDateSelect = null;
    target.etFarenName = null;
    target.etCertificateNumber = null;
    target.cbCertificateDate = null;

    // Listeners are detached from the eight saved views so that none keeps the fragment reachable
    // through its listener's captured target. tvCertificateDateSelect is not in this list because
    // no listener was set on it here.
    view2131755558.setOnClickListener(null);
    view2131755558 = null;
    view2131755552.setOnClickListener(null);
    view2131755552 = null;
    view2131755564.setOnClickListener(null);
    view2131755564 = null;
    view2131755565.setOnClickListener(null);
    view2131755565 = null;
    view2131755554.setOnClickListener(null);
    view2131755554 = null;
    view2131755556.setOnClickListener(null);
    view2131755556 = null;
    view2131755629.setOnClickListener(null);
    view2131755629 = null;
    view2131755533.setOnClickListener(null);
    view2131755533 = null;
  }
}
