/*
 * Looks up the five views of MidSizeAddActivity's screen by id and stores them in the activity's
 * fields, then nulls them again in unbind. Butterknife's findRequiredViewAsType throws if an id is
 * missing or the view has another type, so the layout must contain every one of them. unbind may
 * run only once: a second call finds target already null and throws IllegalStateException.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.widget.LeadingDotsViews;

public class MidSizeAddActivity_ViewBinding implements Unbinder {
  private MidSizeAddActivity target;

  @UiThread
  public MidSizeAddActivity_ViewBinding(MidSizeAddActivity target) {
    // With no root given, views are searched in the window's decor view, so the activity's content
    // view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MidSizeAddActivity_ViewBinding(MidSizeAddActivity target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.ldvContent = Utils.findRequiredViewAsType(source, R.id.ldv_content, "field 'ldvContent'", LeadingDotsViews.class);
    target.cFlBaseInfo = Utils.findRequiredViewAsType(source, R.id.c_fl_base_info, "field 'cFlBaseInfo'", FrameLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MidSizeAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.mainToolbar = null;
    target.ldvContent = null;
    target.cFlBaseInfo = null;
    target.content = null;
  }
}
