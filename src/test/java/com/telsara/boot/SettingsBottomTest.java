/*
 * Robolectric test of the settings bar that FakerActivity adds at the bottom of its content when
 * handler messages arrive. The test hides the bar before it exists, shows it, opens the privacy
 * page from it, and hides it again.
 */
package com.telsara.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.hx.msnppdz.vivo.R;
import com.rentato.main.ProtocolActivity;
import com.rentato.main.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsBottomTest {

    /**
     * Idling lets the handler run before the assertions.
     */
    private static void send(int what) {
        FakerActivity.handler.sendEmptyMessage(what);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsBarOpensPrivacyPageAndHides() throws Exception {
        FakerActivity game = Robolectric.buildActivity(FakerActivity.class).setup().get();
        // With no bar yet, a hide message must not create one.
        FakerActivity.SettingsBottomView = null;
        send(FakerActivity.HIDE_SETTINGS_BOTTOM);
        assertNull(FakerActivity.SettingsBottomView);

        send(FakerActivity.SHOW_SETTINGS_BOTTOM);
        assertTrue(FakerActivity.SettingsBottomView.isShown());
        // The bar's holder is pinned to the bottom and added directly to the activity content.
        assertEquals(Gravity.BOTTOM,
                ((FrameLayout.LayoutParams) FakerActivity.mContainerView.getLayoutParams()).gravity);
        assertEquals(game.findViewById(android.R.id.content), FakerActivity.mContainerView.getParent());

        FakerActivity.SettingsBottomView.findViewById(R.id.privacy).performClick();
        // The click records an intent for WebViewActivity, and the test builds that screen from it
        // as the system would.
        Intent intent = shadowOf(game).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("title", page.getTitle().toString());
        // The WebView is the only content child because WebViewActivity makes it the content view.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(ProtocolActivity.privacyUrl, shadowOf(webView).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open(ProtocolActivity.privacyUrl.substring("file:///android_asset/".length()))) {
            assertTrue(in.read() > 0);
        }

        send(FakerActivity.HIDE_SETTINGS_BOTTOM);
        // A hide on an existing bar keeps the bar but sets it GONE.
        assertEquals(View.GONE, FakerActivity.SettingsBottomView.getVisibility());
    }
}
