/*
 * Callback interface whose single method receives an integer position on each notification.
 */
package com.ralnonia.skb.ims.widget;

public interface OnDotsChangeListener {

  void change(final int position);
}
