/*
 * Base binding for the collect list fragment layout. It holds five views: a state container, back
 * and search images, a RecyclerView and a title. It also carries two bindable variables, the page
 * fragment and the view model; the concrete binding implements their setters, and the getters read
 * the protected fields. Instances come from inflate or from bind on a view already inflated from
 * fragment_collect_list.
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

/** The generated binding of layout fragment_collect_list. */
public abstract class FragmentCollectListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout appPageStateContainer;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView search;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Protected so the concrete setter can store it. It stays null until setPage is called, and
     * getPage returns it directly.
     */
    @Bindable
    protected com.oblalio.free.module.mine.collect.CollectListFragment mPage;
    /**
     * Also null until setViewModel runs. getViewModel returns whatever value was stored last.
     */
    @Bindable
    protected com.oblalio.free.module.mine.collect.CollectListViewModel mViewModel;

    /**
     * Only the five views are passed in. The two variables start null and are filled through their
     * setters.
     */
    protected FragmentCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout appPageStateContainer, android.widget.ImageView back, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView search, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appPageStateContainer = appPageStateContainer;
        this.back = back;
        this.recyclerView = recyclerView;
        this.search = search;
        this.title = title;
    }

    public abstract void setPage(@Nullable com.oblalio.free.module.mine.collect.CollectListFragment page);

    @Nullable
    public com.oblalio.free.module.mine.collect.CollectListFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.oblalio.free.module.mine.collect.CollectListViewModel viewModel);

    @Nullable
    public com.oblalio.free.module.mine.collect.CollectListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentCollectListBinding) inflateInternal(inflater, R.layout.fragment_collect_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCollectListBinding bind(@NonNull View view) {
        return (FragmentCollectListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collect_list);
    }
}
