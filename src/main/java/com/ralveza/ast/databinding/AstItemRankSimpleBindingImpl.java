/*
 * Shows a list position as a one-based rank number, colored from VideoRes.indexColor, next to the
 * item's name in a LinearLayout row. setItem sets bit 0x1, setPosition sets 0x2 and invalidateAll
 * sets 0x4 in mDirtyFlags. executeBindings snapshots and clears the bits, then rewrites the name
 * under mask 0x5 and the number and its color under mask 0x6, so each input refreshes only its own
 * view.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralveza.ast.data.bean.VideoRes;

public class AstItemRankSimpleBindingImpl extends AstItemRankSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AstItemRankSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three bound views: index 0 is the root, 1 is the number text and 2 is the name
        // text, matching the super constructor's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AstItemRankSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTagRankItemName.setTag(null);
        this.tvTagRankItemNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks, forcing the name, the number and its color to be
                // rewritten.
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
        if (5 == variableId) {
            setItem((VideoRes) variable);
        }
        else if (19 == variableId) {
            // Casting to int unboxes an Integer, so a null or non-Integer value for id 19 throws
            // instead of returning false.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VideoRes Item) {
        this.mItem = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoRes item = mItem;
        int position = mPosition;
        String numText = null;
        // read item.name
        String itemName = ((dirtyFlags & 0x5L) != 0 && item != null) ? item.getName() : null;
        int numTextColor = 0;
        int positionColor;
        boolean hasPositionColor;

        if ((dirtyFlags & 0x6L) != 0) {
            // read VideoRes.indexColor[position]
            positionColor = ViewDataBinding.getFromArray(VideoRes.indexColor, position);
            // For example, position 2 shows "3". getFromArray returns 0 for a null array or an
            // index outside it, and 0 is treated as no color.
            numText = String.valueOf(position + 1);
            hasPositionColor = positionColor != 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasPositionColor) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            // These defaults keep both locals definitely assigned, as Java requires, and they are
            // read only under mask 0x6, which this branch never satisfies.
            positionColor = 0;
            hasPositionColor = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // semi-transparent white when the position has no color of its own
            numTextColor = hasPositionColor ? positionColor : -2130706433;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvTagRankItemName, itemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvTagRankItemNum, numText);
            // Setting the color on every number rewrite restores the fallback when a reused row
            // moves to a position without its own color.
            this.tvTagRankItemNum.setTextColor(numTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): no color for position
        flag 4 (0x10L): color for position
    flag mapping end*/
}
