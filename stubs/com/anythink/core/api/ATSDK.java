/*
 * Stand-in for the ad SDK (not the real one): it serves no ads and only records that it was
 * initialized and then started, which ATRewardVideoAd needs before it loads.
 */
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static boolean initialized;
    public static boolean started;

    public static void setPersonalizedAdStatus(int status) {
    }

    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }

    public static void start() {
        started = initialized;
    }
}
