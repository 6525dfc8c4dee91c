// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): its configuration builder.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    final String appId;
    final TTCustomController customController;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        customController = builder.customController;
    }

    public static final class Builder {
        private String appId;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * The real builder keeps these title bar, notification, multi-process, mediation and debug
         * settings; this stub ignores the arguments.
         */
        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder useMediation(boolean use) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            this.customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
