/*
 * Immutable glyph record whose fields are fixed at construction.
 */
package data;

import java.util.List;

import content.ContentModel;

/**
 * A glyph of a Lottie text font ("chars" entry): its shapes, character, width, style and family.
 * Characters are keyed by hashCode, which combines the character, family and style.
 */
public final class FontCharacter {
    public final List<ContentModel> shapes;
    public final char character;
    public final double width;
    public final String style;
    public final String fontFamily;

    public FontCharacter(List<ContentModel> shapes, char character, double width, String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    @Override
    public int hashCode() {
        // Only character, family and style enter the hash, and a null string counts as 0. For
        // example, 'A' (65) with no family or style gives 31 * 65 = 2015, then 31 * 2015 = 62465.
        // Shapes and width never change the result.
        int result = 31 * character + (fontFamily == null ? 0 : fontFamily.hashCode());
        return 31 * result + (style == null ? 0 : style.hashCode());
    }
}
