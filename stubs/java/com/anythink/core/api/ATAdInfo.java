// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): an ad service is not rebuilt here; this
// stand-in never fills an ad. The info about a shown ad.
package com.anythink.core.api;

public class ATAdInfo {
    /**
     * Always 0; the real SDK reports the ad's eCPM.
     */
    public double getEcpm() {
        return 0;
    }
}
