// Stand-in for the TopOn/AnyThink ad SDK (com.anythink).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
