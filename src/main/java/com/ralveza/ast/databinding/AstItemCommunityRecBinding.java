/*
 * Declares the typed view fields and the bindable item variable for the recommend row layout,
 * ast_item_community_rec. Static inflate and bind factories hand back a concrete binding through
 * the data binding library. Subclasses implement setItem and do the actual binding of the item to
 * the views.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AstItemCommunityRecBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView ivCommunityRecItemImg;
    @NonNull
    public final android.widget.TextView tvCommunityRecItemDesc;
    @NonNull
    public final android.widget.TextView tvCommunityRecItemDirector;
    @NonNull
    public final android.widget.TextView tvCommunityRecItemName;
    @NonNull
    public final android.widget.TextView tvCommunityRecItemScore;
    // variables
    @Bindable
    protected com.ralveza.ast.data.bean.VideoRes mItem;

    /**
     * The views arrive already located from the inflated layout. The base class reserves
     * _localFieldCount slots for observed fields.
     */
    public AstItemCommunityRecBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qmuiteam.qmui.widget.QMUIRadiusImageView ivCommunityRecItemImg, android.widget.TextView tvCommunityRecItemDesc, android.widget.TextView tvCommunityRecItemDirector, android.widget.TextView tvCommunityRecItemName, android.widget.TextView tvCommunityRecItemScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommunityRecItemImg = ivCommunityRecItemImg;
        this.tvCommunityRecItemDesc = tvCommunityRecItemDesc;
        this.tvCommunityRecItemDirector = tvCommunityRecItemDirector;
        this.tvCommunityRecItemName = tvCommunityRecItemName;
        this.tvCommunityRecItemScore = tvCommunityRecItemScore;
    }

    /**
     * The concrete class stores the item in mItem and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.ralveza.ast.data.bean.VideoRes Item);

    @Nullable
    public com.ralveza.ast.data.bean.VideoRes getItem() {
        // Returns the last item given to setItem, or null if none has been set.
        return mItem;
    }

    @NonNull
    public static AstItemCommunityRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Delegates to the four-argument overload, passing the library's default binding component.
       return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AstItemCommunityRecBinding inflate(@NonNull LayoutInflater inflater) {
       // Inflates with no parent and without attaching, through the two-argument overload.
       return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AstItemCommunityRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout's root element gets no layout params from a parent.
        return ((AstItemCommunityRecBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ralveza.ast.R.layout.ast_item_community_rec, null, false, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static AstItemCommunityRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((AstItemCommunityRecBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ralveza.ast.R.layout.ast_item_community_rec, root, attachToRoot, bindingComponent));
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static AstItemCommunityRecBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AstItemCommunityRecBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AstItemCommunityRecBinding)bind(bindingComponent, view, com.ralveza.ast.R.layout.ast_item_community_rec);
    }
}
