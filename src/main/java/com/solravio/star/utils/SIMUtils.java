package com.solravio.star.utils;

/*
 * Tells whether a usable SIM card is in the phone before a call is placed.
 */

import android.content.Context;
import android.telephony.TelephonyManager;

public class SIMUtils {

    public static boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service the phone is treated as having no SIM.
        if (manager == null) {
            return false;
        }
        int simState = manager.getSimState();
        // Only absent and unknown count as no card, so a locked SIM that needs a PIN still counts
        // as present.
        return simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN;
    }
}
