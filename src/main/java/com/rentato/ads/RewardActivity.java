/*
 * Loads and plays a rewarded video ad over the current Unity activity, using only static state.
 * initAdParams builds the request and calls loadAd, which creates a new ad object. Playback is
 * started from the media listener's onVideoCached callback, not from onAdReady. When the SDK
 * reports a verified reward, GameManager.adEnd is set, which is how the game side learns about it.
 */
package com.rentato.ads;

import android.util.Log;

import com.rentato.util.GameManager;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardActivity {
    private static final String TAG = "RewardActivity";
    /**
     * Built once per initAdParams call and reused by loadAd.
     */
    private static AdParams adParams;
    /**
     * Replaced on each loadAd; showAd acts on whichever ad was created last.
     */
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    private static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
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

        @Override
        public void onRewardVerify() {
            // The only callback that changes game state; every other callback here just logs.
            GameManager.adEnd = -50;
            Log.d(TAG, "onRewardVerify");
        }
    };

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
            // Showing on cache rather than on onAdReady means the video is already stored locally
            // when it starts playing.
            showAd();
        }
    };

    public static void initAdParams() {
        String posId = "YOUR_REWARD_POS_ID";
        AdParams.Builder builder = new AdParams.Builder(posId);
        String url = "vivobrowser://browser.vivo.com";
        String text = "testabcdteststststststtsst";
        BackUrlInfo backUrlInfo = new BackUrlInfo(url, text);
        builder.setBackUrlInfo(backUrlInfo);
        adParams = builder.build();
        // loadAd must run after adParams is assigned, because it passes adParams to the new ad.
        loadAd();
    }

    private static void loadAd() {
        // The ad is bound to the Unity activity that is current at load time.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(UnityPlayer.currentActivity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    private static void showAd() {
        // Null until the first loadAd, so a cache callback that arrives before any load is
        // ignored.
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(UnityPlayer.currentActivity);
        }
    }
}
