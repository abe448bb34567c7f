/*
 * The settings bar's privacy button opens this value in WebViewActivity.
 */
package com.rentato.main;

/**
 * A plain class with only static state: where the privacy policy page is. The page ships with the
 * app in its assets.
 */
public class ProtocolActivity {
    public static String privacyUrl = "file:///android_asset/privacy.html";
}
