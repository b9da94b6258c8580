/*
 * Connects MerchantTypeActivity to three LinearLayouts, each stored in a field and sending clicks
 * to onViewClicked. Either constructor binds, and unbind clears the fields and listeners once.
 */
package com.ralnonia.skb.ims.ui.merch.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.ims.R;

public class MerchantTypeActivity_ViewBinding implements Unbinder {
  private MerchantTypeActivity target;

  /**
   * Kept so that unbind can remove this view's listener.
   */
  private View viewLlPersonalAdd;

  private View viewLlDefaultAdd;

  private View viewLlQuickAdd;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public MerchantTypeActivity_ViewBinding(MerchantTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist under source or a lookup throws IllegalStateException.
   */
  @UiThread
  public MerchantTypeActivity_ViewBinding(final MerchantTypeActivity target, View source) {
    this.target = target;

    View view;
    // The same view is both stored in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_personal_add, "field 'llPersonalAdd' and method 'onViewClicked'");
    target.llPersonalAdd = Utils.castView(view, R.id.ll_personal_add, "field 'llPersonalAdd'", LinearLayout.class);
    viewLlPersonalAdd = view;
    // All three listeners call the same onViewClicked, so the activity tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_default_add, "field 'llDefaultAdd' and method 'onViewClicked'");
    target.llDefaultAdd = Utils.castView(view, R.id.ll_default_add, "field 'llDefaultAdd'", LinearLayout.class);
    viewLlDefaultAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quick_add, "field 'llQuickAdd' and method 'onViewClicked'");
    target.llQuickAdd = Utils.castView(view, R.id.ll_quick_add, "field 'llQuickAdd'", LinearLayout.class);
    viewLlQuickAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Overrides must call super to release the bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantTypeActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPersonalAdd = null;
    target.llDefaultAdd = null;
    target.llQuickAdd = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    viewLlPersonalAdd.setOnClickListener(null);
    viewLlPersonalAdd = null;
    viewLlDefaultAdd.setOnClickListener(null);
    viewLlDefaultAdd = null;
    viewLlQuickAdd.setOnClickListener(null);
    viewLlQuickAdd = null;
  }
}
