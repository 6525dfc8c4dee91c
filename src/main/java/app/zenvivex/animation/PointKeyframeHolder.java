/*
 * Builds keyframes for a two-component property. X frames go into the inherited keyframes list and
 * Y frames into keyframesY. Each value is a JSON array of two numbers. createHolders returns two
 * PropertyValuesHolder objects, named by property.m() plus "X" and plus "Y", both using
 * FloatEvaluator.
 */
package app.zenvivex.animation;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import app.ui.UiUtils;

import com.bytedance.adsdk.ugeno.m.OooO0OO_2;
import com.bytedance.adsdk.ugeno.r.u;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 点类型的关键帧持有者。
 *
 */
public final class PointKeyframeHolder extends KeyframeHolder {


    public final ArrayList<Keyframe> keyframesY;

    public PointKeyframeHolder(Context context, OooO0OO_2 source,
                               String propertyName,
                               Map<Float, String> values) {
        super(context, source, propertyName, values);
        keyframesY = new ArrayList<>();
    }

    @Override
    public final TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

    /**
     * Replaces the base version, so createEvaluator is not consulted here, and one FloatEvaluator
     * instance is set on both holders.
     */
    @Override
    public final ArrayList<PropertyValuesHolder> createHolders() {
        String endfix = property.m();
        buildKeyframes();
        PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe(endfix + "X", keyframes.toArray(new Keyframe[0]));
        holders.add(holderX);

        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe(endfix + "Y", keyframesY.toArray(new Keyframe[0]));
        holders.add(holderY);

        FloatEvaluator evaluator = new FloatEvaluator();
        holderX.setEvaluator(evaluator);
        holderY.setEvaluator(evaluator);
        return holders;
    }


    @Override
    public final void addStartKeyframe() {
        // Only ordinals 0 and 6 read a current X/Y pair. Any other ordinal adds no start frame to
        // either list.
        Keyframe keyframeX = null, keyframeY = null;
        // 按属性类型的序号读取元素当前的X/Y值
        switch (property.ordinal()) {
            case 0:
                keyframeX = Keyframe.ofFloat(0, source.md());
                keyframeY = Keyframe.ofFloat(0, source.sm());
                break;
            case 6:
                keyframeX = Keyframe.ofFloat(0, source.z());
                keyframeY = Keyframe.ofFloat(0, source.zd());
                break;
        }
        if (keyframeX != null) {
            keyframes.add(keyframeX);
        }
        if (keyframeY != null) {
            keyframesY.add(keyframeY);
        }
    }


    @Override
    public final void addKeyframe(float fraction, String value) {
        // Empty strings and arrays that do not hold exactly two items add no frame. Malformed JSON
        // is printed and skipped. X and Y frames are always added together, so both lists stay the
        // same length.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(value);
            if (array.length() != 2) {
                return;
            }
            // optDouble yields NaN for an item that is not a number. For TRANSLATE, "[10, 20]" at
            // fraction 0.5 gives an X frame of dpToPx(10) and a Y frame of dpToPx(20).
            float keyframeValueX = (float) array.optDouble(0);
            float keyframeValueY = (float) array.optDouble(1);
            if (property == u.TRANSLATE) {
                keyframeValueX = UiUtils.dpToPx(context, keyframeValueX);
                keyframeValueY = UiUtils.dpToPx(context, keyframeValueY);
            }
            Keyframe keyframeX = Keyframe.ofFloat(fraction, keyframeValueX);
            keyframes.add(keyframeX);
            Keyframe keyframeY = Keyframe.ofFloat(fraction, keyframeValueY);
            keyframesY.add(keyframeY);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
