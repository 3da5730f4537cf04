// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): stored settings.
package com.vtb.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String KEY_ARGEE_PRIVACY = "argee_privacy";

    /**
     * Whether the user has agreed to the privacy policy.
     */
    public static boolean getArgeePrivacy(Context context) {
        return preferences(context).getBoolean(KEY_ARGEE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean argee) {
        preferences(context).edit().putBoolean(KEY_ARGEE_PRIVACY, argee).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("vtb_common", Context.MODE_PRIVATE);
    }
}
