// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): a view the host puts between
// the episodes of the detail widget (an ad cell); it tells the SDK when its content is ready.
package com.bytedance.sdk.djx;

import android.view.View;

public interface IDJXCustomView {
    View bindHolder(int position, int id);

    void createHolder(int viewType, int id);

    void notifyListener(IDJXNotifyListener listener);

    void onDestroy();

    void selectHolder(int position, int id);

    interface IDJXNotifyListener {
        /** The cell's content has arrived: the SDK shows the cell. */
        void onAdCreated();
    }
}
