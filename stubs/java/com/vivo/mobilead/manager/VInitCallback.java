package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build.
 */
public interface VInitCallback {
    void suceess();

    void failed(VivoAdError vivoAdError);
}
