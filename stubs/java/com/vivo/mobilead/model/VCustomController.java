package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build.
 */
public abstract class VCustomController {
    public abstract boolean isCanUseLocation();

    public abstract VLocation getLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract String getImei();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanPersonalRecommend();
}
