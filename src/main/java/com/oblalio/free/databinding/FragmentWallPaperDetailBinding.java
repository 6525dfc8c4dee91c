/*
 * Binds the wallpaper detail layout to Java: it exposes the wallpaper image and the save text
 * view, and keeps two bindable slots for the detail fragment and its view model. Each getter
 * returns the last stored value, or null before any call. The fragment slot matters because the
 * concrete binding builds the save button's click listener from it.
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

/** The generated binding of layout fragment_wall_paper_detail. */
public abstract class FragmentWallPaperDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivWallPaper;
    @NonNull
    public final android.widget.TextView tvSave;
    /**
     * Read by executeBindings in the subclass to wire tvSave's click. While it is null, the button
     * gets no listener.
     */
    @Bindable
    protected com.oblalio.free.module.wallpaper.detail.WallPaperDetailFragment mPage;
    @Bindable
    protected com.oblalio.free.module.wallpaper.detail.WallPaperDetailViewModel mViewModel;

    /**
     * The two views have different types, so passing them in the wrong order would not compile.
     */
    protected FragmentWallPaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivWallPaper, android.widget.TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWallPaper = ivWallPaper;
        this.tvSave = tvSave;
    }

    public abstract void setPage(@Nullable com.oblalio.free.module.wallpaper.detail.WallPaperDetailFragment page);

    @Nullable
    public com.oblalio.free.module.wallpaper.detail.WallPaperDetailFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.oblalio.free.module.wallpaper.detail.WallPaperDetailViewModel viewModel);

    @Nullable
    public com.oblalio.free.module.wallpaper.detail.WallPaperDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWallPaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast is valid only because this layout id yields this binding type.
        return (FragmentWallPaperDetailBinding) inflateInternal(inflater, R.layout.fragment_wall_paper_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWallPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the root.
        return inflate(inflater, null, false);
    }

    public static FragmentWallPaperDetailBinding bind(@NonNull View view) {
        return (FragmentWallPaperDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wall_paper_detail);
    }
}
