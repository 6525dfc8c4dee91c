/*
 * Holds process-wide SDK configuration state: a shared singleton, default node and settings
 * values, a remote config address, and the active settings, which start as the defaults.
 * lastUpdated starts at -1 and is volatile, so a write from one thread is visible to readers on
 * other threads. NodeConfig is an immutable pair of an enable flag and a timeout, compared by
 * value.
 */
package app.config;

import outline.StringBuilderHelper;

import sdk.core.model.config.remote.settings.ConfigSettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkConfig {

    public static final SdkConfig instance = new SdkConfig();
    public static final NodeConfig defaultNodeConfig = new NodeConfig(false, 200L);
    public static final ConfigSettings defaultSdkConfig = new ConfigSettings(false, null, null, null, 15);
    public static final String configUrl = "https://config.example/obj/sdk-project/android_sdk_conf.json";
    @NotNull
    public static ConfigSettings activeConfig;

    public static volatile long lastUpdated;

    static {
        lastUpdated = -1;
        activeConfig = defaultSdkConfig;
    }

    public static final class NodeConfig {
        public final boolean enable;
        public final long timeout;

        public NodeConfig() {
            // Mask 3 sets both default bits, so this yields enable=false and timeout=200 rather
            // than the 0 that is passed.
            this(false, 0, 3);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof NodeConfig) {
                    NodeConfig nodeConfig = (NodeConfig) obj;
                    if (this.enable != nodeConfig.enable || this.timeout != nodeConfig.timeout) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.enable ? 1 : 0;
            long j = this.timeout;
            // Folds the 64-bit timeout into an int by XORing its high and low halves, then adds
            // the flag multiplied by 31.
            return ((i * 31) + ((int) (j ^ (j >>> 32))));
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("INodeConfig(enable=").append(this.enable).append(", timeout=");
            return StringBuilderHelper.appendAndBuild(stringBuilder, this.timeout, "");
        }

        public NodeConfig(boolean bl, long l) {
            this.enable = bl;
            this.timeout = l;
        }

        // Bits of n mark the arguments that take their default value.
        public NodeConfig(boolean bl, long l, int n) {
            // For example, mask 2 with (true, 50) keeps enable=true but replaces the timeout with
            // 200, while mask 0 keeps both arguments.
            this((n & 1) != 0 ? false : bl, (n & 2) != 0 ? 200 : l);
        }

    }

}
