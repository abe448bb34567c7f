package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build.
 */
public class VAdConfig {
    public static class Builder {
        public Builder setMediaId(String mediaId) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            return this;
        }

        /**
         * Drops all settings; the SDK's builder keeps them.
         */
        public VAdConfig build() {
            return new VAdConfig();
        }
    }
}
