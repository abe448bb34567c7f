package com.unity3d.player;

import android.app.Activity;
import android.view.InputEvent;
import android.view.View;

/**
 * Stand-in for the Unity engine's player view. No engine runs here: the view shows nothing and
 * takes every input event it is handed.
 */
public class UnityPlayer extends View {
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    public boolean injectEvent(InputEvent event) {
        return true;
    }
}
