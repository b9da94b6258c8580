/*
 * Binds a ProofInfoFrag's view fields to views found under a given root and sends clicks on twelve
 * of them to the fragment's single onClick(View) handler. The constructor looks up each id in
 * source, casts it to the field's type and assigns it to the fragment. For each clickable view it
 * also keeps the view in a private field and installs a debouncing listener. unbind later clears
 * the fragment fields, detaches those listeners and drops the references. unbind may run only once
 * per binding; a second call throws.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.proofinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rey.material.widget.Button;
import com.ralnonia.skb.ims.R;
import com.zcw.togglebutton.ToggleButton;

public class ProofInfoFrag_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private ProofInfoFrag target;

  /**
   * Private copies of the clickable views, kept so unbind can still reach them to remove their
   * listeners after the fragment's own fields have been set to null.
   */
  private View viewTbBase;
  private View viewTbOther;
  private View viewTvShopZlSelect;
  private View viewTvZllxSelect;
  private View viewAcbtnOther;
  private View viewBtnPrev;
  private View viewBtnSubmit;
  private View viewAcbtnUrlScreenshot;
  private View viewAcbtnLpPhoto;
  private View viewAcbtnBlPhoto;
  private View viewAcbtnAgreePhoto;
  private View viewAcbtnCardPhoto;

  /**
   * Must run on the UI thread. Each required lookup throws IllegalStateException, quoting the
   * description string, when the id is absent under source or the view is not of the expected
   * type, so the layout must contain every id bound here.
   */
  @UiThread
  public ProofInfoFrag_ViewBinding(final ProofInfoFrag target, View source) {
    this.target = target;

    // One local reused for every clickable view, which is looked up untyped first so the same
    // object can be cast, stored and given a listener.
    View view;
    target.ivUrlImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_url_img_status, "field 'ivUrlImgStatus'", ImageView.class);
    target.ivLpPhotoImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_lp_photo_img_status, "field 'ivLpPhotoImgStatus'", ImageView.class);
    target.ivBlPhotoImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_bl_photo_img_status, "field 'ivBlPhotoImgStatus'", ImageView.class);
    target.ivAgreeImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_agree_img_status, "field 'ivAgreeImgStatus'", ImageView.class);
    target.ivCardImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_card_img_status, "field 'ivCardImgStatus'", ImageView.class);
    // The description names both the field and the method, so a missing tb_base reports that it
    // breaks both the field binding and the click binding.
    view = Utils.findRequiredView(source, R.id.tb_base, "field 'tbBase' and method 'onClick'");
    target.tbBase = Utils.castView(view, R.id.tb_base, "field 'tbBase'", ToggleButton.class);
    viewTbBase = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on the next frame. A second tap on any bound view within the same frame, such
    // as Prev and then Submit, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same target.onClick, so the fragment has to tell the
        // sources apart by the id of p0.
        target.onClick(p0);
      }
    });
    target.allTop = Utils.findRequiredViewAsType(source, R.id.all_top, "field 'allTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_other, "field 'tbOther' and method 'onClick'");
    target.tbOther = Utils.castView(view, R.id.tb_other, "field 'tbOther'", ToggleButton.class);
    viewTbOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_zl_select, "field 'tvShopZlSelect' and method 'onClick'");
    target.tvShopZlSelect = Utils.castView(view, R.id.tv_shop_zl_select, "field 'tvShopZlSelect'", TextView.class);
    viewTvShopZlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zllx_select, "field 'tvZllxSelect' and method 'onClick'");
    target.tvZllxSelect = Utils.castView(view, R.id.tv_zllx_select, "field 'tvZllxSelect'", TextView.class);
    viewTvZllxSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_other, "field 'acbtnOther' and method 'onClick'");
    target.acbtnOther = Utils.castView(view, R.id.acbtn_other, "field 'acbtnOther'", ImageView.class);
    viewAcbtnOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain view bindings like this one get no listener and no private copy, so unbind only nulls
    // the fragment field.
    target.allBottom = Utils.findRequiredViewAsType(source, R.id.all_bottom, "field 'allBottom'", LinearLayout.class);
    target.tv_zj_lable = Utils.findRequiredViewAsType(source, R.id.tv_zj_lable, "field 'tv_zj_lable'", TextView.class);
    // rlvOther and the later mRecyclerView are two separate RecyclerViews bound to different ids.
    target.rlvOther = Utils.findRequiredViewAsType(source, R.id.rlv_other, "field 'rlvOther'", RecyclerView.class);
    target.llayoutGswz = Utils.findRequiredViewAsType(source, R.id.llayout_gswz, "field 'llayoutGswz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onClick'");
    target.btnPrev = Utils.castView(view, R.id.btn_prev, "field 'btnPrev'", Button.class);
    viewBtnPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_url_screenshot, "field 'acbtnUrlScreenshot' and method 'onClick'");
    target.acbtnUrlScreenshot = Utils.castView(view, R.id.acbtn_url_screenshot, "field 'acbtnUrlScreenshot'", ImageView.class);
    viewAcbtnUrlScreenshot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_lp_photo, "field 'acbtnLpPhoto' and method 'onClick'");
    target.acbtnLpPhoto = Utils.castView(view, R.id.acbtn_lp_photo, "field 'acbtnLpPhoto'", ImageView.class);
    viewAcbtnLpPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_bl_photo, "field 'acbtnBlPhoto' and method 'onClick'");
    target.acbtnBlPhoto = Utils.castView(view, R.id.acbtn_bl_photo, "field 'acbtnBlPhoto'", ImageView.class);
    viewAcbtnBlPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_agree_photo, "field 'acbtnAgreePhoto' and method 'onClick'");
    target.acbtnAgreePhoto = Utils.castView(view, R.id.acbtn_agree_photo, "field 'acbtnAgreePhoto'", ImageView.class);
    viewAcbtnAgreePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_card_photo, "field 'acbtnCardPhoto' and method 'onClick'");
    target.acbtnCardPhoto = Utils.castView(view, R.id.acbtn_card_photo, "field 'acbtnCardPhoto'", ImageView.class);
    viewAcbtnCardPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // The field name does not follow the id: mRecyclerView is bound to R.id.rv_photo.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProofInfoFrag target = this.target;
    // A second unbind, or one after the fragment has been cleared, ends here with an exception
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even if a later step fails.
    this.target = null;

    // After this the fragment must not use any of these fields; they are null until a new binding
    // is made.
    target.ivUrlImgStatus = null;
    target.ivLpPhotoImgStatus = null;
    target.ivBlPhotoImgStatus = null;
    target.ivAgreeImgStatus = null;
    target.ivCardImgStatus = null;
    target.tbBase = null;
    target.allTop = null;
    target.tbOther = null;
    target.tvShopZlSelect = null;
    target.tvZllxSelect = null;
    target.acbtnOther = null;
    target.allBottom = null;
    target.tv_zj_lable = null;
    target.rlvOther = null;
    target.llayoutGswz = null;
    target.btnPrev = null;
    target.btnSubmit = null;
    target.acbtnUrlScreenshot = null;
    target.acbtnLpPhoto = null;
    target.acbtnBlPhoto = null;
    target.acbtnAgreePhoto = null;
    target.acbtnCardPhoto = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;

    // Removing each listener drops the anonymous class that captured the final target, so the
    // views no longer keep the fragment reachable through their listeners.
    viewTbBase.setOnClickListener(null);
    viewTbBase = null;
    viewTbOther.setOnClickListener(null);
    viewTbOther = null;
    viewTvShopZlSelect.setOnClickListener(null);
    viewTvShopZlSelect = null;
    viewTvZllxSelect.setOnClickListener(null);
    viewTvZllxSelect = null;
    viewAcbtnOther.setOnClickListener(null);
    viewAcbtnOther = null;
    viewBtnPrev.setOnClickListener(null);
    viewBtnPrev = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewAcbtnUrlScreenshot.setOnClickListener(null);
    viewAcbtnUrlScreenshot = null;
    viewAcbtnLpPhoto.setOnClickListener(null);
    viewAcbtnLpPhoto = null;
    viewAcbtnBlPhoto.setOnClickListener(null);
    viewAcbtnBlPhoto = null;
    viewAcbtnAgreePhoto.setOnClickListener(null);
    viewAcbtnAgreePhoto = null;
    viewAcbtnCardPhoto.setOnClickListener(null);
    viewAcbtnCardPhoto = null;
  }
}
