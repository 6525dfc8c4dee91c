package androidx.appcompat.widget;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Utils class to perform operations on Path.
 */
public final class OooO {
    public static Path OooOO0(String[] others) {
        return Paths.get("..", others);
    }
}
