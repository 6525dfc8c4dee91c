package app.cloudmessage;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler for the "monitor_log" command.
 */
public final class MonitorLogCommand extends BaseCommand implements CommandHandler {
    public MonitorLogCommand() {
        new ConcurrentLinkedQueue<String>();
    }

    @Override
    public boolean handle(CloudMessage cloudMessage) throws JSONException {
        // Only parses the parameters; the command is never reported as handled
        new JSONObject(cloudMessage.params);
        // A params string that is not a JSON object throws JSONException out of handle before this
        // return is reached.
        return false;
    }

    @Override
    public String getCommandName() {
        // Fixed key under which this handler is identified.
        return "monitor_log";
    }

    @Override
    public ArrayList createList() {
        return new ArrayList();
    }
}
