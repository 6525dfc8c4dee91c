// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): why no ad came.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }

    /** The stand-in's one answer: no ad to fill. */
    public static AdError noFill() {
        return new AdError("4001", "no ad fill (stand-in ad SDK)");
    }
}
