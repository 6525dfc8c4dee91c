/*
 * Binds the colorful ringtone list layout to Java: it exposes the layout's RecyclerView as a final
 * field and holds one bindable view model slot. Subclasses supply setVm, and getVm returns
 * whatever was last stored there, or null before any call. The static methods either inflate the
 * layout with the default component or wrap a view already inflated from it.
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

/** The generated binding of layout fragment_vest_colorful_ringtong_list. */
public abstract class FragmentVestColorfulRingtongListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected com.oblalio.free.module.colorfulringtone.VestColorfulRingtoneListViewModel mVm;

    /**
     * The subclass looks up the RecyclerView and passes it in. The base constructor first records
     * the component, the root and the count of observed fields.
     */
    protected FragmentVestColorfulRingtongListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.oblalio.free.module.colorfulringtone.VestColorfulRingtoneListViewModel vm);

    @Nullable
    public com.oblalio.free.module.colorfulringtone.VestColorfulRingtoneListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentVestColorfulRingtongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates by layout id with the process-wide default component. The cast holds because
        // this layout id yields this binding type.
        return (FragmentVestColorfulRingtongListBinding) inflateInternal(inflater, R.layout.fragment_vest_colorful_ringtong_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVestColorfulRingtongListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the XML root's layout params are not
        // applied and the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    public static FragmentVestColorfulRingtongListBinding bind(@NonNull View view) {
        return (FragmentVestColorfulRingtongListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest_colorful_ringtong_list);
    }
}
