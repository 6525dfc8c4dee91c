/*
 * Adapts an item click callback to a binding: each click is forwarded with a fixed source id,
 * along with the item view, the clicked view, the item and its position.
 */
package callback;

import app.listener.OnItemClickCallback;

/** A binding's item click listener, as the data binding generator writes it: it calls the binding back with its source id. */
public final class FileFactory implements OnItemClickCallback<Object> {
    final ItemClickListener mListener;
    final int mSourceId;

    public FileFactory(ItemClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemClick(android.view.View itemView, android.view.View view, Object item, int position) {
        // All four arguments pass through unchanged; the listener can tell callers apart only by
        // mSourceId.
        mListener._internalCallbackOnItemClick(mSourceId, itemView, view, item, position);
    }

    public interface ItemClickListener {
        void _internalCallbackOnItemClick(int sourceId, android.view.View callbackArg_0, android.view.View callbackArg_1, Object callbackArg_2, int callbackArg_3);
    }
}
