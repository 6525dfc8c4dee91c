/*
 * Abstract base for JSON-configured effects drawn on a host object. The constructor stores the
 * config and host, reads "type", then calls parseConfig. Subclasses supply sizing, drawing and
 * animator values.
 */
package app.anim;

import android.graphics.Canvas;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class BaseComponent {

    public final com.bytedance.adsdk.ugeno.m.OooO0OO_2 host;
    public final JSONObject config;
    public String type;

    public BaseComponent(JSONObject config, com.bytedance.adsdk.ugeno.m.OooO0OO_2 host) {
        this.config = config;
        this.host = host;
        this.type = config.optString("type");
        // Called from the superclass constructor, so it runs before any subclass field
        // initializers and constructor body.
        parseConfig();
    }

    public abstract void parseConfig();

    public abstract void updateSize(int w, int h);

    public abstract void draw(Canvas canvas);

    public abstract ArrayList createAnimators();
}
