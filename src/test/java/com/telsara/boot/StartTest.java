/*
 * Robolectric tests of the start path and input wiring. The launcher opens AdsSplashActivity,
 * which finishes into HealthSplashActivity; that screen starts FakerActivity after two seconds,
 * and its Unity player records it as current. Each screen is built from the intent the previous
 * one recorded, as the system would start it. Other tests cover a splash paused before its ad
 * answers, and the back key and log bridge into the game.
 */
package com.telsara.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hx.msnppdz.vivo.R;
import com.rentato.ads.AdsSplashActivity;
import com.rentato.main.HealthSplashActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Also the README's start command: launcher -> health splash -> game screen. */
    @Test
    public void launcherLeadsThroughHealthSplashToGame() {
        FakerApp app = (FakerApp) RuntimeEnvironment.getApplication();
        // The running application must be the instance kept in FakerApp.application.
        assertSame(app, FakerApp.application);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must be the ad splash.
        assertEquals(AdsSplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(AdsSplashActivity.class, launch).setup().get();
        // The splash ad answers through posted callbacks, so the splash finishes only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HealthSplashActivity.class.getName(), next.getComponent().getClassName());

        Activity health = Robolectric.buildActivity(HealthSplashActivity.class, next).setup().get();
        // The notice is the first child of the content view and comes from ue_health_splash.
        TextView notice = (TextView) ((ViewGroup) health.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(health.getString(R.string.health_notice), notice.getText().toString());
        assertFalse(health.isFinishing());
        // Advancing the clock by 2 s matches SHOW_MILLIS of 2000 and fires the delayed switch.
        // Before that, the screen must still be running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(health.isFinishing());
        next = shadowOf(health).getNextStartedActivity();
        assertEquals(FakerActivity.class.getName(), next.getComponent().getClassName());

        Activity game = Robolectric.buildActivity(FakerActivity.class, next).setup().get();
        // Building the game screen creates the Unity player, which stores the activity as current.
        assertSame(game, UnityPlayer.currentActivity);
    }

    @Test
    public void splashResumedAfterPauseGoesStraightOn() {
        ActivityController<AdsSplashActivity> controller = Robolectric.buildActivity(AdsSplashActivity.class);
        // Paused and resumed before the splash ad answers.
        controller.create().start().resume().pause().resume();
        // The looper is never idled, so the ad's posted callbacks never run; the finish comes from
        // the second resume alone.
        assertTrue(controller.get().isFinishing());
        assertEquals(HealthSplashActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keysAndLogsReachTheGame() {
        FakerActivity game = Robolectric.buildActivity(FakerActivity.class).setup().get();
        // Back goes to the Unity player, which takes it, so the activity keeps running.
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The matching key-up is sent as well, and the activity still must not finish.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(game.isFinishing());

        FakerActivity.showLog("from unity");
        // showLog goes to Logger. get(0) works because Robolectric clears captured logs between
        // tests.
        assertEquals("from unity", ShadowLog.getLogsForTag("Logger").get(0).msg);
    }
}
