package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build. The banner is a
 * placeholder block with the word 广告, ready and shown at once; destroy ends it and hides it.
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final UnifiedVivoBannerAdListener listener;
    private TextView view;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Params are ignored, so the placeholder never refreshes; the SDK's banner reloads at the
     * refresh interval that was set.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                view = new TextView(activity);
                view.setText("广告");
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(0xFF1565C0);
                view.setPadding(0, 30, 0, 30);
                listener.onAdReady(view);
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
