/*
 * Binds MerchantActivity's search layout, list, pull-to-refresh container and search box, and
 * sends query button clicks to the activity. The button is not stored on the activity; only this
 * object holds it, so unbind can still remove its listener. Each required lookup throws if its id
 * is missing from the layout.
 */
package com.ralnonia.skb.ims.ui.merch.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.skb.ims.R;

public class MerchantActivity_ViewBinding implements Unbinder {
  private MerchantActivity target;

  private View viewBtnQuery;

  @UiThread
  public MerchantActivity_ViewBinding(MerchantActivity target) {
    // Views are looked up in the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantActivity_ViewBinding(final MerchantActivity target, View source) {
    this.target = target;

    View view;
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.edtSearchParams = Utils.findRequiredViewAsType(source, R.id.edt_search_params, "field 'edtSearchParams'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    viewBtnQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument here because only this one view is wired to it.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSearch = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.edtSearchParams = null;

    // Removing the listener breaks the link from the button back to the activity that the
    // anonymous listener captured.
    viewBtnQuery.setOnClickListener(null);
    viewBtnQuery = null;
  }
}
