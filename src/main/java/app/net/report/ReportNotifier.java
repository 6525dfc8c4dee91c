/*
 * ReportSender posts this after a successful send; run calls onSuccess on the sender's listener,
 * cast to ReportTask.
 */
package app.net.report;

public final class ReportNotifier implements Runnable {

    public final ReportSender owner;

    public ReportNotifier(ReportSender reportSender) {
        owner = reportSender;
    }

    @Override
    public final void run() {
        ((ReportTask) owner.listener).onSuccess();
    }
}
