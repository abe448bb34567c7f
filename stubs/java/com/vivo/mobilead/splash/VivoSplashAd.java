package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.splash.SplashAdListener;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build. A loaded splash ad is
 * presented and dismissed at once.
 */
public class VivoSplashAd {
    private final SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onADPresent();
                listener.onADDismissed();
            }
        });
    }
}
