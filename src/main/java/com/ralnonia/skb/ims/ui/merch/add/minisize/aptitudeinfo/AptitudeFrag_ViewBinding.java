/*
 * Puts the AptitudeFrag layout's views into the fragment's fields and sends clicks on four of them
 * to one handler. The constructor looks up each view by id in source, casts it and stores it on
 * target. The certificate type selector, the certificate date selector and the previous and next
 * buttons also get a debouncing click listener that calls target.onClick, and their View
 * references are kept in this object. unbind() later nulls every field the constructor set and
 * removes those four listeners; it may run only once per binding.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.aptitudeinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.ims.R;

public class AptitudeFrag_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(); a null value marks the binding as already released.
   */
  private AptitudeFrag target;

  /**
   * Kept so unbind() can detach the certificate type selector's click listener; view2131755536,
   * view2131755546 and view2131755547 do the same for the date selector, the previous button and
   * the next button.
   */
  private View view2131755533;

  private View view2131755536;

  private View view2131755546;

  private View view2131755547;

  @UiThread
  public AptitudeFrag_ViewBinding(final AptitudeFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect' and method 'onClick'");
    target.tvCertificateTypeSelect = Utils.castView(view, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect'", TextView.class);
    view2131755533 = view;
    // All four listeners call the same target.onClick with the clicked view, so the fragment tells
    // the four views apart only by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect' and method 'onClick'");
    target.tvCertificateDateSelect = Utils.castView(view, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect'", TextView.class);
    view2131755536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apt_prev, "field 'btnPrev' and method 'onClick'");
    target.btnPrev = Utils.castView(view, R.id.btn_apt_prev, "field 'btnPrev'", Button.class);
    view2131755546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apt_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_apt_next, "field 'btnNext'", Button.class);
    view2131755547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six views take no clicks here, so each is found and cast in one call and no reference
    // to it is kept in this object.
    target.etFarenName = Utils.findRequiredViewAsType(source, R.id.et_faren_name, "field 'etFarenName'", EditText.class);
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    target.cbCertificateDate = Utils.findRequiredViewAsType(source, R.id.cb_certificate_date, "field 'cbCertificateDate'", CheckBox.class);
    target.etYingyeNumber = Utils.findRequiredViewAsType(source, R.id.et_yingye_number, "field 'etYingyeNumber'", EditText.class);
    target.etShuiwuNumber = Utils.findRequiredViewAsType(source, R.id.et_shuiwu_number, "field 'etShuiwuNumber'", EditText.class);
    target.etRegAmount = Utils.findRequiredViewAsType(source, R.id.et_reg_amount, "field 'etRegAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AptitudeFrag target = this.target;
    // A second call throws instead of running again, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCertificateTypeSelect = null;
    target.tvCertificateDateSelect = null;
    target.btnPrev = null;
    target.btnNext = null;
    target.etFarenName = null;
    target.etCertificateNumber = null;
    target.cbCertificateDate = null;
    target.etYingyeNumber = null;
    target.etShuiwuNumber = null;
    target.etRegAmount = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // target that each anonymous listener captured.
    view2131755533.setOnClickListener(null);
    view2131755533 = null;
    view2131755536.setOnClickListener(null);
    view2131755536 = null;
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131755547.setOnClickListener(null);
    view2131755547 = null;
  }
}
