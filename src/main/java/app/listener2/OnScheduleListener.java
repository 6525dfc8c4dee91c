/*
 * A single-method callback that is given a non-null RefreshInternal through onSchedule.
 */
package app.listener2;

import androidx.annotation.NonNull;

import core.RefreshInternal;

public interface OnScheduleListener {
    void onSchedule(@NonNull RefreshInternal refreshLayout);
}
