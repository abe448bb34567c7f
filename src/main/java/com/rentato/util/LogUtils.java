/*
 * Writes debug-level messages under the fixed tag LogUtils.
 */
package com.rentato.util;

import android.util.Log;

/**
 * Log output of the ad classes.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
