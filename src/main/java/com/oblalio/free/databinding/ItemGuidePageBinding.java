/*
 * Declares the binding for item_guide_page, exposing an ImageView and a TextView as final fields,
 * with static factories that inflate or bind the layout. It has no bindable variables, so the
 * binding only gives typed access to the two views.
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

/** The generated binding of layout item_guide_page. */
public abstract class ItemGuidePageBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the subclass's mapped array.
     */
    @NonNull
    public final android.widget.ImageView ivImgGuide;
    @NonNull
    public final android.widget.TextView load3;

    /**
     * The subclass must pass the image view first and load3 second.
     */
    protected ItemGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImgGuide, android.widget.TextView load3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImgGuide = ivImgGuide;
        this.load3 = load3;
    }

    @NonNull
    public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes its component from DataBindingUtil's current default.
        return (ItemGuidePageBinding) inflateInternal(inflater, R.layout.item_guide_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the root with no parent attached.
        return inflate(inflater, null, false);
    }

    public static ItemGuidePageBinding bind(@NonNull View view) {
        // For a view already inflated from item_guide_page.
        return (ItemGuidePageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_guide_page);
    }
}
