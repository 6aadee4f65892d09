/*
 * Behaves like ToastUtil's text overload: a null context or message shows nothing, and the toast
 * is made with the application context.
 */
package com.solravio.star.utils;

/*
 * Short toasts for the screens' messages.
 */

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
