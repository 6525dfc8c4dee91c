/*
 * Static map from widget type name to the WidgetFactory that creates it.
 */
package app.event;

import java.util.HashMap;

public final class WidgetRegistry {
    public static final HashMap widgetFactories = new HashMap();
}
