/*
 * Supplies a list of WidgetProvider objects, each identified by getName().
 */
package app.zenvivex.action;

import java.util.List;

/**
 * WidgetProvider列表的提供者。
 *
 */
public interface WidgetProviderSource {
    List<WidgetProvider> getProviders();
}
