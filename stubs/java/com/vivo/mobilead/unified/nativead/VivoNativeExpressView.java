package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build. The ad view is a
 * placeholder block with the word 广告 and no bidding price; destroy hides it.
 */
public class VivoNativeExpressView extends TextView {
    public VivoNativeExpressView(Context context) {
        super(context);
        setText("广告");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF2E7D32);
        setPadding(0, 60, 0, 60);
    }

    public int getPrice() {
        return 0;
    }

    /**
     * Ignored here; the SDK's view reports video playback to this listener.
     */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
