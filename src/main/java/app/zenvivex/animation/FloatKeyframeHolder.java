/*
 * Builds float keyframes for one animated property of an element and interpolates them with a
 * FloatEvaluator. KeyframeHolder.buildKeyframes calls addStartKeyframe when there is no 0% entry,
 * and that call reads the element's current value. It then calls addKeyframe once for each
 * percentage entry, which parses the string value and appends a frame.
 */
package app.zenvivex.animation;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import app.crash.storage.FileHelper;
import app.ui.UiUtils;

import com.bytedance.adsdk.ugeno.m.OooO0OO_2;
import com.bytedance.adsdk.ugeno.r.u;

import java.util.TreeMap;

/**
 * 浮点类型的关键帧构建
 *
 */
public final class FloatKeyframeHolder extends KeyframeHolder {


    public FloatKeyframeHolder(Context context, OooO0OO_2 target, String propertyName, TreeMap<Float, String> values) {
        super(context, target, propertyName, values);
    }

    @Override
    public final TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }


    @Override
    public final void addStartKeyframe() {
        // Ordinals outside the listed cases leave the start value at 0.
        float result = 0;
        // 按属性类型的序号读取元素当前的值
        switch (property.ordinal()) {
            case 1:
                result = source.md();
                break;
            case 2:
                result = source.sm();
                break;
            case 7:
                result = source.z();
                break;
            case 8:
                result = source.zd();
                break;
            case 3:
                result = source.s();
                break;
            case 4:
                result = source.hn();
                break;
            case 5:
                result = source.xb();
                break;
            case 9:
                result = source.f();
                break;
            case 11:
                result = source.d();
                break;
        }
        Keyframe keyframe = Keyframe.ofFloat(0, result);
        keyframes.add(keyframe);
    }

    @Override
    public final void addKeyframe(float fraction, String value) {
        // Values for properties whose name starts with u.TRANSLATE.r(), and for BORDER_RADIUS, are
        // read as dp and converted to pixels. For example, "10" becomes UiUtils.dpToPx(context,
        // 10), while other properties keep the parsed number as it is.
        boolean dp = propertyName.startsWith(u.TRANSLATE.r()) || property == u.BORDER_RADIUS;
        Keyframe keyframe = Keyframe.ofFloat(fraction, dp ? UiUtils.dpToPx(context, FileHelper.parseFloatOr(0, value)) : FileHelper.parseFloatOr(0, value));
        keyframes.add(keyframe);
    }
}
