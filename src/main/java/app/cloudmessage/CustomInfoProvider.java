/*
 * Command handler for the source "custom" that accepts no message and reports an empty entry list.
 */
package app.cloudmessage;

import java.util.ArrayList;

public final class CustomInfoProvider extends BaseCommand implements CommandHandler {
    @Override
    public final boolean accepts(CloudMessage message) {
        return false;
    }

    @Override
    public final String getSourceName() {
        return "custom";
    }

    @Override
    public final ArrayList listEntries() {
        // A capacity of 1 is only the starting size; the list returned is always empty.
        ArrayList result = new ArrayList(1);
        return result;
    }
}
