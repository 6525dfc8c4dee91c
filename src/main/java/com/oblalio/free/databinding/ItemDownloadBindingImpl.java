/*
 * Each of the four variables owns one dirty bit, inPlaying 0x1, item 0x2, labels 0x4 and
 * onClickListener 0x8, and 0x10 stands for a full invalidate. Every setter stores its value, sets
 * its bit and requests a rebind. The LiveData sits in observer slot 0, so when it emits,
 * onFieldChange marks 0x1 and the title colour is recomputed. executeBindings copies and clears
 * the flags under the lock, then touches only the views whose mask meets a set bit.
 */
package com.oblalio.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.oblalio.free.BR;
import com.oblalio.free.R;
import com.oblalio.free.data.bean.ring.Labels;
import com.welsalia.modulecommon.util.BindingAdapterUtil;

import java.io.File;
import java.util.List;

import bindingadapter.ViewBindingAdapters;

/**
 * The generated binding of layout item_download: the file's name, its labels, the preview button's
 * click listener, and the title colour of the file that is playing.
 */
public class ItemDownloadBindingImpl extends ItemDownloadBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 9. Slots 1 to 3, the title, label list and settingRingtone, have no
        // id entry, so mapBindings locates them by their binding tags.
        sViewsWithIds.put(R.id.leftSlide, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.menu, 6);
        sViewsWithIds.put(R.id.setRing, 7);
        sViewsWithIds.put(R.id.setColorfulRing, 8);
        sViewsWithIds.put(R.id.delete, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: the root, three bound views and six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 provides the single observer slot that setInPlaying
        // registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.oblalio.free.util.LeftSlideView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        // These three views and the root carried binding tags for mapping, and their tags are
        // cleared once they are found.
        this.itemLabelRecyclerView.setTag(null);
        this.itemTitle.setTag(null);
        this.settingRingtone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 appears in every mask in executeBindings, so the first pass sets the title
            // text, the colour, the labels and the listener.
            mDirtyFlags = 0x10L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The casts are unchecked for the generic types, so a wrong element type is not caught
        // here.
        if (BR.inPlaying == variableId) {
            setInPlaying((LiveData<File>) variable);
        } else if (BR.item == variableId) {
            setItem((File) variable);
        } else if (BR.labels == variableId) {
            setLabels((List<Labels>) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInPlaying(@Nullable LiveData<File> InPlaying) {
        // Moves the observer from any previous LiveData to this one, or drops it when given null.
        // Observation only runs once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, InPlaying);
        this.mInPlaying = InPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inPlaying);
        // executeBindings runs later, not inside this call, unless pending bindings are executed
        // directly.
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable File Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLabels(@Nullable List<Labels> Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.labels);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value notification from slot 0, the registered LiveData, counts. Returning
        // true makes the binding schedule a rebind that recolours the title.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during the pass sets a
            // fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        File item = mItem;
        LiveData<File> inPlaying = mInPlaying;
        // 0x12 covers item or a full invalidate; a null file clears the text.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.itemTitle, item == null ? null : item.getName());
        }
        // The colour depends on both the playing file and this row's file. For example, setItem
        // alone leaves the flags at 0x2: 0x2 & 0x13 is 0x2, so the colour is redone, while 0x2 &
        // 0x14 and 0x2 & 0x18 are 0, so the labels and listener are left alone.
        if ((dirtyFlags & 0x13L) != 0) {
            // A null LiveData or one with no value yet both give null here.
            File playing = inPlaying == null ? null : inPlaying.getValue();
            // File.equals compares pathnames, not contents. A null playing value or a null item
            // gives the default colour.
            ViewBindingAdapters.setTextColor(this.itemTitle, playing != null && playing.equals(item) ? "#ff6d3f" : "#333333");
        }
        // 0x14 covers labels or a full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {
            // Rows are inflated from item_ringtone_label, and a null list is passed straight to
            // bindList.
            BindingAdapterUtil.bindList(this.itemLabelRecyclerView, R.layout.item_ringtone_label, mLabels, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 covers the listener or a full invalidate; a null listener is handed on just the
            // same.
            ViewBindingAdapters.setOnClick(this.settingRingtone, mOnClickListener);
        }
    }
}
