/*
 * Reports the latest finished log file in a directory and deletes the older ones. cleanOldLogs
 * sorts the file names and skips today's yyyyMMdd.log. It sends the newest remaining file's text
 * through the uploader as a JSON bug report, then deletes every earlier file, plus the reported
 * one when the report succeeds. Each run holds the cleaner's lock, so tasks on the same cleaner
 * never overlap.
 */
package app.log;

import app.io.LogReader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import app.json.ReportHelper;

import app.bridge.JsBridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogCleaner {
    public File logDir = null;
    public JsBridge uploader = null;

    public LogCleaner(String path, JsBridge bridge) {
        this.logDir = new File(path);
        this.uploader = bridge;
    }

    public static void cleanOldLogs(LogCleaner cleaner) throws JSONException {
        synchronized (cleaner) {
            File dir = cleaner.logDir;
            l1:
            {
                // Stops at once when the directory is missing, is not a directory, or is empty.
                if (dir != null && dir.exists() && cleaner.logDir.isDirectory() && cleaner.logDir.list().length != 0) {
                    ArrayList names = new ArrayList();
                    String[] entries = cleaner.logDir.list();
                    int index = 0;
                    for (String item : entries) names.add(item);
                    Collections.sort(names);
                    String newest = (String) names.get(names.size() - 1);
                    int count = names.size();
                    Date now = Calendar.getInstance().getTime();
                    // Today's log is neither reported nor deleted
                    if (newest.equals(new SimpleDateFormat("yyyyMMdd").format(now) + ".log")) {
                        // When today's file is the only entry, there is nothing to report or
                        // delete.
                        if (names.size() < 2) break l1;
                        newest = (String) names.get(names.size() - 2);
                        count--;
                    }
                    String content = LogReader.readFile(cleaner.logDir.getAbsolutePath(), newest);
                    JSONObject json = new JSONObject();
                    // If building the JSON throws, the empty payload is still reported.
                    String payload = "";
                    l2:
                    {
                        try {
                            json.put("type", "id");
                            json.put("error", content);
                        } catch (Exception e) {
                            break l2;
                        }
                        payload = json.toString();
                    }
                    // A failed report keeps the newest reported log for a later attempt
                    if (!((ReportHelper) cleaner.uploader).reportBugTrack(payload)) {
                        count--;
                    }
                    // Deletes indices 0..count-1. For example, with files A, B and today's C
                    // sorted in that order, skipping C leaves count 2. A successful report of B
                    // then deletes A and B, while a failed one deletes only A.
                    for (; index < count; index++) {
                        String fileName = (String) names.get(index);
                        new File(cleaner.logDir, fileName).delete();
                    }
                }
            }
        }
    }
}
