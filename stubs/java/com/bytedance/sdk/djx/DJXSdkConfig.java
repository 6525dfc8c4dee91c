// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): its start configuration.
package com.bytedance.sdk.djx;

public final class DJXSdkConfig {
    final boolean debug;
    final IDJXPrivacyController privacyController;

    private DJXSdkConfig(Builder builder) {
        debug = builder.debug;
        privacyController = builder.privacyController;
    }

    public static final class Builder {
        private boolean debug;
        private IDJXPrivacyController privacyController;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder privacyController(IDJXPrivacyController controller) {
            this.privacyController = controller;
            return this;
        }

        public DJXSdkConfig build() {
            return new DJXSdkConfig(this);
        }
    }
}
