/*
 * Writes debug messages under tag Logger, which StartTest reads to check game logs.
 */
package com.telsara.boot;

import android.util.Log;

/**
 * Log output of the boot classes, also used by the game through FakerActivity.showLog.
 */
public class Logger {
    private static final String TAG = "Logger";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
