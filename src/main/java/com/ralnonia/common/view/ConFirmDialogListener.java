/*
 * Receives clicks from the two buttons of RyxSimpleConfirmDialog, each call carrying the dialog
 * clicked.
 */
package com.ralnonia.common.view;

import com.ralnonia.common.widget.RyxSimpleConfirmDialog;

public interface ConFirmDialogListener {

    void onPositiveActionClicked(RyxSimpleConfirmDialog dialog);

    void onNegativeActionClicked(RyxSimpleConfirmDialog dialog);
}
