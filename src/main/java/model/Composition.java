/*
 * Holds the whole result of parsing one animation: frame range and rate, bounds, layers as a list
 * and by id, precomposition layers and file assets keyed by asset id, fonts, glyphs, markers and
 * the template sections. Every field except warnings starts as null or zero and is set from
 * outside. Readers must therefore expect a section to be unset when the document lacks it.
 */
package model;

import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.bytedance.adsdk.lottie.si.si.lr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import data.FontCharacter;
import data.Marker;
import data.PayHelper;

import org.json.JSONArray;

import utils.BaseCrashHandler;

/**
 * A parsed Lottie (bodymovin) document with the ad template's extensions: global event, timer,
 * "gc" meta and the clickable area. LottieCompositionParser fills it.
 */
public final class Composition {
    /**
     * A set, so a warning repeated by many items is stored once.
     */
    public final HashSet<String> warnings = new HashSet<>();
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public ArrayList<lr> layers;
    public LongSparseArray<lr> layersById;
    /** Layers of each precomposition asset, by asset id. */
    public HashMap<String, ArrayList<lr>> precompLayers;
    /** File assets (images with text spans), by asset id. */
    public HashMap<String, TextLayerData> precompAssets;
    public SparseArray<FontCharacter> characters;
    public HashMap<String, PayHelper> fonts;
    public ArrayList<Marker> markers;
    public TimerInfo timer;
    public String dataLabel;
    public Meta meta;
    public EventInfo events;
    public AreaInfo area;

    /**
     * Every call reports to BaseCrashHandler, duplicates included; only the stored set drops
     * repeats.
     */
    public void addWarning(String warning) {
        BaseCrashHandler.report(warning);
        warnings.add(warning);
    }

    /** The "gc" section: begin/end video maps, "pc", "se" and the "cpf" fields. */
    public static final class Meta {
        public JSONArray lelEntries;
        public String elName;
        public int frameRate;
        public HashMap beValues;
        public HashMap eeValues;
        public int pcValue;
        public int seValue;
    }

    /** The "timer" section. */
    public static final class TimerInfo {
        public String atValue;
        public String elValue;
        public String id;
        public int key;
        public String timeline;
        public JSONArray lelEntries;
        public int[] inelRange;
    }

    /** The "globalEvent" section. */
    public static final class EventInfo {
        public String elName;
        public JSONArray lelEntries;
        /**
         * Holds an inner array per entry, unlike TimerInfo.inelRange, which is a single flat
         * array.
         */
        public int[][] inelRange;
    }

    /** The "area" section, values kept as text. */
    public static final class AreaInfo {
        public String x;
        public String y;
        public String width;
        public String height;
    }
}
