/*
 * Both overloads do nothing when the context is null, and the text overload also does nothing when
 * the message is null. The toast is made with the application context, so it does not hold the
 * calling screen.
 */
package com.solravio.star.utils;

/*
 * Short toasts from a text or a string resource.
 */

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showMessage(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An unknown resId makes makeText throw Resources.NotFoundException.
     */
    public static void showMessage(Context context, int resId) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
