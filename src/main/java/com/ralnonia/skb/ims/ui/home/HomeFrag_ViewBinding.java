/*
 * Wires HomeFrag to its layout: it looks up views by id, stores some in the fragment's fields, and
 * routes clicks on five views to HomeFrag.onClick. unbind reverses this, and a second call throws.
 */
package com.ralnonia.skb.ims.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.skb.ims.R;

/**
 * Binds once in the constructor and releases once in unbind.
 */
public class HomeFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are still live.
   */
  private HomeFrag target;

  /**
   * These view fields are kept only so that unbind can detach the click listeners.
   */
  private View view2131755511;

  private View view2131755517;

  private View view2131755520;

  private View view2131755514;

  private View view2131755522;

  /**
   * Must run on the UI thread, and source must contain every required id, or a lookup throws.
   */
  @UiThread
  public HomeFrag_ViewBinding(final HomeFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.btn_c_add, "field 'btnCAdd' and method 'onClick'");
    target.btnCAdd = Utils.castView(view, R.id.btn_c_add, "field 'btnCAdd'", LinearLayout.class);
    view2131755511 = view;
    // The debouncing listener drops a repeat click that comes before the re-enable it posted to
    // the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_d_m, "field 'btnDM' and method 'onClick'");
    target.btnDM = Utils.castView(view, R.id.btn_d_m, "field 'btnDM'", LinearLayout.class);
    view2131755517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_c_m, "field 'btnCM' and method 'onClick'");
    target.btnCM = Utils.castView(view, R.id.btn_c_m, "field 'btnCM'", LinearLayout.class);
    view2131755520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound to fields only and get no click handling.
    target.layout_refresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layout_refresh'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // btn_c_type and btn_machine_list get click handling only; HomeFrag keeps no field for them.
    view = Utils.findRequiredView(source, R.id.btn_c_type, "method 'onClick'");
    view2131755514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_machine_list, "method 'onClick'");
    view2131755522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so that the fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFrag target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a nested call during the clearing below also throws.
    this.target = null;

    target.btnCAdd = null;
    target.btnDM = null;
    target.btnCM = null;
    target.layout_refresh = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Detaching listeners drops their references to the fragment, which is held through target.
    view2131755511.setOnClickListener(null);
    view2131755511 = null;
    view2131755517.setOnClickListener(null);
    view2131755517 = null;
    view2131755520.setOnClickListener(null);
    view2131755520 = null;
    view2131755514.setOnClickListener(null);
    view2131755514 = null;
    view2131755522.setOnClickListener(null);
    view2131755522 = null;
  }
}
