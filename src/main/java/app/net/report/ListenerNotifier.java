/*
 * ReportSender posts this to the main handler to pass a failure code to its listener: 0 when no
 * connected network was found, 1 when sending threw. If the listener is null, run does nothing.
 */
package app.net.report;

public final class ListenerNotifier implements Runnable {

    public final ReportSender owner;
    public final int code;

    public ListenerNotifier(ReportSender reportSender, int i) {
        this.owner = reportSender;
        this.code = i;
    }

    @Override
    public final void run() {
        ReportListener reportListener = this.owner.listener;
        if (reportListener != null) {
            ((ReportTask) reportListener).onFailure(this.code);
        }
    }
}
