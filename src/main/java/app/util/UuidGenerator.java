/*
 * Supplies a new random UUID in its 36-character string form through a static instance provider.
 */
package app.util;

import java.util.UUID;

public final class UuidGenerator {

    public static final InstanceProvider uuidProvider = new InstanceProvider(0) {
        @Override
        public final Object create(Object... params) {
            return UUID.randomUUID().toString();
        }
    };
}
