package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build. A loaded ad is ready at
 * once; it shows only through the show call that matches its load call (image: loadAd and showAd,
 * video: loadVideoAd and showVideoAd), else the show fails.
 */
public class UnifiedVivoInterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UnifiedVivoInterstitialAdListener listener;
    private Boolean loadedVideo;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here, so no video events arrive; the SDK reports video start, progress and
     * completion to this listener.
     */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void loadAd() {
        load(false);
    }

    public void loadVideoAd() {
        load(true);
    }

    public void showAd() {
        show(false);
    }

    public void showVideoAd(Activity activity) {
        show(true);
    }

    private void load(final boolean video) {
        main.post(new Runnable() {
            @Override
            public void run() {
                loadedVideo = video;
                listener.onAdReady();
            }
        });
    }

    private void show(final boolean video) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (loadedVideo != null && loadedVideo == video) {
                    listener.onAdShow();
                } else {
                    listener.onAdFailed(new VivoAdError(402, "no ad loaded for this show call"));
                }
            }
        });
    }
}
