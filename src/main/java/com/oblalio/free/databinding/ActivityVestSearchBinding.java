/*
 * Exposes the search screen's views as typed fields: a cancel text, the input field, a search
 * image, a pager and a list, plus a bindable VestSearchViewModel slot. Callers inflate or bind the
 * layout, then pass the view model to setVm. The subclass reads its LiveData to fill the input and
 * its hint, and to choose between the pager and the list.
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

/** The generated binding of layout activity_vest_search. */
public abstract class ActivityVestSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView search;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Null until setVm runs. While it is null, the input listener does nothing, and a binding
     * cycle sets empty text and no hint, passing true for the pager and false for the list.
     */
    @Bindable
    protected com.oblalio.free.module.home.VestSearchViewModel mVm;

    protected ActivityVestSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.EditText inputEdit, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView search, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.inputEdit = inputEdit;
        this.recyclerView = recyclerView;
        this.search = search;
        this.viewPager = viewPager;
    }

    /**
     * The subclass version marks the variable dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable com.oblalio.free.module.home.VestSearchViewModel vm);

    @Nullable
    public com.oblalio.free.module.home.VestSearchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityVestSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityVestSearchBinding) inflateInternal(inflater, R.layout.activity_vest_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVestSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_vest_search tree.
     */
    public static ActivityVestSearchBinding bind(@NonNull View view) {
        return (ActivityVestSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vest_search);
    }
}
