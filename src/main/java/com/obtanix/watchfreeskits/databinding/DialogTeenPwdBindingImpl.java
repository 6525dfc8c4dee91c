/*
 * Binds the teen-mode password dialog layout, with a single Boolean variable, viewModel, driving
 * the dialog's title text. The constructor finds seven views through mapBindings, passes five of
 * them to the DialogTeenPwdBinding parent, and keeps the root LinearLayout and the title TextView
 * itself. Setters and invalidateAll set bits in mDirtyFlags and call requestRebind.
 * executeBindings later reads and clears those bits, and it updates the title only when bit 0x1 or
 * 0x2 is set.
 */
package com.obtanix.watchfreeskits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtanix.watchfreeskits.BR;
import com.obtanix.watchfreeskits.R;

public class DialogTeenPwdBindingImpl extends DialogTeenPwdBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are left for the tagged root
        // and title, so the ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.et_confirm_pwd, 4);
        sViewsWithIds.put(R.id.et_input_pwd, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    public DialogTeenPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, which covers slots 0 through 6 filled from the
        // layout tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogTeenPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Slots 2 to 6 follow the sViewsWithIds order: for example, btn_cancel at slot 2
        // becomes the first TextView argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 0x2, the full-rebind flag. Because 0x2 & 0x3 is non-zero,
            // the next executeBindings sets the title even if no viewModel was ever given.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException rather than
            // making the method return false.
            setViewModel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable java.lang.Boolean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 so executeBindings refreshes the title, while keeping any other pending
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModel = mViewModel;
        java.lang.String title = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // the mode that confirming switches to
            title = safeUnbox(viewModel) ? "关闭青少年模式" : "开启青少年模式";
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
