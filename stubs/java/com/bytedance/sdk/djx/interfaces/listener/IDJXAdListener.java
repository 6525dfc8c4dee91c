// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): hears the SDK's own ads, of
// which the stand-in has none.
package com.bytedance.sdk.djx.interfaces.listener;

public abstract class IDJXAdListener {
}
