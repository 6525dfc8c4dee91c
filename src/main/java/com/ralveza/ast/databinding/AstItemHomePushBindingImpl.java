/*
 * Binds a VideoRes item to a card of six views: the root, a QMUIRadiusImageView thumbnail, a
 * RatingBar, and three text views for the name, the formatted score and the space-joined tags.
 * setItem and invalidateAll set bits in mDirtyFlags under a lock and call requestRebind, which
 * leads the data binding library to run executeBindings later. That method snapshots and clears
 * the bits, reads every value from the item, and pushes the values into the views. Either bit
 * rewrites all five bound views together, so there is no partial update.
 */
package com.ralveza.ast.databinding;

import bindingadapter.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AstItemHomePushBindingImpl extends AstItemHomePushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AstItemHomePushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array sized for six views, indexes 0
        // to 5, which the private constructor casts to concrete view types in the super
        // constructor's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AstItemHomePushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each bound view's tag removes the marker used to find it during mapping, and
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingbar.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Makes the first frame show the item without waiting for a setter call, or show the empty
        // state if no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with the invalidate bit 0x2, and
                // because executeBindings tests the mask 0x3, this bit alone forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until the next executeBindings
            // zeroes the flags, and reading under the same lock as the writers keeps the 64-bit
            // value consistent.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and any other id returns false so the caller knows this
        // layout has no such variable. A value that is not a VideoRes fails the cast with
        // ClassCastException.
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
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate bit, and notifyPropertyChanged tells observers of this
            // binding about the change before the deferred rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields because its local field count is 0, so field
        // changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // rest of this method sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTag = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTagTagListToStringTextTagTagList = null;
        com.ralveza.ast.data.bean.VideoRes item = mItem;
        java.lang.String stringFormatFloatTvScoreScoreItemGetRatingJavaLangString = null;
        java.util.List<java.lang.String> itemTagTagList = null;
        float androidxDatabindingViewDataBindingSafeUnboxItemTagRating = 0f;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTagName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: the url, name and tag text stay
                // null and the rating stays 0f, so the score reads "0.0" and the rating bar is
                // cleared.
                if (item != null) {
                    // read item.thumb_url
                    androidxDatabindingViewDataBindingSafeUnboxItemTag = item.getThumb_url();
                    // read item.name
                    androidxDatabindingViewDataBindingSafeUnboxItemTagName = item.getName();
                    // read item.rating
                    androidxDatabindingViewDataBindingSafeUnboxItemTagRating = item.getRating();
                    // read item.tagNameList
                    itemTagTagList = item.getTagNameList();
                }


                // read TextUtils.join(" ", item.tagNameList)
                if (itemTagTagList != null) {
                    // For example, tags ["Action","Drama"] become "Action Drama", and an empty
                    // list gives "". The score below uses the default locale, so 7.04f gives
                    // "7.0", or "7,0" where the comma is the decimal separator.
                    androidxDatabindingViewDataBindingSafeUnboxItemTagTagListToStringTextTagTagList = android.text.TextUtils.join(" ", itemTagTagList);
                }
                // read String.format("%.1f", item.rating)
                stringFormatFloatTvScoreScoreItemGetRatingJavaLangString = String.format("%.1f", androidxDatabindingViewDataBindingSafeUnboxItemTagRating);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the thumbnail url and two null arguments, and the four setters
            // that follow run under the same 0x3 mask, so an item change always refreshes all five
            // views.
            ViewBindingAdapters.loadImage(this.ivImage, androidxDatabindingViewDataBindingSafeUnboxItemTag, null, null);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, androidxDatabindingViewDataBindingSafeUnboxItemTagRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidxDatabindingViewDataBindingSafeUnboxItemTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, stringFormatFloatTvScoreScoreItemGetRatingJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, androidxDatabindingViewDataBindingSafeUnboxItemTagTagListToStringTextTagTagList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
