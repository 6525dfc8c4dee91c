/*
 * Holds the item_wall_paper layout's two bindable variables, a click listener and a WallPaperResp,
 * and offers two ways to get an instance: inflate the layout or bind a view already inflated from
 * it. The setters are abstract, so the concrete subclass decides how a new value reaches the
 * views, while the getters return the stored fields, which are null until set.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.free.R;

/** The generated binding of layout item_wall_paper. */
public abstract class ItemWallPaperBinding extends ViewDataBinding {
    /**
     * Read back by getOnItemClickListener exactly as the subclass's setter stored it.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnItemClickListener;
    @Bindable
    protected com.oblalio.free.data.bean.WallPaperResp mViewModel;

    protected ItemWallPaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener onItemClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setViewModel(@Nullable com.oblalio.free.data.bean.WallPaperResp viewModel);

    @Nullable
    public com.oblalio.free.data.bean.WallPaperResp getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWallPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads use the default DataBindingComponent and resolve the binding
        // through R.layout.item_wall_paper, so the cast matches this layout.
        return (ItemWallPaperBinding) inflateInternal(inflater, R.layout.item_wall_paper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view comes back detached, and the caller must
        // add it to a parent.
        return inflate(inflater, null, false);
    }

    public static ItemWallPaperBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from item_wall_paper instead of inflating a new one.
        return (ItemWallPaperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_wall_paper);
    }
}
