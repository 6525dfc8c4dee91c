/*
 * Abstract binding for the ast_item_rank layout, holding the image view and five text views found
 * in that layout, plus the bindable item and position that subclasses turn into view content.
 * Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.ast_item_rank. Each uses the given component or DataBindingUtil's default one, then
 * casts the result to this type.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;
import com.ralveza.ast.data.bean.VideoRes;

public abstract class AstItemRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRankItemImg;
    @NonNull
    public final TextView tvRankItemDirector;
    @NonNull
    public final TextView tvRankItemHot;
    @NonNull
    public final TextView tvRankItemName;
    @NonNull
    public final TextView tvRankItemNum;
    @NonNull
    public final TextView tvRankItemScore;
    /**
     * Written only through the abstract setters in subclasses, and getItem and getPosition read
     * the values back as stored, with mPosition defaulting to 0.
     */
    @Bindable
    protected VideoRes mItem;
    @Bindable
    protected int mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the view
     * arguments are stored as given in the public final fields.
     */
    public AstItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRankItemImg,
        TextView tvRankItemDirector, TextView tvRankItemHot, TextView tvRankItemName, TextView tvRankItemNum,
        TextView tvRankItemScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRankItemImg = ivRankItemImg;
        this.tvRankItemDirector = tvRankItemDirector;
        this.tvRankItemHot = tvRankItemHot;
        this.tvRankItemName = tvRankItemName;
        this.tvRankItemNum = tvRankItemNum;
        this.tvRankItemScore = tvRankItemScore;
    }

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static AstItemRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AstItemRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (AstItemRankBinding)bind(component, view, R.layout.ast_item_rank);
    }

    @NonNull
    public static AstItemRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AstItemRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AstItemRankBinding)inflateInternal(inflater, R.layout.ast_item_rank, root,
            attachToRoot, component);
    }

    @NonNull
    public static AstItemRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AstItemRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AstItemRankBinding)inflateInternal(inflater, R.layout.ast_item_rank, null, false, component);
    }

    /**
     * The shown implementation stores the item, sets its dirty bit and schedules a rebind, and
     * null is accepted.
     */
    public abstract void setItem(@Nullable VideoRes item);

    public abstract void setPosition(int position);

    @Nullable
    public VideoRes getItem() {
        return mItem;
    }

    public int getPosition() {
        return mPosition;
    }
}
