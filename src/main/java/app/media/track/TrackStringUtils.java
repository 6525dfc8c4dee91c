/*
 * Two static helpers plus a Guava Function that turns a TrackSelectionOverride into its Bundle
 * form.
 */
package app.media.track;

import androidx.media3.common.TrackSelectionOverride;

import com.google.common.base.Function;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

public final class TrackStringUtils implements Function {

    /**
     * Appends the long in decimal and then endChar, returning the builder's full text; e.g. "id="
     * with 7 and ';' gives "id=7;".
     */
    public static String appendLongChar(StringBuilder builder, long appendValue, char endChar) {
        builder.append(appendValue);
        builder.append(endChar);
        return builder.toString();
    }

    public static KotlinNothingValueException noImplementation() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    @Override
    public Object apply(Object track) {
        // Any input that is not a TrackSelectionOverride throws ClassCastException here.
        TrackSelectionOverride trackSelectionOverride = (TrackSelectionOverride) track;
        return trackSelectionOverride.toBundle();
    }
}
