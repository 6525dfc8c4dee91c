/*
 * Holds one shared static SecureRandom in a volatile field, so writes are visible across threads.
 */
package security.util;

import java.security.SecureRandom;

public final class SecureRandomHolder {
    public static volatile SecureRandom random;

    static {
        "0123456789ABCDEF".toCharArray();
    }
}
