/*
 * Binds the video pager layout to Java. It exposes a single RecyclerView and no bindable
 * variables, so callers only inflate or wrap the layout and then work with recyclerView directly.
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

/** The generated binding of layout fragment_vest_video_pager. */
public abstract class FragmentVestVideoPagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentVestVideoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentVestVideoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast is valid only because this layout id yields this binding type.
        return (FragmentVestVideoPagerBinding) inflateInternal(inflater, R.layout.fragment_vest_video_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVestVideoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the root where it is
        // needed.
        return inflate(inflater, null, false);
    }

    public static FragmentVestVideoPagerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_vest_video_pager.
        return (FragmentVestVideoPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest_video_pager);
    }
}
