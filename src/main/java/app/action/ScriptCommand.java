/*
 * Turns the semicolon-separated "name" string of a JSON object into a list of typed commands with
 * quoted argument lists, then runs the one form execute acts on. parseCommands looks up each entry
 * with a_2.a, keeps those not equal to a_2.None, and parses the text between the outer brackets
 * into args. execute is called per command afterwards: a three-argument "tid" command whose two
 * values are non-empty is stored through DeviceIdManager.
 */
package app.action;

import android.text.TextUtils;

import com.alipay.sdk.m.u.a_2;

import java.util.ArrayList;

import app.device.DeviceIdManager;

import app.core.AppContext;

import org.json.JSONObject;

public final class ScriptCommand {
    public final a_2 type;
    public String[] args;

    public ScriptCommand(a_2 type) {
        this.type = type;
    }

    /**
     * Returns an empty list, never null, when metaObj is null or its "name" field is missing or
     * empty.
     */
    public static ArrayList parseCommands(JSONObject metaObj) {
        ArrayList cmdList = new ArrayList();
        if (metaObj == null) {
            return cmdList;
        }
        String[] cmdNames = null;
        String cmdStr = metaObj.optString("name", "");
        if (!TextUtils.isEmpty(cmdStr)) {
            cmdNames = cmdStr.split(";");
        }
        if (cmdNames == null) {
            return cmdList;
        }
        for (int i = 0; i < cmdNames.length; i++) {
            a_2 type = a_2.a(cmdNames[i]);
            if (type != a_2.None) {
                String commandStr = cmdNames[i];
                ScriptCommand cmd = new ScriptCommand(type);
                ArrayList args = new ArrayList();
                int leftBracket = commandStr.indexOf(40); //'('
                // lastIndexOf keeps nested brackets inside the argument text.
                int rightBracket = commandStr.lastIndexOf(41); //')'
                String[] splits = null;
                // Without a bracket pair in the right order args stays null, which execute treats
                // as nothing to run.
                if (leftBracket != -1 && rightBracket != -1 && rightBracket > leftBracket) {
                    String argStr = commandStr.substring(leftBracket + 1, rightBracket);
                    // Splits on quote-comma-quote with optional spaces, and limit -1 keeps empty
                    // trailing pieces; e.g. "x('tid', 'a','b')" gives "'tid", "a", "b'", which the
                    // next step strips to tid, a, b.
                    splits = argStr.split("' *, *'", -1);
                    for (String argTmp : splits) {
                        String arg = argTmp.trim().replaceAll("'", "").replaceAll("\"", "");
                        args.add(arg);
                    }
                    splits = (String[]) args.toArray(new String[0]);
                }
                cmd.args = splits;
                cmdList.add(cmd);
            }
        }
        return cmdList;
    }

    public static void execute(ScriptCommand command) {
        String[] args = command.args;
        // Only commands with exactly three arguments are acted on; the first selects the action.
        if (args == null || args.length != 3) {
            return;
        }
        if (TextUtils.equals("tid", args[0])) {
            DeviceIdManager tidInfo = DeviceIdManager.getInstance(AppContext.getInstance().context);
            // The save happens only when both values are non-empty.
            if (TextUtils.isEmpty(args[1]) || TextUtils.isEmpty(args[2])) {
                return;
            }
            tidInfo.save(args[1], args[2]);
        }
    }
}
