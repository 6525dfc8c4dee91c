/*
 * Holds one file asset. Every field is final and the constructor needs all values at once, so an
 * instance can only be built after the whole asset entry has been read. Composition keeps these in
 * precompAssets by asset id.
 */
package model;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * A file asset of a Lottie composition ("assets" entry with "p"): size, id, file and folder name,
 * and the ad template's extras (text spans "tc", event "el", range "inel", videos "lel", "md5",
 * "ugen_v").
 */
public final class TextLayerData {
    public final int width;
    public final int height;
    public final String id;
    public final String fileName;
    public final String dirName;
    public final String rel;
    public final ArrayList<TextSpan> spans;
    public final String el;
    public final int[][] inel;
    public final JSONArray lel;
    public final String md5;
    public final String ugenVersion;

    /**
     * The list and arrays are stored as given, not copied, so later changes made by the caller
     * show through.
     */
    public TextLayerData(int width, int height, String id, String fileName, String dirName, String rel,
                         ArrayList<TextSpan> spans, String el, int[][] inel, JSONArray lel, String md5,
                         String ugenVersion) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.dirName = dirName;
        this.rel = rel;
        this.spans = spans;
        this.el = el;
        this.inel = inel;
        this.lel = lel;
        this.md5 = md5;
        this.ugenVersion = ugenVersion;
    }

    /** One text span ("tc" entry) drawn over the asset. */
    public static final class TextSpan {
        public String color;
        public String fontFamily;
        public int lineExtent;
        public int size;
        public String fillColor;
        public int boldWeight;
        public int baselineShift;
        public int length;
        public String alignment;
    }
}
