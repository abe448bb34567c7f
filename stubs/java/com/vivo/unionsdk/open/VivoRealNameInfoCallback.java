package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK (sign-in, real-name check, billing); the real SDK is not part of
 * this build.
 */
public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean isRealName, int age);

    void onGetRealNameInfoFailed();
}
