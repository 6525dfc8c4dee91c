/*
 * Caches the child views of one root by id, so each id goes through findViewById only on its first
 * lookup.
 */
package viewholder;

import android.util.SparseArray;
import android.view.View;

/** The views of a dialog's layout, each looked up once by id. */
public class ViewHolder {
    private final View rootView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View rootView) {
        this.rootView = rootView;
    }

    public View getView(int id) {
        View view = views.get(id);
        // A miss is stored as null, and null reads back as a miss, so an id absent from the layout
        // is searched again on every call.
        if (view == null) {
            view = rootView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
