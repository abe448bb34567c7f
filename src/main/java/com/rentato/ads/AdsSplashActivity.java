/*
 * Shows a splash ad when this activity starts, then opens HealthSplashActivity. onCreate builds
 * the ad request and loads it at once, and the listener's dismiss and no-ad callbacks both lead to
 * goToMainActivity. The onPause and onResume pair adds one more way out: once the activity has
 * been paused, the next resume also moves on to the main screen.
 */
package com.rentato.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.rentato.main.HealthSplashActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class AdsSplashActivity extends Activity {

    private SplashAdParams adParams;
    /**
     * Every callback only logs through showTip, except dismiss and no-ad, which also leave the
     * splash screen.
     */
    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            showTip("广告消失");
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError error) {
            showTip("没有广告 error :" + error.getErrorMsg());
            goToMainActivity();
            finish();
        }

        @Override
        public void onADPresent() {
            showTip("广告展示成功");
        }

        @Override
        public void onADClicked() {
            showTip("广告被点击");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set here; the ad request starts as soon as the activity is created.
        initPortraitParams();
    }

    private void initPortraitParams() {
        String posId = "YOUR_SPLASH_POS_ID";
        SplashAdParams.Builder builder = new SplashAdParams.Builder(posId);
        builder.setFetchTimeout(3000);
        builder.setAppTitle("美少女泡泡大战");
        builder.setAppDesc("休闲 娱乐 放松");
        String url = "vivobrowser://browser.vivo.com?i=12";
        String text = "test";
        BackUrlInfo backUrlInfo = new BackUrlInfo(url, text);
        builder.setBackUrlInfo(backUrlInfo);
        builder.setSplashOrientation(2);
        adParams = builder.build();
        VivoSplashAd splashAd = new VivoSplashAd(this, splashAdListener, adParams);
        splashAd.loadAd();
    }

    protected void showTip(String msg) {
        Log.i("AdsSplashActivity","ads msg :" + msg);
    }

    /**
     * Stays false until the first onPause, so the first onResume after onCreate does not skip the
     * ad.
     */
    private boolean isForceMain = false;
    @Override
    protected void onResume() {
        super.onResume();
        // Reached when the user comes back after leaving, for example after an ad click opens
        // another screen.
        if(isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, HealthSplashActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }
}
