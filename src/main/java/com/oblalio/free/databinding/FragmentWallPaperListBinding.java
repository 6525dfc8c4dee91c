/*
 * Declares the binding for the fragment_wall_paper_list layout. It holds a final handle to the
 * RecyclerView and a bindable view-model slot, and offers static factories that either inflate the
 * layout or attach to a view already inflated from it. Subclasses supply setViewModel, while
 * getViewModel returns whatever was last stored.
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

/** The generated binding of layout fragment_wall_paper_list. */
public abstract class FragmentWallPaperListBinding extends ViewDataBinding {
    /**
     * Assigned once, in the constructor, from the view the subclass finds in its mapped array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Stays null until a subclass setter stores a value, so getViewModel can return null.
     */
    @Bindable
    protected com.oblalio.free.module.wallpaper.list.WallPaperListViewModel mViewModel;

    /**
     * The subclass passes the RecyclerView cast from its bindings array, and this constructor only
     * stores it.
     */
    protected FragmentWallPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.oblalio.free.module.wallpaper.list.WallPaperListViewModel viewModel);

    @Nullable
    public com.oblalio.free.module.wallpaper.list.WallPaperListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWallPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default, so a component
        // set there applies to every inflation.
        return (FragmentWallPaperListBinding) inflateInternal(inflater, R.layout.fragment_wall_paper_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWallPaperListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false returns a detached view, which the caller must add
        // to a parent itself.
        return inflate(inflater, null, false);
    }

    public static FragmentWallPaperListBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it takes the same default component as
        // inflate.
        return (FragmentWallPaperListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wall_paper_list);
    }
}
