/*
 * Represents a segment with no payload, setting tag 2, empty data and flag 0.
 */
package app.protocol;

/**
 * Segment without data
 */
public final class EmptySegment extends Segment {

    @Override
    public void update() {
        tag = 2;
        data = new byte[]{};
        flag = 0;
    }
}
