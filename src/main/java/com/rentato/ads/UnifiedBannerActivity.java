/*
 * Puts a banner ad at the bottom of the current Unity activity, using only static state. initView
 * builds params, replaces any earlier container with a new centered LinearLayout, and calls
 * loadAd. When the ad is ready, the listener stores its view, and showAd puts that view in the
 * container. closeAds destroys the ad but leaves the container attached until the next initView.
 */
package com.rentato.ads;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Timer;
import java.util.TimerTask;

public class UnifiedBannerActivity {
    private static String TAG = "UnifiedBannerActivity";
    public static UnifiedVivoBannerAd vivoBannerAd;
    public static AdParams adParams;
    public static AdParams.Builder builder;
    private static View adView;
    /**
     * Holds at most one ad view, because showAd clears it before adding one.
     */
    private static LinearLayout container;

    private static UnifiedVivoBannerAdListener adListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            // Kept in a static field so that showAd can read it outside the callback.
            adView = view;
            showAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            Timer closeTimer = new Timer();
            closeTimer.schedule(new TimerTask() {
                @Override
                public void run() {

                }
            }, 30*1000);
        }
    };

    public static void initView(){
        builder = new AdParams.Builder("YOUR_BANNER_POS_ID");
        // The SDK is asked to refresh the banner every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();

        // The container's parent is the content frame it was added to in an earlier call.
        if (container != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = new LinearLayout(UnityPlayer.currentActivity);
        container.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        // The container of an earlier call was taken out above, so one stays in the activity.
        UnityPlayer.currentActivity.addContentView(container,layoutParams);
        loadAd();
    }

    private static void loadAd() {
        if (vivoBannerAd != null) {
            // The previous banner is destroyed before its reference is overwritten, so only one
            // banner is active.
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(UnityPlayer.currentActivity, adParams, adListener);
        vivoBannerAd.loadAd();
    }

    private static void showAd() {
        // Clearing first stops a refresh or reload from stacking a second banner in the container.
        container.removeAllViews();
        if (adView != null) {
            container.addView(adView);
        }
    }

    public static void closeAds() {
        // The container is left in place, and vivoBannerAd keeps its reference after destroy.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
    }
}
