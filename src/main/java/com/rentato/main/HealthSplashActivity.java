/*
 * Waits two seconds on the ue_health_splash layout, then starts FakerActivity and finishes, so
 * back cannot return to the notice.
 */
package com.rentato.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.hx.msnppdz.vivo.R;
import com.telsara.boot.FakerActivity;

/**
 * Shows the health-gaming notice for a moment, then moves on to the game screen.
 */
public class HealthSplashActivity extends Activity {
    private static final long SHOW_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ue_health_splash);
        // The switch is posted to the main looper, so it runs on the UI thread 2000 ms after
        // onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(HealthSplashActivity.this, FakerActivity.class));
                finish();
            }
        }, SHOW_MILLIS);
    }
}
