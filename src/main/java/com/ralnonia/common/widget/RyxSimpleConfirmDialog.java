/*
 * Lays out a titleless Dialog in code: the message on top, then a row holding cancel and ok
 * buttons that only call the listener with this dialog. setContent sets the message, and
 * setOnlyokLinearlayout hides cancel for a one-button prompt.
 */
package com.ralnonia.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnonia.common.view.ConFirmDialogListener;

/**
 * A message with 确定 and 取消, both reported to the listener, which also closes the dialog.
 */
public class RyxSimpleConfirmDialog extends Dialog {

    private final TextView tvContent;
    /**
     * Kept as a field so setOnlyokLinearlayout can hide it later; the ok button needs no field.
     */
    private final Button btnCancel;

    public RyxSimpleConfirmDialog(Activity activity, final ConFirmDialogListener listener) {
        super(activity);
        // Must come before setContentView, since a window feature cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        tvContent = new TextView(activity);
        tvContent.setPadding(0, 0, 0, padding);
        layout.addView(tvContent);
        LinearLayout buttons = new LinearLayout(activity);
        btnCancel = new Button(activity);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(v -> listener.onNegativeActionClicked(this));
        // Zero width with weight 1 splits the row evenly; once cancel is GONE, ok takes the whole
        // row.
        buttons.addView(btnCancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button btnOk = new Button(activity);
        btnOk.setText("确定");
        btnOk.setOnClickListener(v -> listener.onPositiveActionClicked(this));
        buttons.addView(btnOk, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);
        setContentView(layout);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setOnlyokLinearlayout() {
        btnCancel.setVisibility(View.GONE);
    }
}
