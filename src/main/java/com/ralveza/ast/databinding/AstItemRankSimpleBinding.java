/*
 * Abstract binding for the ast_item_rank_simple layout, holding the rank-number and name text
 * views plus the bindable item and position. Every bind and inflate overload resolves to
 * ViewDataBinding.bind or inflateInternal with R.layout.ast_item_rank_simple. Each uses
 * DataBindingUtil's default component when none is passed and casts the result to this type.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;
import com.ralveza.ast.data.bean.VideoRes;

public abstract class AstItemRankSimpleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTagRankItemName;
    @NonNull
    public final TextView tvTagRankItemNum;
    /**
     * Set only via the abstract setters in subclasses and read back unchanged by the getters, and
     * mPosition stays 0 until set.
     */
    @Bindable
    protected VideoRes mItem;
    @Bindable
    protected int mPosition;

    /**
     * The two text views are stored as given, and _localFieldCount is passed through for the base
     * class to size its field tracking.
     */
    public AstItemRankSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTagRankItemName, TextView tvTagRankItemNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTagRankItemName = tvTagRankItemName;
        this.tvTagRankItemNum = tvTagRankItemNum;
    }

    public static AstItemRankSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AstItemRankSimpleBinding bind(@NonNull View view, @Nullable Object component) {
        return (AstItemRankSimpleBinding)bind(component, view, R.layout.ast_item_rank_simple);
    }

    @NonNull
    public static AstItemRankSimpleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AstItemRankSimpleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AstItemRankSimpleBinding)inflateInternal(inflater, R.layout.ast_item_rank_simple,
            root, attachToRoot, component);
    }

    @NonNull
    public static AstItemRankSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AstItemRankSimpleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned binding's
        // root to a container.
        return (AstItemRankSimpleBinding)inflateInternal(inflater, R.layout.ast_item_rank_simple, null, false, component);
    }

    public abstract void setItem(@Nullable VideoRes item);

    /**
     * The shown implementation stores the position and schedules a rebind of the number and its
     * color.
     */
    public abstract void setPosition(int position);

    @Nullable
    public VideoRes getItem() {
        return mItem;
    }

    public int getPosition() {
        return mPosition;
    }
}
