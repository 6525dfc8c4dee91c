/*
 * Keeps a post row's views in step with a CommunityDataBean, a shared LiveData of the selected
 * video and an item click callback. Setters record a variable and set its dirty bit, and a new
 * value inside the selected-video LiveData arrives through onFieldChange as bit 0x1.
 * executeBindings reads and clears the bits and touches only the views whose inputs changed. The
 * share view gets one listener built around this binding, and _internalCallbackOnClick reads the
 * callback and the item when a click arrives.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.listener.OnItemClickCallback;
import bindingadapter.ViewBindingAdapters;
import callback.ClickCallback;
import com.ralveza.ast.R;
import com.ralveza.ast.data.bean.CommunityDataBean;
import com.ralveza.ast.data.bean.VideoRes;

/**
 * Binds a post: avatar and nickname from item, the selected video's name, and tvShare's click to
 * itemClick. Bits: 0x1 selectedVideo's value, 0x2 item, 0x4 itemClick, 0x8 selectedVideo, 0x10
 * full rebind.
 */
public class ItemCommunityBindingImpl extends ItemCommunityBinding implements ClickCallback.ClickListener {
    /**
     * Views that have an id but no bound expression; rvList is mapped to slot 5 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 5);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 0x10, the full-rebind
     * bit that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1;

    public ItemCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the avatar, nickname and video name at 1 to 3, tvShare at 4
        // and rvList at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Built once; only a full rebind sets it on tvShare, and the same object stays there
        // afterwards.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for other ids, so a caller such as CommonAdapter can fall back.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5 item, 6 itemClick, 21 selectedVideo
        if (5 == variableId) {
            setItem((CommunityDataBean) variable);
        } else if (6 == variableId) {
            setItemClick((OnItemClickCallback<Object>) variable);
        } else if (21 == variableId) {
            setSelectedVideo((MutableLiveData<VideoRes>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable CommunityDataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Requests no rebind: no view shows the callback, and the click handler reads mItemClick when
     * the click happens, so the new value takes effect at once.
     */
    @Override
    public void setItemClick(@Nullable OnItemClickCallback<Object> ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
    }

    @Override
    public void setSelectedVideo(@Nullable MutableLiveData<VideoRes> SelectedVideo) {
        // Observes the new LiveData as local field 0 and stops observing the old one, so only the
        // current one sets 0x1.
        updateLiveDataRegistration(0, SelectedVideo);
        this.mSelectedVideo = SelectedVideo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityDataBean item = mItem;
        MutableLiveData<VideoRes> selectedVideo = mSelectedVideo;
        // 0x12 is item or full rebind; a change in the selected video alone leaves the avatar and
        // nickname untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            // read item.head, item.nickName
            ViewBindingAdapters.loadImage(this.mboundView1, item != null ? item.getHead() : null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getNickName() : null);
        }
        // 0x19 is the LiveData's value, a new LiveData or a full rebind. Example: selecting
        // another video sets only 0x1, and 0x1 & 0x19 is nonzero, so just the video name is
        // rewritten. A null LiveData or a null value shows no name.
        if ((dirtyFlags & 0x19L) != 0) {
            // read selectedVideo.getValue().name
            VideoRes selectedVideoGetValue = selectedVideo != null ? selectedVideo.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView3, selectedVideoGetValue != null ? selectedVideoGetValue.getName() : null);
        }
        // The listener never changes, so setting it once per full rebind is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.setOnClick(this.tvShare, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // itemClick.onItemClick(root, v, item, 0): a null itemClick ignores the click
        OnItemClickCallback<Object> itemClick = mItemClick;
        // Read at click time, so the click reports whichever item is bound at that moment.
        CommunityDataBean item = mItem;
        if (itemClick != null) {
            itemClick.onItemClick(getRoot(), callbackArg_0, item, 0);
        }
    }
}
