package com.vivo.ad.model;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build.
 */
public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
