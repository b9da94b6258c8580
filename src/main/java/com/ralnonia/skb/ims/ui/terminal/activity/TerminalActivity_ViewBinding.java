/*
 * Connects a TerminalActivity's mTab field to the TabLayout with id tab and clears it again in
 * unbind. Build it once, after the layout is set, and call unbind only once, because a second call
 * throws.
 */
package com.ralnonia.skb.ims.ui.terminal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.ims.R;

public class TerminalActivity_ViewBinding implements Unbinder {
  private TerminalActivity target;

  @UiThread
  public TerminalActivity_ViewBinding(TerminalActivity target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalActivity_ViewBinding(TerminalActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
  }
}
