/*
 * Mutable pair of float width and height; the no-argument constructor sets both to 1, and toString
 * prints them as "widthxheight".
 */
package app.geometry;

public final class SizeF {
    public float height;
    public float width;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }

    public SizeF() {
        this(1.0F, 1.0F);
    }
}
