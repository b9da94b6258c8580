/*
 * Connects SettlementInfoFrag's fields to the views of its layout and sends the clicks of every
 * clickable view to the fragment's one onClick(View), which must branch on view id. Sixteen views
 * land in fragment fields and thirteen views get click listeners, each of which is also held here
 * so unbind can detach it. The two swiping image views receive listeners but no fragment field. A
 * missing id or wrong view type makes the constructor throw, so the layout must provide all of
 * them; unbind nulls fields first, then listeners, and may run once.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize.settlementinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.ims.R;
import com.rey.material.widget.Button;

public class SettlementInfoFrag_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private SettlementInfoFrag target;

  /**
   * One field per clicked view: unbind nulls the fragment's own fields, so these separate
   * references are what still let it reach each view to remove its listener.
   */
  private View viewBtnSave;

  private View viewBtnSettlePrev;

  private View viewTvAccountTypeSelect;

  private View viewTvKaihuProvinceSelect;

  private View viewTvKaihuCitySelect;

  private View viewTvKaihuAreaSelect;

  private View viewTvKaihuBanknameSelect;

  private View viewTvKaihuBranchBankSelect;

  private View viewTvJiesuanCertificateTypeSelect;

  private View viewTvMerManagerSelect;

  private View viewTvCertificateDateSelect;

  private View viewIvSwipingBankCard;

  private View viewIvSwipingIdenCard;

  @UiThread
  public SettlementInfoFrag_ViewBinding(final SettlementInfoFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View so the same reference can be cast into the fragment
    // field and given a listener; the description text names field and method for the exception
    // message.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // Like every listener here, this one passes the clicked view itself, so the fragment's onClick
    // can see which of the thirteen views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only read or filled get no listener and no field in this class; unbind only
    // nulls them on the fragment.
    target.etJiesuanName = Utils.findRequiredViewAsType(source, R.id.et_jiesuan_name, "field 'etJiesuanName'", EditText.class);
    target.etJiesuanAccount = Utils.findRequiredViewAsType(source, R.id.et_jiesuan_account, "field 'etJiesuanAccount'", EditText.class);
    target.alSettlementAll = Utils.findRequiredViewAsType(source, R.id.al_settlement_all, "field 'alSettlementAll'", LinearLayout.class);
    // The field is mPrev while the id is btn_settle_prev; the error text quotes the field name, so
    // a missing view is reported as 'mPrev'.
    view = Utils.findRequiredView(source, R.id.btn_settle_prev, "field 'mPrev' and method 'onClick'");
    target.mPrev = Utils.castView(view, R.id.btn_settle_prev, "field 'mPrev'", Button.class);
    viewBtnSettlePrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each *_select TextView below follows the same pattern: cast into its field, remembered here
    // for unbind, click sent to onClick.
    view = Utils.findRequiredView(source, R.id.tv_account_type_select, "field 'tvAccountTypeSelect' and method 'onClick'");
    target.tvAccountTypeSelect = Utils.castView(view, R.id.tv_account_type_select, "field 'tvAccountTypeSelect'", TextView.class);
    viewTvAccountTypeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The province, city, area, bank name and branch bank views are bound one after another but
    // independently; the order only decides which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.tv_kaihu_province_select, "field 'tvKaihuProvinceSelect' and method 'onClick'");
    target.tvKaihuProvinceSelect = Utils.castView(view, R.id.tv_kaihu_province_select, "field 'tvKaihuProvinceSelect'", TextView.class);
    viewTvKaihuProvinceSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_city_select, "field 'tvKaihuCitySelect' and method 'onClick'");
    target.tvKaihuCitySelect = Utils.castView(view, R.id.tv_kaihu_city_select, "field 'tvKaihuCitySelect'", TextView.class);
    viewTvKaihuCitySelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_area_select, "field 'tvKaihuAreaSelect' and method 'onClick'");
    target.tvKaihuAreaSelect = Utils.castView(view, R.id.tv_kaihu_area_select, "field 'tvKaihuAreaSelect'", TextView.class);
    viewTvKaihuAreaSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_bankname_select, "field 'tvKaihuBanknameSelect' and method 'onClick'");
    target.tvKaihuBanknameSelect = Utils.castView(view, R.id.tv_kaihu_bankname_select, "field 'tvKaihuBanknameSelect'", TextView.class);
    viewTvKaihuBanknameSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_branch_bank_select, "field 'tvKaihuBranchBankSelect' and method 'onClick'");
    target.tvKaihuBranchBankSelect = Utils.castView(view, R.id.tv_kaihu_branch_bank_select, "field 'tvKaihuBranchBankSelect'", TextView.class);
    viewTvKaihuBranchBankSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan_certificate_type_select, "field 'tvJiesuanCertificateTypeSelect' and method 'onClick'");
    target.tvJiesuanCertificateTypeSelect = Utils.castView(view, R.id.tv_jiesuan_certificate_type_select, "field 'tvJiesuanCertificateTypeSelect'", TextView.class);
    viewTvJiesuanCertificateTypeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_certificate_number, cb_certificate_date and tv_certificate_date_select reuse the ids
    // AptitudeFrag binds; lookups stay inside this fragment's source view, so the two screens do
    // not clash.
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    // The CheckBox gets no listener here; any reaction to checking it has to be set up by the
    // fragment itself.
    target.cbCertificateDate = Utils.findRequiredViewAsType(source, R.id.cb_certificate_date, "field 'cbCertificateDate'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_mer_manager_select, "field 'tvMerManagerSelect' and method 'onClick'");
    target.tvMerManagerSelect = Utils.castView(view, R.id.tv_mer_manager_select, "field 'tvMerManagerSelect'", TextView.class);
    viewTvMerManagerSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect' and method 'onClick'");
    target.tvCertificateDateSelect = Utils.castView(view, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect'", TextView.class);
    viewTvCertificateDateSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two image views are bound for clicks only: the description names just the method, and
    // no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.iv_swiping_bank_card, "method 'onClick'");
    viewIvSwipingBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swiping_iden_card, "method 'onClick'");
    viewIvSwipingIdenCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared so the fragment's fields can still be nulled
    // below.
    SettlementInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the discarded view tree be collected while the
    // fragment object lives on.
    target.btnSave = null;
    target.etJiesuanName = null;
    target.etJiesuanAccount = null;
    target.alSettlementAll = null;
    target.mPrev = null;
    target.tvAccountTypeSelect = null;
    target.tvKaihuProvinceSelect = null;
    target.tvKaihuCitySelect = null;
    target.tvKaihuAreaSelect = null;
    target.tvKaihuBanknameSelect = null;
    target.tvKaihuBranchBankSelect = null;
    target.tvJiesuanCertificateTypeSelect = null;
    target.etCertificateNumber = null;
    target.cbCertificateDate = null;
    target.tvMerManagerSelect = null;
    target.tvCertificateDateSelect = null;

    // Each stored view loses its listener before its reference is dropped, because the anonymous
    // listeners capture the fragment.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnSettlePrev.setOnClickListener(null);
    viewBtnSettlePrev = null;
    viewTvAccountTypeSelect.setOnClickListener(null);
    viewTvAccountTypeSelect = null;
    viewTvKaihuProvinceSelect.setOnClickListener(null);
    viewTvKaihuProvinceSelect = null;
    viewTvKaihuCitySelect.setOnClickListener(null);
    viewTvKaihuCitySelect = null;
    viewTvKaihuAreaSelect.setOnClickListener(null);
    viewTvKaihuAreaSelect = null;
    viewTvKaihuBanknameSelect.setOnClickListener(null);
    viewTvKaihuBanknameSelect = null;
    viewTvKaihuBranchBankSelect.setOnClickListener(null);
    viewTvKaihuBranchBankSelect = null;
    viewTvJiesuanCertificateTypeSelect.setOnClickListener(null);
    viewTvJiesuanCertificateTypeSelect = null;
    viewTvMerManagerSelect.setOnClickListener(null);
    viewTvMerManagerSelect = null;
    viewTvCertificateDateSelect.setOnClickListener(null);
    viewTvCertificateDateSelect = null;
    // The two image views are reachable only through these fields, since the fragment never held
    // them.
    viewIvSwipingBankCard.setOnClickListener(null);
    viewIvSwipingBankCard = null;
    viewIvSwipingIdenCard.setOnClickListener(null);
    viewIvSwipingIdenCard = null;
  }
}
