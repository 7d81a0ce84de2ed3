/*
 * Keeps one static context, which init must set before show_dialog builds and shows an alert
 * dialog from it.
 */
package com.google.chuanshanjia_utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ViewUtils {
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    // 显示对话框, 第i个按钮对应第i个监听
    public static void show_dialog(String title, String message, String[] buttons, DialogInterface.OnClickListener[] listeners) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle(title).setMessage(message);
        // Buttons fill positive, negative and neutral in that order; any past the third are
        // ignored, and a listeners array shorter than buttons throws.
        if (buttons.length > 0) builder.setPositiveButton(buttons[0], listeners[0]);
        if (buttons.length > 1) builder.setNegativeButton(buttons[1], listeners[1]);
        if (buttons.length > 2) builder.setNeutralButton(buttons[2], listeners[2]);
        builder.show();
    }
}
