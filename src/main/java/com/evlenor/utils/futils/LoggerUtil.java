/*
 * Writes debug lines to the Android log under one fixed tag.
 */
package com.evlenor.utils.futils;

import android.util.Log;

public class LoggerUtil {
    private static final String TAG = "EvlenorSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
