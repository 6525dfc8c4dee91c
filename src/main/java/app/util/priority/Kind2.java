/*
 * Defines fixed Kind2 constants, each holding a code and sticky and persistent flags, and gathers
 * them in VALUES in code order.
 */
package app.util.priority;

public final class Kind2 {

    public static final Kind2 IDLE = new Kind2(0x00, true, false);

    public static final Kind2 ALPHA = new Kind2(0x02, false, false);
    public static final Kind2 BETA = new Kind2(0x03, true, false);

    public static final Kind2 GAMMA = new Kind2(0x04, true, false);


    /**
     * Each index in VALUES equals its code, so VALUES[1] is the unnamed entry with code 1, which
     * is the only persistent one.
     */
    public final int code;
    public final boolean sticky;
    public final boolean persistent;

    // All values sorted by code.
    public static final Kind2[] VALUES = new Kind2[]{
            IDLE,
            new Kind2(0x01, true, true),
            ALPHA,
            BETA,
            GAMMA,
    };

    public Kind2(int code,boolean sticky, boolean persistent){
        this.code = code;
        this.sticky = sticky;
        this.persistent = persistent;
    }
}
