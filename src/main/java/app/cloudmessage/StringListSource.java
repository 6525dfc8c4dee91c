/*
 * Adds a list of string names on top of the message query interface.
 */
package app.cloudmessage;

import java.util.List;

public interface StringListSource extends MessageQueryProvider {
    List<String> listNames();
}
