/*
 * Extends ResultProvider with a query for entries between a from value and a to value.
 */
package app.cloudmessage;

import java.util.List;

public interface MessageQueryProvider extends ResultProvider {
    List queryBetween(long from, long to);
}
