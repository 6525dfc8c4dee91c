// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): the host's cells between the
// episodes of the detail widget.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.IDJXCustomView;

import java.util.List;

public abstract class IDJXDramaAdCustomProvider {
    /** The episodes after which a cell goes. */
    public abstract List<Integer> getDetailDrawAdPositions();

    public abstract IDJXCustomView getDetailAdDrawView();
}
