/*
 * Abstract binding of the download layout: it exposes the back button and the list as views and
 * holds the vm variable, which the subclass sets. Instances come from inflate, which builds the
 * layout, or from bind, which wraps an existing view.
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

/** The generated binding of layout activity_vest_download. */
public abstract class ActivityVestDownloadBinding extends ViewDataBinding {
    /**
     * Both views are final, assigned once in the constructor from the views the subclass found by
     * id.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Written by the subclass's setVm; getVm returns null until a view model is set.
     */
    @Bindable
    protected com.oblalio.free.module.mine.VestDownloadViewModel mVm;

    protected ActivityVestDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.oblalio.free.module.mine.VestDownloadViewModel vm);

    @Nullable
    public com.oblalio.free.module.mine.VestDownloadViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityVestDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityVestDownloadBinding) inflateInternal(inflater, R.layout.activity_vest_download, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVestDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root and attachToRoot false give a detached view that the caller must add to a
        // parent.
        return inflate(inflater, null, false);
    }

    public static ActivityVestDownloadBinding bind(@NonNull View view) {
        return (ActivityVestDownloadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vest_download);
    }
}
