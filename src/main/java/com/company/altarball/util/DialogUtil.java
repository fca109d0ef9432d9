package com.company.altarball.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Confirm/cancel dialogs.
 */
public class DialogUtil {

    /**
     * Shows message with 取消 and 确定. 确定 runs onConfirm with the button as its view; either
     * button closes the dialog.
     */
    public static void showTwoDialog(Context context, String message, final View.OnClickListener onConfirm) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirm.onClick(((AlertDialog) dialog).getButton(which));
                    }
                })
                .show();
    }
}
