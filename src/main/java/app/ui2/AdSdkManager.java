/*
 * Lazily creates one shared AdSdkManager on the first getInstance call and exposes public mutable
 * fields for callers to fill in.
 */
package app.ui2;

import com.bytedance.adsdk.ugeno.si.r.OooO0O0_2;

import java.util.ArrayList;

import app.event.ComponentSource;

import app.net.NetworkClient;

import gesture.SlideStateFactory;

/** 全局单例，持有运行时依赖。 */
public final class AdSdkManager {
    public static volatile AdSdkManager instance;

    public ComponentSource config;
    public ArrayList items;
    public ImageLoader imageLoader;
    public NetworkClient networkClient;
    public SlideStateFactory eventLogger;
    public OooO0O0_2 renderer;

    public static AdSdkManager getInstance() {
        // Double-checked locking: the volatile field lets other threads see a fully constructed
        // instance.
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }
}
