/*
 * Orders nodes ascending by their "order" attribute, where a missing attribute counts as 0.
 */
package app.event;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        LiveDataObserver.Node node1 = (LiveDataObserver.Node) o1;
        LiveDataObserver.Node node2 = (LiveDataObserver.Node) o2;
        // Example: orders 2 and 5 give -3, so the node with order 2 sorts first.
        return node1.attrs.optInt("order", 0) - node2.attrs.optInt("order", 0);
    }
}
