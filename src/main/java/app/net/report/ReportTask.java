/*
 * One link in a chain of report listeners: onSuccess records the JSON's string hash and the
 * current time in ReportCache at index, then forwards to next; onFailure only forwards the code.
 */
package app.net.report;

import org.json.JSONObject;

public final class ReportTask implements ReportListener {

    public final int index;
    public final JSONObject json;
    public final ReportListener next;

    public ReportTask(int index, JSONObject json, ReportListener next) {
        this.index = index;
        this.json = json;
        this.next = next;
    }

    public final void onSuccess() {
        // index must fall within both ReportCache arrays, or the exception stops the forward to
        // next.
        ReportCache.hashes[this.index] = this.json.toString().hashCode();
        ReportCache.timestamps[this.index] = System.currentTimeMillis();
        ((ReportTask) this.next).onSuccess();
    }

    public final void onFailure(int i) {
        ((ReportTask) this.next).onFailure(i);
    }
}
