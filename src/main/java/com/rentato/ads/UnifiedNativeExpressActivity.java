/*
 * Puts a native express ad at the bottom of the current Unity activity, using only static state.
 * initView inflates the ue_activity_native_express layout, wraps it in a new LinearLayout, adds it
 * to the content view, and calls loadAd. When the ad is ready, the listener keeps the returned
 * express view. If that view reports a price above zero, it goes to handlerBidding; otherwise
 * showAd places it in the layout's fl_container. Closing the ad clears the container but keeps the
 * wrapper, which is removed only by the next initView.
 */
package com.rentato.ads;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rentato.util.LogUtils;
import com.hx.msnppdz.vivo.R;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class UnifiedNativeExpressActivity {
    /**
     * The last view delivered by onAdReady; it stays set after destroy.
     */
    private static VivoNativeExpressView nativeExpressView;
    private static boolean isPlaying = false;
    private static UnifiedVivoNativeExpressAd nativeExpressAd;

    /**
     * The inflated layout; its parent is the wrapper that initView adds.
     */
    public static View view;
    private static FrameLayout container;

    public static void initView(){
        // The wrapper of an earlier show is taken out first, with the ad view it holds.
        if (view != null) {
            // The inflated layout's parent is the LinearLayout added in the earlier call, and that
            // wrapper's parent is the activity's content frame.
            View wrapper = (View) view.getParent();
            ((ViewGroup) wrapper.getParent()).removeView(wrapper);
        }
        view = LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.ue_activity_native_express, null);
        // container must be set before loadAd, because the callbacks and loadAd itself call
        // removeAllViews on it.
        container = view.findViewById(R.id.fl_container);
        LinearLayout wrapper = new LinearLayout(UnityPlayer.currentActivity);
        wrapper.addView(view);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        UnityPlayer.currentActivity.addContentView(wrapper,layoutParams);
        loadAd();
    }

    private static UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView expressView) {
            LogUtils.log("onAdReady................");
            nativeExpressView = expressView;
            // With a price above zero, the code goes only to handlerBidding, which logs and does
            // not add the view to the container.
            if (nativeExpressView != null && nativeExpressView.getPrice() > 0) {
                handlerBidding();
            } else {
                showAd();
            }
        }

        @Override
        public void onAdClose(VivoNativeExpressView expressView) {
            LogUtils.log("onAdClose................");
            // Only removes the view; the express view is not destroyed here.
            container.removeAllViews();
        }

        @Override
        public void onAdClick(VivoNativeExpressView expressView) {
            LogUtils.log("onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView expressView) {
            LogUtils.log("onAdShow................");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            LogUtils.log("onAdFailed................" + vivoAdError.toString());
        }
    };

    // 视频监听
    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            LogUtils.log("onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            LogUtils.log("onVideoPause................");
            // isPlaying follows pause and play events from the ad view's video.
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            LogUtils.log("onVideoPlay................");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            LogUtils.log("onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            LogUtils.log("onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            LogUtils.log("onVideoCached................");
        }
    };

    private static void loadAd() {
        // An earlier ad is destroyed and cleared before a new request, so one ad at most is on
        // screen.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            container.removeAllViews();
        }
        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_EXPRESS_POS_ID");
        builder.setVideoPolicy(1);
        AdParams adParams = builder.build();

        nativeExpressAd = new UnifiedVivoNativeExpressAd(UnityPlayer.currentActivity, adParams, expressListener);
        nativeExpressAd.loadAd();
    }

    private static void handlerBidding() {
        LogUtils.log("handlerBidding................");
    }

    private static void showAd() {
        if (nativeExpressView != null) {
            // The media listener is attached only when an ad is shown, so no video events are
            // tracked for an ad that is not shown.
            nativeExpressView.setMediaListener(mediaListener);
            container.removeAllViews();
            // WRAP_CONTENT lets the ad view keep its own size inside fl_container.
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public static void closeAd(){
        // Leaves the wrapper and inflated layout attached; only the ad view goes away.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            container.removeAllViews();
        }
    }
}
