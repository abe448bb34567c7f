/*
 * Robolectric tests that drive FakerActivity's static handler with message codes and check the
 * banner, native, interstitial and rewarded ads that come from the vivo SDK classes on the test
 * classpath. Each test builds a fresh game screen. Those SDK classes answer through callbacks
 * posted to the main looper, so every step idles the looper before it asserts. Ads added to the
 * screen are looked up as the last child of the content view, which must be pinned to the bottom.
 */
package com.rentato.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hx.msnppdz.vivo.R;
import com.rentato.util.GameManager;
import com.telsara.boot.FakerActivity;
import com.telsara.boot.FakerApp;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private FakerActivity game;

    @Before
    public void gameScreen() {
        game = Robolectric.buildActivity(FakerActivity.class).setup().get();
    }

    /**
     * Idling runs both the posted handler message and the SDK callbacks that it queues before
     * control returns.
     */
    private void send(int what) {
        FakerActivity.handler.sendEmptyMessage(what);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view last added to the game screen's content, pinned to the bottom. */
    private ViewGroup bottomContainer() {
        ViewGroup content = game.findViewById(android.R.id.content);
        // Assumes the ad holder was the last view added; if another view came after it, the
        // gravity check fails the test.
        ViewGroup last = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) last.getLayoutParams()).gravity);
        return last;
    }

    /**
     * Keeps only the message text of Robolectric's captured lines for one tag, in the order they
     * were logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void adsSdkInitSucceeds() {
        FakerApp.initAdsSdk();
        // Init reports success through a posted callback, so the log exists only after idling; the
        // expected text matches the callback name as written.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logs("SDKInit").contains("suceess"));
    }

    @Test
    public void bannerShowsAtTheBottomUntilClosed() {
        send(FakerActivity.SHOW_BANNER);
        // The banner is the first child of the bottom holder; isShown turns false whether
        // CLOSE_BANNER hides the view or detaches it.
        View banner = bottomContainer().getChildAt(0);
        assertTrue(banner.isShown());

        send(FakerActivity.CLOSE_BANNER);
        assertFalse(banner.isShown());
    }

    @Test
    public void nativeAdShowsInContainerUnlessBidding() {
        send(FakerActivity.SHOW_NATIVE);
        FrameLayout container = bottomContainer().findViewById(R.id.fl_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0).isShown());

        // The listener is read from the static field so that the test can call it as the SDK
        // would.
        UnifiedVivoNativeExpressAdListener listener =
                ReflectionHelpers.getStaticField(UnifiedNativeExpressActivity.class, "expressListener");
        listener.onAdClose((VivoNativeExpressView) container.getChildAt(0));
        // A close from the SDK must empty the container.
        assertEquals(0, container.getChildCount());

        send(FakerActivity.SHOW_NATIVE);
        // The container is looked up again because a new show may add a new bottom holder.
        container = bottomContainer().findViewById(R.id.fl_container);
        assertEquals(1, container.getChildCount());
        send(FakerActivity.CLOSE_NATIVE);
        assertEquals(0, container.getChildCount());

        // A view with a bidding price goes to handlerBidding, not into the container.
        listener.onAdReady(new VivoNativeExpressView(game) {
            @Override
            public int getPrice() {
                return 5;
            }
        });
        // The stock view's price is 0. This view's price of 5 must keep it out of the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialShowsOnThePathItWasLoadedOn() {
        // The clock's parity picks the image or the video path: run until both have been taken.
        Set<Long> paths = new HashSet<>();
        // Capped at 1000 runs. The loop ends once both values of random have been seen, and the
        // final assert fails if one path never came up.
        for (int run = 0; run < 1000 && paths.size() < 2; run++) {
            // Cleared every run so the checks see only this show's lines.
            ShadowLog.clear();
            send(FakerActivity.SHOW_INTERSTITIAL);
            List<String> logs = logs("UnifiedInterstitialActivity");
            // Passing the logs as the message prints them if the assert fails.
            assertTrue(logs.toString(), logs.contains("onAdShow"));
            assertFalse(logs.contains("onAdFailed"));
            // Each distinct value of the static random counts as one path taken.
            paths.add(ReflectionHelpers.<Long>getStaticField(UnifiedInterstitialActivity.class, "random"));
        }
        assertEquals(2, paths.size());
    }

    @Test
    public void rewardedVideoGrantsReward() {
        // Reset first so that a value left by an earlier test cannot make this one pass.
        GameManager.adEnd = 0;
        RewardActivity.initAdParams();
        // Load, show and reward all run as posted callbacks, so adEnd changes only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-50, GameManager.adEnd);
    }
}
