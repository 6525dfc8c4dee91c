// Stand-in for the data binding runtime (not served): an observable boolean field.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    /**
     * The real class also has a constructor taking no arguments.
     */
    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
