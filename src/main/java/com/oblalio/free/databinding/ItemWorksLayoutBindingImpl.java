/*
 * Connects the item_works_layout views to the binding and pushes two variables into them: the
 * click listener onto the root LinearLayout, and the name, time and fileSize of a WMFileEntity
 * onto three TextViews. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose bits are set.
 * mDirtyFlags is the state shared between the setters and executeBindings, so every access to it
 * happens under the instance lock.
 */
package com.oblalio.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oblalio.free.BR;
import com.oblalio.free.R;

public class ItemWorksLayoutBindingImpl extends ItemWorksLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root. For example,
        // R.id.iv_thumb fills bindings[2], which the constructor casts to QMUIRadiusImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_thumb, 1);
        sViewsWithIds.put(R.id.iv_thumb, 2);
        sViewsWithIds.put(R.id.iv_file_type, 3);
        sViewsWithIds.put(R.id.layout_file_desc, 4);
        sViewsWithIds.put(R.id.tv_show_file_name, 5);
        sViewsWithIds.put(R.id.tv_file_time, 6);
        sViewsWithIds.put(R.id.tv_file_size, 7);
        sViewsWithIds.put(R.id.iv_handle_more, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.iv_shape, 10);
        sViewsWithIds.put(R.id.layout_handle_save, 11);
        sViewsWithIds.put(R.id.layout_handle_reset, 12);
        sViewsWithIds.put(R.id.view_share_line, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks the listener, 0x2 the viewModel and 0x4 a full invalidate. The all-ones start
     * is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWorksLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemWorksLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must follow the base constructor's parameter order.
        // Several views share a type, so a swapped index still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view returns this
        // instance.
        setRootTag(root);
        // Guarantees that the first executeBindings writes every bound view, even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites all pending bits with 0x4, which both update blocks in executeBindings
            // test for.
            mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied. A value of the wrong type for a known id makes the cast throw.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.file.entity.WMFileEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // The lock keeps this read-modify-write from losing a bit that executeBindings is
            // clearing at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.file.entity.WMFileEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared in one locked step. A setter that runs during
            // this pass sets a fresh bit that the next rebind picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.file.entity.WMFileEntity viewModel = mViewModel;
        // 0x5 combines the listener bit and the invalidate bit. After setViewModel alone the flags
        // are 0x2, 0x2 & 0x5 is 0, and the listener is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            // android:onClick="@{onItemClickListener}"
            this.mboundView0.setOnClickListener(mOnItemClickListener);
        }
        // 0x6 combines the viewModel bit and the invalidate bit. After the constructor the flags
        // are 0x4, so both this block and the one above run. A null viewModel sets all three texts
        // to null.
        if ((dirtyFlags & 0x6L) != 0) {
            // android:text="@{viewModel.name}", "@{viewModel.time}", "@{viewModel.fileSize}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowFileName, viewModel == null ? null : viewModel.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileTime, viewModel == null ? null : viewModel.getTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileSize, viewModel == null ? null : viewModel.getFileSize());
        }
    }
}
