package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the vivo union SDK (sign-in, real-name check, billing); the real SDK is not part of
 * this build. It signs in a local account, answers the real-name check as for an adult, shows a
 * plain exit dialog, and has no billing: the miss-order handler is kept but never called here.
 */
public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static MissOrderEventHandler missOrderEventHandler;
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk " + appId);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderEventHandler = handler;
    }

    public static void reportOrderComplete(List<String> transNos, boolean autoProcess) {
        Log.i(TAG, "reportOrderComplete " + transNos);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(final Activity activity) {
        final VivoAccountCallback callback = accountCallback;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onVivoAccountLogin("local", "local-" + activity.getPackageName(), UUID.randomUUID().toString());
            }
        });
    }

    public static void fillRealNameInfo(Activity activity, final FillRealNameCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onRealNameStatus(0);
            }
        });
    }

    public static void getRealNameInfo(Activity activity, final VivoRealNameInfoCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetRealNameInfoSucc(true, 18);
            }
        });
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("继续游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }
}
