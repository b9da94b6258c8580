/*
 * Binds a MidBaseInfoFrag's view fields to views found by id inside a source view, using
 * ButterKnife's Utils helpers. Six of those views also get debouncing click listeners, and every
 * listener forwards the clicked view to the fragment's single onClick method. Construct this on
 * the UI thread only after the layout holding all the ids exists. When the views are torn down,
 * call unbind exactly once. It nulls the fragment fields and detaches the listeners, and a second
 * call throws IllegalStateException.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize.baseinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.ims.R;

public class MidBaseInfoFrag_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It stays set until unbind runs, and unbind
   * treats a null value here as proof that it already ran.
   */
  private MidBaseInfoFrag target;

  /**
   * Each of the six View fields holds a view that was given a click listener. They are kept only
   * so unbind can detach those listeners; views bound without a listener are not stored here.
   */
  private View etMerchantNameView;

  private View tvMerchantAreaSelectView;

  private View tvMerchantTypeSelectView;

  private View btnNextView;

  private View tvMerchantProvinceSelectView;

  private View tvMerchantCitySelectView;

  /**
   * Every lookup below is required. A missing id, or a view of another type than the one cast to,
   * throws IllegalStateException naming the field, so source must contain all of them.
   */
  @UiThread
  public MidBaseInfoFrag_ViewBinding(final MidBaseInfoFrag target, View source) {
    this.target = target;

    target.etYingyeNumber = Utils.findRequiredViewAsType(source, R.id.et_yingye_number, "field 'etYingyeNumber'", EditText.class);
    // One local is reused for each clickable view, because the raw View is needed both for the
    // cast and for attaching its listener.
    View view;
    // Clickable views are found first as plain Views and cast separately. The same reference can
    // then be stored on the fragment, kept in a field here and given the listener.
    view = Utils.findRequiredView(source, R.id.et_merchant_name, "field 'etMerchantName' and method 'onClick'");
    target.etMerchantName = Utils.castView(view, R.id.et_merchant_name, "field 'etMerchantName'", TextView.class);
    etMerchantNameView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the clicked view, so the fragment must tell
        // them apart by that view.
        target.onClick(p0);
      }
    });
    target.etMerchantShortName = Utils.findRequiredViewAsType(source, R.id.et_merchant_short_name, "field 'etMerchantShortName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_merchant_area_select, "field 'tvMerchantAreaSelect' and method 'onClick'");
    target.tvMerchantAreaSelect = Utils.castView(view, R.id.tv_merchant_area_select, "field 'tvMerchantAreaSelect'", TextView.class);
    tvMerchantAreaSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect' and method 'onClick'");
    target.tvMerchantTypeSelect = Utils.castView(view, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect'", TextView.class);
    tvMerchantTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMerchantContactName = Utils.findRequiredViewAsType(source, R.id.et_merchant_contact_name, "field 'etMerchantContactName'", EditText.class);
    target.etMerchantContactPhone = Utils.findRequiredViewAsType(source, R.id.et_merchant_contact_phone, "field 'etMerchantContactPhone'", EditText.class);
    target.etMerchantOperateAddress = Utils.findRequiredViewAsType(source, R.id.et_merchant_operate_address, "field 'etMerchantOperateAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    // btnNext is cast to the Button from com.rey.material.widget, so the layout must declare that
    // widget under this id and not the platform Button.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_province_select, "field 'tvMerchantProvinceSelect' and method 'onClick'");
    target.tvMerchantProvinceSelect = Utils.castView(view, R.id.tv_merchant_province_select, "field 'tvMerchantProvinceSelect'", TextView.class);
    tvMerchantProvinceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_city_select, "field 'tvMerchantCitySelect' and method 'onClick'");
    target.tvMerchantCitySelect = Utils.castView(view, R.id.tv_merchant_city_select, "field 'tvMerchantCitySelect'", TextView.class);
    tvMerchantCitySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFarenName = Utils.findRequiredViewAsType(source, R.id.et_faren_name, "field 'etFarenName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MidBaseInfoFrag target = this.target;
    // this.target is cleared right after the check, so any later call fails here instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set on the fragment in the constructor is nulled, so the fragment no longer
    // holds the views once unbinding is done.
    target.etYingyeNumber = null;
    target.etMerchantName = null;
    target.etMerchantShortName = null;
    target.tvMerchantAreaSelect = null;
    target.tvMerchantTypeSelect = null;
    target.etMerchantContactName = null;
    target.etMerchantContactPhone = null;
    target.etMerchantOperateAddress = null;
    target.btnNext = null;
    target.tvMerchantProvinceSelect = null;
    target.tvMerchantCitySelect = null;
    target.etFarenName = null;

    // Each listener captures the fragment, so it is removed before the kept view is dropped.
    // Otherwise the views would keep the fragment reachable and could still call into it.
    etMerchantNameView.setOnClickListener(null);
    etMerchantNameView = null;
    tvMerchantAreaSelectView.setOnClickListener(null);
    tvMerchantAreaSelectView = null;
    tvMerchantTypeSelectView.setOnClickListener(null);
    tvMerchantTypeSelectView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvMerchantProvinceSelectView.setOnClickListener(null);
    tvMerchantProvinceSelectView = null;
    tvMerchantCitySelectView.setOnClickListener(null);
    tvMerchantCitySelectView = null;
  }
}
