/*
 * Fills the hot-list item views from a VideoRes and a list position. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * flags under the object lock, then recomputes only the groups whose bits are set: item drives the
 * name, thumbnail and rating text, and position drives the index number and its color.
 * invalidateAll sets bit 0x4, which both group checks include, so the constructor's first pass
 * refreshes every view.
 */
package com.ralveza.ast.databinding;

import bindingadapter.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;

public class ItemHomeHotBindingImpl extends ItemHomeHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only item_pic and item_score need ids mapped, to slots 5 and 6 of the bindings array;
        // the constructor reads the other views from slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_pic, 5);
        sViewsWithIds.put(R.id.item_score, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomeHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views, covering slots 0 through 6, in the order the
        // private constructor indexes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Each bound view's tag is cleared once it has been picked up from the bindings array.
        this.itemIndex.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending item or position bits, but 0x4
                // alone still passes both the 0x5 and 0x6 checks.
                mDirtyFlags = 0x4L;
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
        // Ids 5 and 19 are the ids setItem and setPosition report to notifyPropertyChanged; any
        // other id is not applied and the method returns false. For id 19 the variable must be a
        // non-null Integer, since it is unboxed to int.
        if (5 == variableId) {
            setItem((com.ralveza.ast.data.bean.VideoRes) variable);
        }
        else if (19 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralveza.ast.data.bean.VideoRes Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags, so a change made during a clear is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during the binding
            // pass leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralveza.ast.data.bean.VideoRes item = mItem;
        java.lang.String itemRatingFormatted = null;
        java.lang.String itemThumb_url = null;
        float itemRating = 0.0F;
        int position = mPosition;
        int indexColor = 0;
        java.lang.String itemName = null;
        boolean hasIndexColor = false;
        java.lang.String stringValueOf = null;
        int itemIndexTextColor = 0;

        // Item fields are read only when the item changed or everything was invalidated. A null
        // item leaves name and thumbnail null and rating at 0.0. A rating of 8.46 is formatted as
        // 8.5 with the default locale's decimal separator.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.thumb_url
                    itemThumb_url = item.getThumb_url();
                    // read item.name
                    itemName = item.getName();
                    // read item.rating
                    itemRating = item.getRating();
                }

                // read java.lang.String.format("%.1f", item.rating)
                itemRatingFormatted = java.lang.String.format("%.1f", itemRating);
        }
        // Position 0 is labelled "1" because the label is position + 1. For position 2 the label
        // is "3", and the color is entry 2 of VideoRes.indexColor.
        if ((dirtyFlags & 0x6L) != 0) {

                // read VideoRes.indexColor[position], 0 when out of range
                indexColor = ViewDataBinding.getFromArray(com.ralveza.ast.data.bean.VideoRes.indexColor, position);

                stringValueOf = java.lang.String.valueOf(position + 1);

                hasIndexColor = indexColor != 0;
            if(hasIndexColor) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // A zero entry, whether stored or returned for an out-of-range position, counts as no
        // color, so that row gets the fallback.
        if ((dirtyFlags & 0x6L) != 0) {
                // semi-transparent white when no index color is set
                itemIndexTextColor = hasIndexColor ? indexColor : 0x80ffffff;
        }
        // Only the index view depends on position, so a setPosition call alone leaves the name,
        // image and rating untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemIndex, stringValueOf);
            this.itemIndex.setTextColor(itemIndexTextColor);
        }
        // These three views depend only on item, so a position change does not reload the
        // thumbnail.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemName);
            ViewBindingAdapters.loadImage(this.mboundView2, itemThumb_url, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemRatingFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): VideoRes.indexColor[position] != 0 ? ... : ... == false
        flag 4 (0x10L): VideoRes.indexColor[position] != 0 ? ... : ... == true
    flag mapping end*/
}
