/*
 * Immutable marker record whose start frame, frame count and name are fixed at construction and
 * read from public fields.
 */
package data;

/**
 * A named Lottie marker: "tm" start frame, "dr" duration in frames, "cm" comment (its name).
 */
public final class Marker {
    public final float startFrame;
    public final float durationFrames;
    public final String name;

    public Marker(float startFrame, float durationFrames, String name) {
        this.startFrame = startFrame;
        this.durationFrames = durationFrames;
        this.name = name;
    }
}
