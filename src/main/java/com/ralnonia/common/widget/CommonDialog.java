/*
 * Builds and shows AlertDialogs in one call: a pick list, a message dialog with optional view and
 * buttons, and a one-button notice. showSimpleDialog forwards to showViewDialog with a null view,
 * so both follow the same button rules; every method returns void, so callers get no handle to
 * dismiss the dialog.
 */
package com.ralnonia.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Plain android.app.AlertDialogs. Callers rely on AlertDialog's superclass being
 * android.app.Dialog, so these are not the support library's.
 */
public class CommonDialog {

    public interface OnSelectedListener {
        void onSelected(int key, String value);
    }

    /**
     * A list of items; a tap closes the dialog and reports the item's index and label.
     */
    public static void showCommonSelected(Context context, String title, final String[] items, final OnSelectedListener listener) {
        // AlertDialog closes on an item tap, then listener gets which and items[which]; a null
        // listener fails only when an item is tapped.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (dialog, which) -> listener.onSelected(which, items[which]))
                .show();
    }

    public static void showSimpleDialog(Context context, String title, String msg, String positiveText, String negativeText,
                                        DialogInterface.OnClickListener positiveListener,
                                        DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        showViewDialog(context, title, msg, null, positiveText, negativeText, positiveListener, negativeListener, cancelable);
    }

    /**
     * A button whose text is null is left out.
     */
    public static void showViewDialog(Context context, String title, String msg, View view, String positiveText, String negativeText,
                                      DialogInterface.OnClickListener positiveListener,
                                      DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        // setView(null) adds no custom content, which is how showSimpleDialog gets a text-only
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setView(view)
                .setCancelable(cancelable);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.show();
    }

    /**
     * Keeps the builder's default of cancelable, and the 确定 button has no listener, so it only
     * closes the dialog.
     */
    public static void showTipsDialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }
}
