package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build.
 */
public class BackUrlInfo {
    public BackUrlInfo(String url, String text) {
    }
}
