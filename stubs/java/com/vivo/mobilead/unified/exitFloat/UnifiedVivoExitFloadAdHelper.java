package com.vivo.mobilead.unified.exitFloat;

import android.app.Activity;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build. No exit float ad is ever
 * ready, so showing one fails.
 */
public class UnifiedVivoExitFloadAdHelper {
    public static boolean hasAd() {
        return false;
    }

    public static void showAd(Activity activity, UnifiedVivoExitFloatExtraAdListener listener) {
        listener.onAdFailed(new VivoAdError(402, "no exit ad ready"));
    }
}
