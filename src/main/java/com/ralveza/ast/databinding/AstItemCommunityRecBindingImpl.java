/*
 * Binds a VideoRes item to the recommend row. The image loads from the item's thumbnail URL, and
 * four text views show its name, its description, a labelled directors line and its rating with
 * one decimal. There is one variable and no observed fields, so setItem and invalidateAll are the
 * only triggers. Each sets a bit in mDirtyFlags and requests a rebind, and executeBindings reads
 * and clears those bits and then pushes all five values together.
 */
package com.ralveza.ast.databinding;

import bindingadapter.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AstItemCommunityRecBindingImpl extends AstItemCommunityRecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every bound view is found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AstItemCommunityRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root layout and the five bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AstItemCommunityRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the item is read once per bind and never watched for
        // changes.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCommunityRecItemImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommunityRecItemDesc.setTag(null);
        this.tvCommunityRecItemDirector.setTag(null);
        this.tvCommunityRecItemName.setTag(null);
        this.tvCommunityRecItemScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough because 0x3, the only mask checked, includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false.
        if (5 == variableId) {
            setItem((com.ralveza.ast.data.bean.VideoRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralveza.ast.data.bean.VideoRes Item) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setItem call during binding
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        com.ralveza.ast.data.bean.VideoRes item = mItem;
        java.lang.String javaLangStringFormatDirector = null;
        java.lang.String itemDesc = null;
        java.lang.String itemThumbUrl = null;
        java.lang.String itemName = null;
        java.lang.String javaLangStringFormatJavaLangFloatItemScoreJavaLangObjectItemRatingFinal = null;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemDirectors = null;
            // With a null item, the rating stays 0 and the directors stay null. The score then
            // shows "0.0", and the directors line shows the label followed by "null", which is how
            // String.format renders a null %s.
            float itemRating = 0f;
            if (item != null) {
                // read item.thumb_url
                itemThumbUrl = item.getThumb_url();
                // read item.name
                itemName = item.getName();
                // read item.desc
                itemDesc = item.getDesc();
                // read item.directors
                itemDirectors = item.getDirectors();
                // read item.rating
                itemRating = item.getRating();
            }

                    // Puts a fixed label in front of the directors text before it reaches the
                    // view.
                    javaLangStringFormatDirector = java.lang.String.format("导演：%s", itemDirectors);

                    // Rounds to one decimal using the default locale, so a rating of 8.46 shows
                    // "8.5" and the decimal separator follows the device locale.
                    javaLangStringFormatJavaLangFloatItemScoreJavaLangObjectItemRatingFinal = java.lang.String.format("%.1f", java.lang.Float.valueOf(itemRating));
        }
        // This uses the same mask as the read block, so values are always read and applied in the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.loadImage(this.ivCommunityRecItemImg, itemThumbUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityRecItemDesc, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityRecItemDirector, javaLangStringFormatDirector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityRecItemName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityRecItemScore, javaLangStringFormatJavaLangFloatItemScoreJavaLangObjectItemRatingFinal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
