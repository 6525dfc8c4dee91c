/*
 * Keeps one row's views in step with a VideoRes and a shared LiveData of the selected video.
 * Setters store a variable and set its dirty bit. A new value inside the LiveData sets bit 0x1
 * through onFieldChange, because the LiveData is observed as local field 0. executeBindings then
 * reads and clears the bits and refreshes only the views whose inputs changed, so a change of
 * selection reaches every row without any setter being called.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import bindingadapter.ViewBindingAdapters;
import com.ralveza.ast.data.bean.VideoRes;

/**
 * Binds a video of a post: its image and name, and ivSel shown while it is the selected one. Bits:
 * 0x1 selectedItem's value, 0x2 item, 0x4 selectedItem, 0x8 full rebind.
 */
public class ItemCommunity2BindingImpl extends ItemCommunity2Binding {
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, which every
     * mask in executeBindings includes, so the first pass binds all views.
     */
    private long mDirtyFlags = -1;

    public ItemCommunity2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the image and the text at 1 and 2, and ivSel at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCommunity2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ivSel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any other id, which CommonAdapter takes to mean the row layout has no such
     * variable.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5 item, 20 selectedItem
        if (5 == variableId) {
            setItem((VideoRes) variable);
        } else if (20 == variableId) {
            setSelectedItem((MutableLiveData<VideoRes>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable VideoRes Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSelectedItem(@Nullable MutableLiveData<VideoRes> SelectedItem) {
        // Swaps which LiveData is observed as local field 0, so only the newest one marks this row
        // dirty.
        updateLiveDataRegistration(0, SelectedItem);
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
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
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoRes item = mItem;
        MutableLiveData<VideoRes> selectedItem = mSelectedItem;
        // 0xa is item or full rebind, so a change only in the selection (bits 0x1 or 0x4) does not
        // reload the image.
        if ((dirtyFlags & 0xaL) != 0) {
            // read item.thumb_url, item.name
            ViewBindingAdapters.loadImage(this.mboundView1, item != null ? item.getThumb_url() : null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getName() : null);
        }
        // 0xf covers every bit, since the tick depends on both the item and the selection.
        // Example: with item A bound and the LiveData's value changing from A to B, only 0x1 is
        // set, so ivSel is given false and the image stays as it is.
        if ((dirtyFlags & 0xfL) != 0) {
            // read selectedItem.getValue() == item
            VideoRes selectedItemGetValue = selectedItem != null ? selectedItem.getValue() : null;
            ViewBindingAdapters.setVisibleOrInvisible(this.ivSel, item != null && item.equals(selectedItemGetValue));
        }
    }
}
