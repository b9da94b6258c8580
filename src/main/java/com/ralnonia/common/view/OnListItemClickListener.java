/*
 * Reports a tapped list item with its view, position and data.
 */
package com.ralnonia.common.view;

import android.view.View;

public interface OnListItemClickListener<T> {

    void onItemClick(View view, int position, T data);
}
