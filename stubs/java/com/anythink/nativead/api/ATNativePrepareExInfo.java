// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): extra views of a native ad to prepare.
package com.anythink.nativead.api;

/**
 * Empty here; the real class carries views to register for clicks.
 */
public class ATNativePrepareExInfo {
}
