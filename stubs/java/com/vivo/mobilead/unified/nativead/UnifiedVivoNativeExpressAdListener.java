package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build.
 */
public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView expressView);

    void onAdClose(VivoNativeExpressView expressView);

    void onAdClick(VivoNativeExpressView expressView);

    void onAdShow(VivoNativeExpressView expressView);

    void onAdFailed(VivoAdError vivoAdError);
}
