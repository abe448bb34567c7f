/*
 * Loads and shows one interstitial ad over the current Unity activity, choosing at random between
 * an image ad and a video ad. initAdParams stores the choice in random, builds the matching params
 * and calls the matching load method. Both load methods put the new ad in the same
 * vivoInterstitialAd field. The shared listener's onAdReady reads random again to pick showImgAd
 * or showVideoAd, so the value must not change between a load and its ready callback. The media
 * listener is attached only on the video path.
 */
package com.rentato.ads;

import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class UnifiedInterstitialActivity {
    private static final String TAG = "UnifiedInterstitialActivity";
    private static AdParams imageAdParams;
    private static AdParams videoAdParams;
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;

    private static UnifiedVivoInterstitialAdListener interstitialAdListener =
            new UnifiedVivoInterstitialAdListener() {
                @Override
                public void onAdReady() {
                    Log.d(TAG, "onAdReady hasCache==");
                    // This uses the value set by the latest initAdParams, which is 1 when an image
                    // ad was loaded and 0 when a video ad was loaded.
                    if(random == 1){
                        showImgAd();
                    }else{
                        showVideoAd();
                    }

                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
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
                }
            };

    /**
     * Either 0 or 1, set only in initAdParams.
     */
    private static long random;

    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    public static void initAdParams() {
        Log.d(TAG,"UnifiedInterstitialActivity initAdParams==");

        // currentTimeMillis is never negative, so the remainder is 0 or 1. For example, 12345 % 2
        // gives 1, which selects the image path.
        random = System.currentTimeMillis() % 2;

        // Picks the image or the video interstitial at random
        if (random == 1){
            String posId = "YOUR_INTERSTITIAL_POS_ID";
            AdParams.Builder builder = new AdParams.Builder(posId);
            String url = "vivobrowser://browser.vivo.com";
            String text = "testabcdteststststststtsst";
            BackUrlInfo backUrlInfo = new BackUrlInfo(url, text);
            builder.setBackUrlInfo(backUrlInfo);
            imageAdParams = builder.build();
            loadImgAd();
        }else{
            // This uses the same position id and back URL as the image branch; only the load and
            // show calls differ.
            AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_POS_ID");
            String url = "vivobrowser://browser.vivo.com";
            String text = "testabcdteststststststtsst";
            BackUrlInfo backUrlInfo = new BackUrlInfo(url, text);
            builder.setBackUrlInfo(backUrlInfo);
            videoAdParams = builder.build();
            loadVideoAd();
        }
    }

    private static void loadImgAd() {
        Log.d(TAG,"UnifiedInterstitialActivity loadImgAd==");
        // Each load replaces the earlier ad object, so a show call always acts on the most recent
        // load.
        vivoInterstitialAd = new
                UnifiedVivoInterstitialAd(UnityPlayer.currentActivity, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    private static void showImgAd() {
        if (vivoInterstitialAd != null) {
            Log.d(TAG,"showImgAd");
            vivoInterstitialAd.showAd();
        }
    }

    private static void loadVideoAd() {
        vivoInterstitialAd = new
                UnifiedVivoInterstitialAd(UnityPlayer.currentActivity, videoAdParams, interstitialAdListener);
        // The media listener is attached before loadVideoAd, so video events from this load reach
        // it.
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    private static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            // Video interstitials are shown against the current activity, while image ones are
            // shown with no argument.
            vivoInterstitialAd.showVideoAd(UnityPlayer.currentActivity);
        }
    }
}
