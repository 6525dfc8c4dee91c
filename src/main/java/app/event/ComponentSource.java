/*
 * Supplies the widget factories a component set contributes.
 */
package app.event;

import java.util.List;

public interface ComponentSource {
    List<WidgetFactory> getComponents();
}
