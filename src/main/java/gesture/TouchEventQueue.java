/*
 * Shared base holding buffered touch events and a synchronized set of replayed pointer keys.
 */
package gesture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TouchEventQueue {
    public final ArrayList events = new ArrayList<>();
    public final Set<String> pointerKeys = Collections.synchronizedSet(new HashSet<>());
}
