package com.vivo.mobilead.unified.exitFloat;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build.
 */
public interface UnifiedVivoExitFloatExtraAdListener {
    void onAdShow();

    void onAdClick(int position);

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClose();
}
