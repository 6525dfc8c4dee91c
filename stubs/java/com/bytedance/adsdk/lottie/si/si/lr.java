// Stand-in for the ad SDK Lottie fork's layer model (com.bytedance.adsdk.lottie): only the layer id
// and layer type that the tree's Lottie parser reads.
package com.bytedance.adsdk.lottie.si.si;

public final class lr {
    /** Layer id ("ind"). */
    public final long OooO0Oo;
    /** Layer type ("ty"). */
    public final r OooO0o0;

    public lr(long id, r type) {
        OooO0Oo = id;
        OooO0o0 = type;
    }

    /** Layer types in bodymovin "ty" order. */
    public enum r {
        PRE_COMP, SOLID, IMAGE, NULL, SHAPE, TEXT, UNKNOWN
    }
}
