/*
 * Process-wide raw HashMap held in a static field, with no synchronization of its own.
 */
package app.zenvivex.action;

import java.util.HashMap;

/**
 * 静态缓存
 */
public final class ActionCache {
    public static final HashMap cache = new HashMap<>();


}
