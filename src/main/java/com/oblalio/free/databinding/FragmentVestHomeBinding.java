/*
 * Binds the home layout to Java: it exposes ten of the layout's views as final fields and keeps
 * three bindable slots, for a rank item click callback, the home fragment and its view model. Each
 * getter returns the value a subclass setter last stored, or null before any call. The static
 * methods inflate the layout with the default component or wrap a view already inflated from it.
 * This class only holds these references; what each setter triggers is left to the concrete
 * subclass.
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

/** The generated binding of layout fragment_vest_home. */
public abstract class FragmentVestHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView pic1;
    @NonNull
    public final android.widget.ImageView pic2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTypeList;
    @NonNull
    public final android.widget.FrameLayout search;
    @NonNull
    public final android.widget.TextView tvHomeMember;
    @NonNull
    public final android.widget.TextView tvRegards;
    @NonNull
    public final android.widget.TextView tvTypeTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Null until setOnRankItemClick stores a callback. Its type argument means only TypeListBean
     * items can be handed to it.
     */
    @Bindable
    protected app.listener.OnItemClickCallback<com.oblalio.free.data.bean.ring.TypeListBean> mOnRankItemClick;
    @Bindable
    protected com.oblalio.free.module.home.VestHomeFragment mPage;
    @Bindable
    protected com.oblalio.free.module.home.VestHomeViewModel mVm;

    /**
     * Takes every view in the same order as the fields. Several share a type, such as the two
     * ImageViews and the two RecyclerViews, so a caller that swapped them would still compile but
     * wire the wrong view to each field.
     */
    protected FragmentVestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.ImageView pic1, android.widget.ImageView pic2, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView rvTypeList, android.widget.FrameLayout search, android.widget.TextView tvHomeMember, android.widget.TextView tvRegards, android.widget.TextView tvTypeTitle, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.recyclerView = recyclerView;
        this.rvTypeList = rvTypeList;
        this.search = search;
        this.tvHomeMember = tvHomeMember;
        this.tvRegards = tvRegards;
        this.tvTypeTitle = tvTypeTitle;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the concrete binding decides whether storing a new callback also schedules a
     * rebind.
     */
    public abstract void setOnRankItemClick(@Nullable app.listener.OnItemClickCallback<com.oblalio.free.data.bean.ring.TypeListBean> onRankItemClick);

    @Nullable
    public app.listener.OnItemClickCallback<com.oblalio.free.data.bean.ring.TypeListBean> getOnRankItemClick() {
        return mOnRankItemClick;
    }

    /**
     * Abstract for the same reason: the subclass decides whether setting the fragment marks
     * anything dirty.
     */
    public abstract void setPage(@Nullable com.oblalio.free.module.home.VestHomeFragment page);

    @Nullable
    public com.oblalio.free.module.home.VestHomeFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable com.oblalio.free.module.home.VestHomeViewModel vm);

    @Nullable
    public com.oblalio.free.module.home.VestHomeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. The cast is valid only because this layout id
        // yields this binding type.
        return (FragmentVestHomeBinding) inflateInternal(inflater, R.layout.fragment_vest_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    public static FragmentVestHomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_vest_home rather than inflating the layout
        // again.
        return (FragmentVestHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest_home);
    }
}
