/*
 * Callbacks that receive tree nodes as the widget builders visit them.
 */
package app.event;

public interface NodeListener {
    void onNodeShown(LiveDataObserver.Node node);

    void onNodeHidden(LiveDataObserver.Node node);
}
