// Plain stand-in for the ad and event statistics SDK (com.viterbi.basecore), which is not rebuilt: does nothing.
package com.viterbi.basecore;

import android.content.Context;

public class VTBCore {

    public static void preInit(Context context, String channel) {
    }

    public static void init(Context context) {
    }
}
