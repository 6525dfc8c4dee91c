/*
 * Base for turning a map from percentage keys to string values into keyframes and
 * PropertyValuesHolder objects for one property. createHolders runs buildKeyframes, which gets a
 * start frame and one frame per entry from the subclass through addStartKeyframe and addKeyframe.
 * It then wraps the collected keyframes with the subclass evaluator. Subclasses append their
 * frames to the shared keyframes list.
 */
package app.zenvivex.animation;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import com.bytedance.adsdk.ugeno.m.OooO0OO_2;
import com.bytedance.adsdk.ugeno.r.u;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 属性帧的持有者。用于持有属性帧的处理
 *
 */
public abstract class KeyframeHolder {

    public final ArrayList<Keyframe> keyframes;
    public final ArrayList<PropertyValuesHolder> holders;
    public final u property;
    public final Context context;
    public final Map<Float, String> keyframeValues;
    public final OooO0OO_2 source;
    public final String propertyName;


    public KeyframeHolder(Context context, OooO0OO_2 source, String propertyName, Map<Float, String> keyframeValues) {
        this.context = context;
        this.propertyName = propertyName;
        this.keyframeValues = keyframeValues;
        holders = new ArrayList<>();
        keyframes = new ArrayList<>();
        property = u.r(propertyName);
        this.source = source;
    }

    /**
     * Call this once per instance. buildKeyframes appends to keyframes, so a second call repeats
     * every frame and adds another holder to holders.
     */
    public ArrayList<PropertyValuesHolder> createHolders() {

        String key = property.m();
        buildKeyframes();
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(key, keyframes.toArray(new Keyframe[0]));
        TypeEvaluator evaluator = createEvaluator();
        if (evaluator != null) {
            holder.setEvaluator(evaluator);
        }
        holders.add(holder);
        return holders;
    }


    public abstract TypeEvaluator createEvaluator();

    public String getType() {
        return property.si();
    }

    public final void buildKeyframes() {
        // With no entries, nothing is added and createHolders wraps an empty keyframe array.
        if (keyframeValues == null || keyframeValues.size() <= 0) {
            return;
        }
        // A start frame at fraction 0 is added only when the map lacks a 0% key, and it goes first
        // so it precedes every entry.
        if (keyframeValues == null || keyframeValues.size() <= 0 || !keyframeValues.containsKey(0F)) {
            addStartKeyframe();
        }
        // 按百分比构建关键帧
        for (Map.Entry<Float, String> entry : keyframeValues.entrySet()) {
            if (entry == null) {
                continue;
            }
            // Keys are percentages, so a key of 50 becomes fraction 0.5. Frames are appended in
            // the map's iteration order, which is ascending for a TreeMap.
            Float tmp = entry.getKey() / 100;
            String value = entry.getValue();
            addKeyframe(tmp, value);
        }
        // When the map is a TreeMap whose last key is not 100, its last value is repeated at
        // fraction 1 so the property holds that value to the end. For example, {0: a, 60: b} gives
        // frames at 0, 0.6 and 1, and the last two are both b.
        if (keyframeValues != null && keyframeValues.size() > 0 && keyframeValues instanceof TreeMap) {
            float lastTime = ((TreeMap<Float, String>) keyframeValues).lastKey();
            if (lastTime != 100) {
                addKeyframe(1f, keyframeValues.get(lastTime));
            }
        }
    }


    /**
     * 添加一个开始的关键帧
     */
    public abstract void addStartKeyframe();


    public abstract void addKeyframe(float fraction, String value);

}
