/*
 * Immutable font record; the constructor stores family, name and style as given, nulls included.
 */
package data;

/**
 * A font of a Lottie composition ("fonts.list" entry): family, name and style.
 */
public final class PayHelper {
    public final String family;
    public final String name;
    public final String style;

    public PayHelper(String family, String name, String style) {
        this.family = family;
        this.name = name;
        this.style = style;
    }
}
