/*
 * Builds integer keyframes for one property. BACKGROUND_COLOR values are parsed by
 * GradientParser.parseColor and blended channel by channel with ArgbEvaluator. All other
 * properties are parsed by FileHelper.parseIntOr and interpolated with IntEvaluator.
 */
package app.zenvivex.animation;

import app.crash.storage.FileHelper;
import app.ui.GradientParser;

import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import com.bytedance.adsdk.ugeno.m.OooO0OO_2;
import com.bytedance.adsdk.ugeno.r.u;

import java.util.TreeMap;

/**
 * 整型关键帧解析
 *
 */
public final class IntKeyframeHolder extends KeyframeHolder {


    public IntKeyframeHolder(Context context, OooO0OO_2 target, String propertyName, TreeMap<Float, String> values) {
        super(context, target, propertyName, values);
    }

    @Override
    public final TypeEvaluator createEvaluator() {
        if (property == u.BACKGROUND_COLOR) {
            return new ArgbEvaluator();
        }
        return new IntEvaluator();
    }


    @Override
    public final void addStartKeyframe() {
        Keyframe keyframe;
        // Only BACKGROUND_COLOR gets an implicit start frame, taken from the element's current
        // value. For other properties a missing 0% entry adds nothing, so the first frame is the
        // lowest given percentage.
        if (property == u.BACKGROUND_COLOR) {
            keyframe = Keyframe.ofInt(0, source.za());
        } else {
            return;
        }
        keyframes.add(keyframe);
    }


    @Override
    public final void addKeyframe(float fraction, String value) {
        Keyframe keyframe;
        if (property == u.BACKGROUND_COLOR) {
            keyframe = Keyframe.ofInt(fraction, GradientParser.parseColor(value));
        } else {
            keyframe = Keyframe.ofInt(fraction, FileHelper.parseIntOr(value, 0));
        }
        keyframes.add(keyframe);
    }
}
