/*
 * Binds a TerminalPutFrag's list, refresh layout, search bar, search text field and search icon
 * from the root view it is given, and routes clicks on the icon to the fragment's no-argument
 * onClick. Only a constructor taking a root exists, so the caller passes the fragment's inflated
 * view. unbind nulls every bound field and removes the click listener, and it may run only once.
 */
package com.ralnonia.skb.ims.ui.terminal.fragment.preput;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.skb.ims.R;

public class TerminalPutFrag_ViewBinding implements Unbinder {
  private TerminalPutFrag target;

  /**
   * Kept here so unbind can still reach the icon to detach its listener after the fragment's
   * imgSearch field has been nulled.
   */
  private View viewImgSearch;

  @UiThread
  public TerminalPutFrag_ViewBinding(final TerminalPutFrag target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    target.edtSeachInfo = Utils.findRequiredViewAsType(source, R.id.edt_seachInfo, "field 'edtSeachInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    // DebouncingOnClickListener ignores further clicks that come in quick succession, so a double
    // tap on search leads to a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalPutFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.layout_search = null;
    target.edtSeachInfo = null;
    target.imgSearch = null;

    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
  }
}
