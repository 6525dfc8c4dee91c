/*
 * Final integer layout values for an ad view (sizes, colors, radius, padding, stroke), plus an
 * integer extras map, filled through the nested builder. fromAdConfig fills a builder from a
 * mediation object and builds it. toAdConfig wraps a config in a new RenderViewConfig. Both return
 * null for null input. The builder takes its type at construction, and each other value stays 0
 * unless a setter or subclass assigns it.
 */
package com.bytedance.msdk.api.ad.binding;

import androidx.annotation.NonNull;

import com.bytedance.msdk.core.render.config.RenderViewConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告视图的配置。
 */
public class AdViewConfig {

    public final int type;

    public final int width;

    public final int buttonWidth;

    public final int imageWidth;

    public final int stroke;

    public final int titleSize;

    public final int descSize;

    public final int height;

    public final int textColor;

    public final int backgroundColor;

    public final int radius;

    public final int padding;

    /**
     * This is the very HashMap the builder held at build time. Configs built from one builder with
     * no setExtras call between them share one map.
     */
    @NonNull
    public final Map<String, Integer> extras;

    /**
     * The builder has no setter for this value, so it stays 0 unless a builder subclass assigns
     * the protected field.
     */
    public final int extraValue;
    /**
     * Copies each builder field without checks, so zero or negative sizes and any color value pass
     * through unchanged.
     */
    public AdViewConfig(@NonNull AdViewConfigBuilder builder) {
        this.type = builder.type;
        this.width = builder.width;
        this.imageWidth = builder.imageWidth;
        this.buttonWidth = builder.buttonWidth;
        this.stroke = builder.stroke;
        this.textColor = builder.textColor;
        this.titleSize = builder.titleSize;
        this.padding = builder.padding;
        this.extras = builder.extras;
        this.height = builder.height;
        this.radius = builder.radius;
        this.descSize = builder.descSize;
        this.backgroundColor = builder.backgroundColor;
        this.extraValue = builder.extraValue;
    }

    /**
     * Returns null for a null argument. Otherwise r() becomes the builder type and the other
     * getters map one-to-one onto the setters, with sm() as extras. If sm() yields null, setExtras
     * throws NullPointerException from the HashMap copy.
     */
    public static AdViewConfig fromAdConfig(com.bytedance.sdk.openadsdk.mediation.ad.r.m.r.u mediationConfig) {
        if (mediationConfig != null) {
            AdViewConfigBuilder builder = new AdViewConfigBuilder(mediationConfig.r()).setWidth(mediationConfig.m())
                    .setButtonWidth(mediationConfig.u())
                    .setImageWidth(mediationConfig.si())
                    .setHeight(mediationConfig.o())
                    .setRadius(mediationConfig.nj())
                    .setDescSize(mediationConfig.w())
                    .setTextColor(mediationConfig.ge())
                    .setTitleSize(mediationConfig.sk())
                    .setStroke(mediationConfig.lr())
                    .setBackgroundColor(mediationConfig.md())
                    .setPadding(mediationConfig.k())
                    .setExtras(mediationConfig.sm());
            return builder.build();
        }

        return null;
    }

    /**
     * Null in gives null out; otherwise each call makes a new RenderViewConfig from the given
     * config.
     */
    public static RenderViewConfig toAdConfig(AdViewConfig adViewConfig) {
        if ( adViewConfig != null) {
            return new RenderViewConfig(adViewConfig);
        }

        return null;
    }

    /**
     * Holds protected fields that subclasses can assign directly. The type is fixed at
     * construction, and each setter returns this builder so calls can be chained before build.
     */
    public static class AdViewConfigBuilder {

        // mandatory
        protected int type;

        // optional
        protected int width;
        /**
         * Each of these defaults to 0 when its setter is not called.
         */
        protected int imageWidth;
        protected int buttonWidth;
        protected int stroke;
        protected int titleSize;
        protected int descSize;
        protected int height;
        protected int textColor;
        protected int backgroundColor;
        protected int radius;
        protected int padding;


        protected int extraValue;

        // optional
        @NonNull
        protected Map<String, Integer> extras = Collections.emptyMap();

        /**
         * Replaces the empty-map initializer with a fresh HashMap, so extras is non-null and
         * writable even if setExtras is never called.
         */
        public AdViewConfigBuilder(int type) {
            this.type = type;
            this.extras = new HashMap<>();
        }

        // properties
        @NonNull
        public AdViewConfigBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        @NonNull
        public AdViewConfigBuilder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        @NonNull
        public AdViewConfigBuilder setDescSize(int descSize) {
            this.descSize = descSize;
            return this;
        }

        @NonNull
        public AdViewConfigBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        @NonNull
        public AdViewConfigBuilder setButtonWidth(int buttonWidth) {
            this.buttonWidth = buttonWidth;
            return this;
        }

        @NonNull
        public AdViewConfigBuilder setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
            return this;
        }

        @NonNull
        public AdViewConfigBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        @NonNull
        public AdViewConfigBuilder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        @NonNull
        public AdViewConfigBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        @NonNull
        public AdViewConfigBuilder setStroke(int stroke) {
            this.stroke = stroke;
            return this;
        }

        @NonNull
        public AdViewConfigBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        @NonNull
        public AdViewConfigBuilder setExtras(Map<String, Integer> extras) {
            // Copies the given map, so the caller's later changes don't reach the builder. A null
            // map throws NullPointerException from the HashMap copy constructor.
            this.extras = new HashMap<>(extras);
            return this;
        }

        @NonNull
        public AdViewConfig build() {
            // Each call makes a new config from the current field values, but every config made
            // before the next setExtras shares the builder's extras map.
            return new AdViewConfig(this);
        }
    }
}
