/*
 * Supplies a list of ActionCreator objects, each identified by getActionName().
 */
package app.zenvivex.action;

import java.util.List;

public interface ActionCreatorSource {
    List<ActionCreator> getActionCreators();
}
