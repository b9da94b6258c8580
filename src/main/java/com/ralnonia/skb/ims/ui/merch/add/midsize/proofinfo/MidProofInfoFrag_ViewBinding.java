/*
 * Binds MidProofInfoFrag's previous and submit buttons and its photo RecyclerView, and sends both
 * buttons' clicks to the fragment's single onClick, which has to tell them apart by view id. The
 * two button views are also kept in this object, so unbind can still detach their listeners after
 * the fragment's fields are nulled.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize.proofinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.ims.R;
import com.rey.material.widget.Button;

public class MidProofInfoFrag_ViewBinding implements Unbinder {
  private MidProofInfoFrag target;

  private View viewBtnPrev;

  private View viewBtnSubmit;

  @UiThread
  public MidProofInfoFrag_ViewBinding(final MidProofInfoFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onClick'");
    target.btnPrev = Utils.castView(view, R.id.btn_prev, "field 'btnPrev'", Button.class);
    viewBtnPrev = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap does not run onClick twice.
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MidProofInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPrev = null;
    target.btnSubmit = null;
    target.mRecyclerView = null;

    // The anonymous listeners capture the fragment, so they are removed to keep the views from
    // holding it after unbind.
    viewBtnPrev.setOnClickListener(null);
    viewBtnPrev = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
