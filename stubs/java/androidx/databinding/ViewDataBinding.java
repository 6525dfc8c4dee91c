// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served):
// the base of the generated *BindingImpl classes. Views are found through their "layout/<name>_0"
// and "binding_<n>" tags or the ids the generated class lists; LiveData and Observable fields are
// observed and a change schedules a rebind on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /**
     * The real class stores the binding as a tag on the root view; this stub keys a static weak
     * map by view instead and leaves the views' tags alone.
     */
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner's lifecycle itself is not observed here; the real class runs pending bindings
        // when the owner starts.
        mLifecycleOwner = lifecycleOwner;
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) listener.setLifecycleOwner(lifecycleOwner);
        }
    }

    public void executePendingBindings() {
        // There is no guard against a call made while bindings are running, and no rebind
        // callbacks, unlike the real class, which defers such a nested call to a later rebind.
        if (hasPendingBindings()) executeBindings();
    }

    public void unbind() {
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) listener.setTarget(null);
        }
    }

    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // A rebind is posted to a main-thread Handler without checking the lifecycle owner's
        // state; the real class waits until the owner is started and uses a frame callback where
        // it can.
        MAIN.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) BINDINGS.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateListener(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateListener(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        return updateListener(localFieldId, observable);
    }

    private boolean updateListener(int localFieldId, Object target) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            if (target == null) return false;
            listener = new FieldListener(localFieldId);
            listener.setLifecycleOwner(mLifecycleOwner);
            mLocalFieldObservers[localFieldId] = listener;
        } else if (listener.target == target) {
            return false;
        }
        listener.setTarget(target);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    /** Watches one LiveData, Observable or ObservableList field of the binding. */
    private final class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final int localFieldId;
        Object target;
        LifecycleOwner owner;
        final ObservableList.OnListChangedCallback<ObservableList<Object>> listCallback =
                new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
                    @Override public void onChanged(ObservableList<Object> sender) { changed(); }
                    @Override public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) { changed(); }
                    @Override public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) { changed(); }
                    @Override public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) { changed(); }
                    @Override public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) { changed(); }
                };

        FieldListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @SuppressWarnings("unchecked")
        void setTarget(Object newTarget) {
            if (target instanceof LiveData) ((LiveData<Object>) target).removeObserver(this);
            else if (target instanceof ObservableList) ((ObservableList<Object>) target).removeOnListChangedCallback(listCallback);
            else if (target instanceof Observable) ((Observable) target).removeOnPropertyChangedCallback(this);
            target = newTarget;
            if (target instanceof LiveData) {
                if (owner != null) ((LiveData<Object>) target).observe(owner, this);
            } else if (target instanceof ObservableList) {
                ((ObservableList<Object>) target).addOnListChangedCallback(listCallback);
            } else if (target instanceof Observable) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            }
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            if (owner == lifecycleOwner) return;
            if (target instanceof LiveData) {
                LiveData<Object> liveData = (LiveData<Object>) target;
                liveData.removeObserver(this);
                if (lifecycleOwner != null) liveData.observe(lifecycleOwner, this);
            }
            owner = lifecycleOwner;
        }

        private void changed() {
            handleFieldChange(localFieldId, target, 0);
        }

        @Override
        public void onChanged(Object value) {
            changed();
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /**
     * The includes argument is ignored, so views of included layouts get no binding of their own;
     * the real class binds them.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) return;
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String tagString = (String) tag;
            if (isRoot && tagString.startsWith("layout")) {
                index = parseIndex(tagString, tagString.lastIndexOf('_') + 1);
            } else if (tagString.startsWith("binding_")) {
                index = parseIndex(tagString, "binding_".length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        // An index past the end of the array is dropped silently here; the real class would throw.
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    protected static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    protected static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    protected static <T> T getFromArray(T[] arr, int index) {
        return arr == null || index < 0 || index >= arr.length ? null : arr[index];
    }

    protected static int getFromArray(int[] arr, int index) {
        return arr == null || index < 0 || index >= arr.length ? 0 : arr[index];
    }

    /** The layouts included with a binding: the generated classes of this app include none. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
