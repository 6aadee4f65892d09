package com.solravio.star.utils;

/*
 * Phone numbers on screen: the check before an SMS code is asked for, the masked display form and
 * the dialler.
 */

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

public class PhoneUtils {

    /**
     * Shows why and returns false when the field is empty or not a mobile number.
     */
    public static boolean checkInputBeforeSMS(TextView phoneView) {
        // Spaces around the number are trimmed before both checks, so " 13812345678 " passes.
        String phone = phoneView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(phoneView.getContext(), "请输入手机号");
            return false;
        }
        // The format rule lives in RegularUtils.isTelPhoneNumber.
        if (!RegularUtils.isTelPhoneNumber(phone)) {
            ToastUtils.showToast(phoneView.getContext(), "请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Hides the middle four digits of an 11-digit number: 13812345678 gives 138****5678. Other
     * text is returned as it is.
     */
    public static String PhoneAppend(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // substring(7) keeps the last four digits.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Opens the dialler with the number filled in; the user places the call.
     */
    public static void call(Context context, String phone) {
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed when the context is not an Activity, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
