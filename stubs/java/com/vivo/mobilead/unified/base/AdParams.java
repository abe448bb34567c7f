package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the vivo ads SDK; the real SDK is not part of this build.
 */
public class AdParams {
    public static class Builder {
        public Builder(String posId) {
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public Builder setVideoPolicy(int policy) {
            return this;
        }

        /**
         * Drops all settings; the SDK's builder keeps them.
         */
        public AdParams build() {
            return new AdParams();
        }
    }
}
