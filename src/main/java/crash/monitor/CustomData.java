/*
 * Supplies an optional map of custom parameters; implementations may return null.
 */
package crash.monitor;

import androidx.annotation.Nullable;

import java.util.Map;

public interface CustomData {

    @Nullable
    Map getParams();
}
