package app.util.priority;

public final class Priority {

    /**
     * Keep these above VALUES: static fields initialize in text order, so VALUES would otherwise
     * hold nulls.
     */
    public static final Priority NONE = new Priority(0, false);
    public static final Priority SECOND = new Priority(2, false);
    public static final Priority LAST = new Priority(4, false);
    public static final Priority SIXTH = new Priority(6, false);
    public static final Priority NINTH = new Priority(9, true);

    // All values sorted by precedence.
    public static final Priority[] VALUES = new Priority[]{
            NONE,
            new Priority(1, true),
            SECOND,
            new Priority(3, true),
            LAST,
            new Priority(5, true),
            SIXTH,
            new Priority(7, true),
            new Priority(8, false),
            NINTH,
            new Priority(10, false),
            new Priority(10, true),
    };

    public final int level;

    public final boolean exclusive;

    public Priority(int level, boolean exclusive) {
        this.level = level;
        this.exclusive = exclusive;
    }

    /**
     * Returns true if these precedes another Priority.
     */
    public final boolean precedes(Priority o) {
        // Lower level wins; on a tie only non-exclusive values or NINTH itself precede.
        if (level < o.level) {
            return true;
        } else if (level > o.level) {
            return false;
        } else {
            // level is the same.
            if (!exclusive) {
                // not exclusive, may take the same level.
                return true;
            }
            // Identity check: new Priority(9, true) is equal in value but still returns false
            // here.
            if (NINTH == this) {
                // exclusive, but itself is NINTH.
                return true;
            } else {
                // exclusive, and itself is not NINTH.
                return false;
            }

        }
    }
}
