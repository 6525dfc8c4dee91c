/*
 * Concrete binding for the wallpaper detail layout, and the only one here whose executeBindings
 * does real work. When the page fragment changes or a full rebind is pending, it gives tvSave a
 * click listener that runs SaveWallPaperAction for that fragment. setPage marks its dirty bit,
 * notifies observers and requests a rebind, so the listener follows the latest fragment on the
 * next pass.
 */
package com.oblalio.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oblalio.free.BR;
import com.oblalio.free.R;

public class FragmentWallPaperDetailBindingImpl extends FragmentWallPaperDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvSave has no entry here yet fills slot 2, so mapBindings locates it through the
        // layout's binding tag. With the root at 0, that makes 3 slots.
        sViewsWithIds.put(R.id.iv_wall_paper, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWallPaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWallPaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit and page uses 0x1, so the mask 0x5 below catches either
            // one.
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
        if (BR.page == variableId) {
            setPage((com.oblalio.free.module.wallpaper.detail.WallPaperDetailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.oblalio.free.module.wallpaper.detail.WallPaperDetailViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.oblalio.free.module.wallpaper.detail.WallPaperDetailFragment Page) {
        this.mPage = Page;
        // Or-ing keeps any other pending bits, such as a full rebind, so they are not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that page changed. requestRebind then schedules
        // executeBindings to rebuild the listener.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.oblalio.free.module.wallpaper.detail.WallPaperDetailViewModel ViewModel) {
        // Only stores the view model: no bit is set, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setPage that arrives during the pass sets
        // its bit again and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalio.free.module.wallpaper.detail.WallPaperDetailFragment page = mPage;
        // After setPage alone the flags are 0x1, and 0x1 & 0x5 is 1, so the listener is rebuilt.
        // After invalidateAll, 0x4 & 0x5 is 4, with the same result.
        if ((dirtyFlags & 0x5L) != 0) {
            // android:onClick="@{() -> new SaveWallPaperAction(page).invoke()}"
            this.tvSave.setOnClickListener(page == null ? null : v -> new com.oblalio.free.module.wallpaper.detail.SaveWallPaperAction(page).invoke());
        }
    }
}
