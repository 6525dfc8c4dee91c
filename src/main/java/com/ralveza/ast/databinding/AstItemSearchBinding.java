/*
 * Abstract binding for the ast_item_search layout that exposes no view fields, only a bindable
 * SearchHistory item. Each bind and inflate overload passes R.layout.ast_item_search and a
 * component to ViewDataBinding.bind or inflateInternal, using DataBindingUtil's default component
 * when none is given. The result is then cast to this type.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;

import app.entity.SearchHistory;

public abstract class AstItemSearchBinding extends ViewDataBinding {
    /**
     * Filled only through the abstract setItem in a subclass, and getItem returns it as stored,
     * possibly null.
     */
    @Bindable
    protected SearchHistory mItem;

    /**
     * No views are passed in because the layout exposes none, and _localFieldCount goes straight
     * to the base class.
     */
    public AstItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AstItemSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AstItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (AstItemSearchBinding)bind(component, view, R.layout.ast_item_search);
    }

    @NonNull
    public static AstItemSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AstItemSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AstItemSearchBinding)inflateInternal(inflater, R.layout.ast_item_search, root, attachToRoot, component);
    }

    @NonNull
    public static AstItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AstItemSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and no attachment, so the returned root is not in any container until the
        // caller adds it.
        return (AstItemSearchBinding)inflateInternal(inflater, R.layout.ast_item_search, null, false, component);
    }

    public abstract void setItem(@Nullable SearchHistory item);

    @Nullable
    public SearchHistory getItem() {
        return mItem;
    }
}
