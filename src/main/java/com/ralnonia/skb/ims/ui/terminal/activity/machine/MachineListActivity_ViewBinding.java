/*
 * Fills a MachineListActivity's recyclerView and refreshLayout fields from the views with the
 * matching ids, searching the window's decor view by default, and nulls both fields in unbind.
 * unbind also drops this binding's own reference to the activity, so it works once and a repeat
 * call throws IllegalStateException.
 */
package com.ralnonia.skb.ims.ui.terminal.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.skb.ims.R;

public class MachineListActivity_ViewBinding implements Unbinder {
  private MachineListActivity target;

  @UiThread
  public MachineListActivity_ViewBinding(MachineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineListActivity_ViewBinding(MachineListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes the null check above catch
    // any later call.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
