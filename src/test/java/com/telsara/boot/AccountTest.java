/*
 * Robolectric tests of the account, billing and exit flows around FakerActivity and FakerApp. They
 * cover login and the real-name check on start, missed orders fed to the registered
 * MissOrderEventHandler, and the exit dialog. Login and order state are static and shared between
 * tests, so both are reset before each test.
 */
package com.telsara.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;

import com.rentato.util.GameManager;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void loggedOut() {
        // An empty openId stands for logged out here. orderList is static and would otherwise keep
        // transaction ids from another test.
        FakerActivity.openId = "";
        FakerApp.orderList.clear();
    }

    @Test
    public void gameScreenLogsInAndChecksRealName() {
        FakerActivity game = Robolectric.buildActivity(FakerActivity.class).setup().get();
        // The login and real-name answers are posted, so they arrive only after idling.
        shadowOf(Looper.getMainLooper()).idle();

        // Phone-state must be the first permission the game screen requests.
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(game).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(FakerActivity.openId.isEmpty());
        assertTrue(ShadowToast.showedToast("登录成功"));
        assertTrue(ShadowToast.showedToast("用户已实名制"));

        // With openId already set, a second login is refused with a toast.
        game.loginVivoAccount();
        assertEquals("已登录成功，禁止重复登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missedOrdersGiveProductIdAndAreReported() {
        // Billing answers nothing by itself: the test hands the registered handler its batches.
        MissOrderEventHandler handler = ReflectionHelpers.getStaticField(VivoUnionSDK.class, "missOrderEventHandler");
        // An empty batch yields no product, so checkOrder gives 0.
        handler.process(Collections.emptyList());
        assertEquals(0, FakerApp.checkOrder());

        handler.process(Arrays.asList(new OrderResultInfo("A1007", "T1"), new OrderResultInfo("B2003", "T2")));
        // The product id is checked only after a game screen has started. Both transaction ids
        // must be kept in the order they arrived.
        Robolectric.buildActivity(FakerActivity.class).setup();
        assertEquals(7, GameManager.checkedProductId);
        assertEquals(Arrays.asList("T1", "T2"), FakerApp.orderList);

        // The kept ids are passed on to the SDK, and its last log line under VivoUnionSDK lists
        // them.
        FakerApp.reportOrderComplete();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("VivoUnionSDK");
        assertEquals("reportOrderComplete [T1, T2]", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void exitWithoutExitAdAsksAndCancelKeepsPlaying() {
        FakerActivity game = Robolectric.buildActivity(FakerActivity.class).setup().get();
        // With no exit ad ready, exitVivo must fall back to a confirm dialog.
        FakerActivity.exitVivo();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The negative button dismisses the dialog and the game keeps running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }
}
