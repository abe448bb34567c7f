package com.telsara.boot;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.rentato.ads.UnifiedBannerActivity;
import com.rentato.ads.UnifiedInterstitialActivity;
import com.rentato.ads.UnifiedNativeExpressActivity;
import com.rentato.main.ProtocolActivity;
import com.rentato.main.WebViewActivity;
import com.rentato.util.GameManager;
import com.rentato.util.LogUtils;
import com.hx.msnppdz.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.exitFloat.UnifiedVivoExitFloadAdHelper;
import com.vivo.mobilead.unified.exitFloat.UnifiedVivoExitFloatExtraAdListener;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Unity host activity that handles vivo account login, the real-name check, exit flow and a bottom
 * settings bar. The static members are shared with callers outside the activity through this
 * class.
 */
public class FakerActivity extends UnityPlayerActivity {

    public static final int SHOW_INTERSTITIAL = 1;
    public static final int SHOW_BANNER = 2;
    public static final int SHOW_NATIVE = 3;
    public static final int CLOSE_BANNER = -2;
    public static final int CLOSE_NATIVE = -3;
    public static final int SHOW_SETTINGS_BOTTOM = 200;
    public static final int HIDE_SETTINGS_BOTTOM = -200;

    /**
     * Messages are dispatched by what: positive codes show an item and the matching negative code
     * closes or hides it. Codes without a case are ignored. The no-argument Handler binds to the
     * looper of the thread that first initializes this class.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_INTERSTITIAL:
                    UnifiedInterstitialActivity.initAdParams();
                    break;
                case SHOW_BANNER:
                    UnifiedBannerActivity.initView();
                    break;
                case SHOW_NATIVE:
                    UnifiedNativeExpressActivity.initView();
                    break;
                case CLOSE_BANNER:
                    UnifiedBannerActivity.closeAds();
                    break;
                case CLOSE_NATIVE:
                    UnifiedNativeExpressActivity.closeAd();
                    break;
                case SHOW_SETTINGS_BOTTOM:
                    showSettingsBottom();
                    break;
                case HIDE_SETTINGS_BOTTOM:
                    hideSettingsBottom();
                    break;
            }
        }
    };

    public static View SettingsBottomView;

    public static String openId = "";

    public static LinearLayout mContainerView = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Registered before login is started so the login result reaches mAccountCallback.
        VivoUnionSDK.registerAccountCallback(UnityPlayer.currentActivity, mAccountCallback);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int REQUEST_CODE_CONTACT = 0;
            String[] permissions = {Manifest.permission.READ_PHONE_STATE};
            //验证是否许可权限
            for (String str : permissions) {
                // The whole array is requested whenever any entry is missing. With one permission
                // that is a single request using code 0.
                if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    this.requestPermissions(permissions, REQUEST_CODE_CONTACT);
                }
            }
        }

        loginVivoAccount();
        // Reads orders stored by the miss-order handler. This is 0 if none have been reported yet.
        GameManager.checkedProductId = FakerApp.checkOrder();

    }

    /**
     * openId is static, so a login in this process blocks another login even after the activity is
     * recreated.
     */
    public void loginVivoAccount() {
        if (!TextUtils.isEmpty(openId)) {
            Toast.makeText(this, "已登录成功，禁止重复登录", Toast.LENGTH_SHORT).show();
            return;
        }
        VivoUnionSDK.login(UnityPlayer.currentActivity);
    }

    /**
     * A successful login stores the uid and then starts the real-name check. Logout and a
     * cancelled login both end the whole process.
     */
    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String userName, String uid, String authToken) {
            //登录成功，保存openid
            openId = uid;
            Toast.makeText(FakerActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
            //需要实名认证，在onVivoAccountLogin回调中调用vivo账户实名认证接口
            fillRealName();
        }

        @Override
        public void onVivoAccountLogout(int code) {
            //注销成功
            System.exit(0);
        }

        @Override
        public void onVivoAccountLoginCancel() {
            System.exit(0);
        }
    };

    private void fillRealName() {
        VivoUnionSDK.fillRealNameInfo(UnityPlayer.currentActivity, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                // Status values 0 to 5 each show a toast. Any other value shows nothing.
                switch (status) {
                    case 0:
                        Toast.makeText(FakerActivity.this, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(FakerActivity.this, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(FakerActivity.this, "实名制失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(FakerActivity.this, "实名状态未知", Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(FakerActivity.this, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(FakerActivity.this, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        VivoUnionSDK.getRealNameInfo(this, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {

            }

            @Override
            public void onGetRealNameInfoFailed() {

            }
        });

    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Every key, including back, goes to Unity and its result is returned, so the default back
        // handling never runs here.
        return mUnityPlayer.injectEvent(event);
    }


    /**
     * Only a failed exit ad finishes the activity. Show, click and close just log.
     */
    private static UnifiedVivoExitFloatExtraAdListener adListener = new UnifiedVivoExitFloatExtraAdListener() {
        @Override
        public void onAdShow() {
            LogUtils.log("onAdShow");
        }

        @Override
        public void onAdClick(int position) {
            LogUtils.log("onAdClick");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            LogUtils.log("onAdFailed: " + vivoAdError.getMsg());
            UnityPlayer.currentActivity.finish();
        }

        @Override
        public void onAdClose() {
            LogUtils.log("onAdClose");
        }
    };


    /**
     * If an exit float ad is ready it is shown instead of the vivo exit dialog. Confirming the
     * dialog signs off the analytics profile, finishes the activity and kills the process.
     * Cancelling leaves the game running.
     */
    public static void exitVivo() {
        if (UnifiedVivoExitFloadAdHelper.hasAd()) {
            LogUtils.log("exitVivo UnifiedVivoExitFloadAdHelper.hasAd()");
            UnifiedVivoExitFloadAdHelper.showAd(UnityPlayer.currentActivity, adListener);
        } else {
            VivoUnionSDK.exit(UnityPlayer.currentActivity, new VivoExitCallback() {
                @Override
                public void onExitCancel() {

                }

                @Override
                public void onExitConfirm() {
                    LogUtils.log("exitVivo onExitConfirm");
                    MobclickAgent.onProfileSignOff();
                    UnityPlayer.currentActivity.finish();
                    System.exit(0);
                }
            });
        }
    }

    /**
     * Each call takes out the container of an earlier call and adds a newly inflated bar, the one
     * the static fields and hideSettingsBottom refer to.
     */
    public static void showSettingsBottom() {
        if (mContainerView != null) {
            ((ViewGroup) mContainerView.getParent()).removeView(mContainerView);
        }
        SettingsBottomView = LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.ue_settings_bottom, null);
        SettingsBottomView.setVisibility(View.VISIBLE);

        mContainerView = new LinearLayout(UnityPlayer.currentActivity);
        mContainerView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Full width, wrap height, pinned to the bottom of the content frame.
        params.gravity = Gravity.BOTTOM;
        mContainerView.addView(SettingsBottomView);
        UnityPlayer.currentActivity.addContentView(mContainerView, params);

        SettingsBottomView.findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(UnityPlayer.currentActivity, "title", ProtocolActivity.privacyUrl);
            }
        });
    }

    public static void hideSettingsBottom() {
        // Null until the bar has been shown once.
        if (SettingsBottomView != null) {
            SettingsBottomView.setVisibility(View.GONE);
        }
    }

    public static void showLog(String log){
        Logger.log(log);
    }

}
