package com.oblalio.free.databinding;

import bindingadapter.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblalio.free.R;

/**
 * Pushes title, labels, menu state, playing state and the click listener into an item_ringtone
 * row. Each variable change sets one bit in mDirtyFlags, and executeBindings only touches views
 * whose bits are set.
 */
public class ItemRingtoneNewBindingImpl extends ItemRingtoneNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 9 go to views that carry binding expressions, so these two id-only views take
        // 10 and 11. The count of 12 passed below must cover them.
        sViewsWithIds.put(R.id.item_pointer, 10);
        sViewsWithIds.put(R.id.item_setting_bg, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRingtoneNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRingtoneNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for inPlaying and 1 for isMenu. These indexes must match
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.itemLabelRecyclerView.setTag(null);
        this.itemMenu.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.settingColorfulRingtone.setTag(null);
        this.settingDownload.setTag(null);
        this.settingRingtone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which no setter sets. Every branch in executeBindings tests a
                // mask that contains it, so a full invalidation refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id must equal the one its setter passes to notifyPropertyChanged: 7 labels, 5 item,
        // 14 onClickListener, 2 inPlaying, 3 isMenu.
        if (7 == variableId) {
            setLabels((java.util.List<com.oblalio.free.data.bean.ring.Labels>) variable);
        }
        else if (5 == variableId) {
            setItem((com.oblalio.free.data.bean.ring.RingDataBean) variable);
        }
        else if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setInPlaying((androidx.lifecycle.LiveData<com.oblalio.free.data.bean.ring.RingDataBean>) variable);
        }
        else if (3 == variableId) {
            setIsMenu((androidx.lifecycle.LiveData<com.oblalio.free.data.bean.ring.RingDataBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabels(@Nullable java.util.List<com.oblalio.free.data.bean.ring.Labels> Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.oblalio.free.data.bean.ring.RingDataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setInPlaying(@Nullable androidx.lifecycle.LiveData<com.oblalio.free.data.bean.ring.RingDataBean> InPlaying) {
        // Moves slot 0's observer from the previous LiveData to this one, so later emissions
        // arrive through onFieldChange.
        updateLiveDataRegistration(0, InPlaying);
        this.mInPlaying = InPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsMenu(@Nullable androidx.lifecycle.LiveData<com.oblalio.free.data.bean.ring.RingDataBean> IsMenu) {
        updateLiveDataRegistration(1, IsMenu);
        this.mIsMenu = IsMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInPlaying((androidx.lifecycle.LiveData<com.oblalio.free.data.bean.ring.RingDataBean>) object, fieldId);
            case 1 :
                return onChangeIsMenu((androidx.lifecycle.LiveData<com.oblalio.free.data.bean.ring.RingDataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInPlaying(androidx.lifecycle.LiveData<com.oblalio.free.data.bean.ring.RingDataBean> InPlaying, int fieldId) {
        // fieldId 0 means the whole value changed. It sets the same bit as setInPlaying, so the
        // title colour branch runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMenu(androidx.lifecycle.LiveData<com.oblalio.free.data.bean.ring.RingDataBean> IsMenu, int fieldId) {
        // Sets the isMenu bit, so the menu icon and mboundView2 are recomputed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.oblalio.free.data.bean.ring.Labels> labels = mLabels;
        com.oblalio.free.data.bean.ring.RingDataBean item = mItem;
        android.graphics.drawable.Drawable isMIsMenuItemMenuAndroidGraphicsDrawableDrawableMIsMenuItemMenuAndroidCompatAppCompatResourcesGetDrawableItemMenuGetContextMIsMenuItemMenuDrRingIcMenuSelMIsMenuItemMenuDrRingIcMenuUns = null;
        boolean isMIsMenuItem = false;
        java.lang.String itemTitle2 = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.LiveData<com.oblalio.free.data.bean.ring.RingDataBean> inPlaying = mInPlaying;
        com.oblalio.free.data.bean.ring.RingDataBean inPlayingValue = null;
        boolean inPlayingIsEqualsItem = false;
        java.lang.String inPlayingIsEqualsItemItemTitle6 = null;
        androidx.lifecycle.LiveData<com.oblalio.free.data.bean.ring.RingDataBean> isMenu = mIsMenu;
        com.oblalio.free.data.bean.ring.RingDataBean isMIsMenuItemValue = null;
        boolean isMenuIsEqualsItem = false;

        // 0x28 means item changed or a full invalidation. A null item leaves the title null.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                // read item.title
                if (item != null) {
                    itemTitle2 = item.getTitle();
                }
            }
        }
        // 0x29 covers inPlaying, item or a full invalidation. A null LiveData or a null value
        // leaves inPlayingIsEqualsItem false.
        if ((dirtyFlags & 0x29L) != 0) {

                if (inPlaying != null) {
                    // read inPlaying.getValue()
                    inPlayingValue = inPlaying.getValue();
                }

                // read inPlaying.getValue().equals(item)
                if (inPlayingValue != null) {
                    inPlayingIsEqualsItem = inPlayingValue.equals(item);
                }

                if((dirtyFlags & 0x29L) != 0) {
                    if(inPlayingIsEqualsItem) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // the playing row's title takes the theme colour
                inPlayingIsEqualsItemItemTitle6 = inPlayingIsEqualsItem ? "#ff6d3f" : "#ffffff";
        }
        // 0x2a covers isMenu, item or a full invalidation. The menu counts as open only when
        // isMenu holds a value equal to this row's item. A null LiveData, a null value or a
        // different item gives ic_menu_uns and hides mboundView2.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (isMenu != null) {
                    // read isMenu.value
                    isMIsMenuItemValue = isMenu.getValue();
                }

                // read isMenu.value.equals(item)
                if (isMIsMenuItemValue != null) {
                    isMenuIsEqualsItem = isMIsMenuItemValue.equals(item);
                }

                if((dirtyFlags & 0x2aL) != 0) {
                    if(isMenuIsEqualsItem) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                isMIsMenuItem = isMenuIsEqualsItem;
                // read isMenu.value.equals(item) ? @drawable/ic_menu_sel : @drawable/ic_menu_uns
                isMIsMenuItemMenuAndroidGraphicsDrawableDrawableMIsMenuItemMenuAndroidCompatAppCompatResourcesGetDrawableItemMenuGetContextMIsMenuItemMenuDrRingIcMenuSelMIsMenuItemMenuDrRingIcMenuUns = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemMenu.getContext(), isMenuIsEqualsItem ? R.drawable.ic_menu_sel : R.drawable.ic_menu_uns);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 means labels changed or a full invalidation. Each label is shown with
            // item_ringtone_label.
            com.welsalia.modulecommon.util.BindingAdapterUtil.bindList(this.itemLabelRecyclerView, com.oblalio.free.R.layout.item_ringtone_label, labels, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemMenu, isMIsMenuItemMenuAndroidGraphicsDrawableDrawableMIsMenuItemMenuAndroidCompatAppCompatResourcesGetDrawableItemMenuGetContextMIsMenuItemMenuDrRingIcMenuSelMIsMenuItemMenuDrRingIcMenuUns);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, isMIsMenuItem);
        }
        // 0x30 means the listener changed or a full invalidation. One listener serves all five
        // views, so it has to tell them apart by the clicked view.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.setOnClick(this.itemMenu, onClickListener);
            ViewBindingAdapters.setOnClick(this.mboundView5, onClickListener);
            ViewBindingAdapters.setOnClick(this.settingColorfulRingtone, onClickListener);
            ViewBindingAdapters.setOnClick(this.settingDownload, onClickListener);
            ViewBindingAdapters.setOnClick(this.settingRingtone, onClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemTitle2);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapters.setTextColor(this.itemTitle, inPlayingIsEqualsItemItemTitle6);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full invalidation. This binding never makes mboundView1 visible
            // again.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView1, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inPlaying
        flag 1 (0x2L): isMenu
        flag 2 (0x4L): labels
        flag 3 (0x8L): item
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): isMenu.value.equals(item) is false
        flag 7 (0x80L): isMenu.value.equals(item) is true
        flag 8 (0x100L): inPlaying.value.equals(item) is false
        flag 9 (0x200L): inPlaying.value.equals(item) is true
    flag mapping end*/
}
