/*
 * Binds the guide page layout to Java: it exposes the layout's ViewPager and keeps two bindable
 * slots, the page fragment and its view model. Each getter returns the value last stored, or null
 * before any setter call. Subclasses decide what a setter does beyond storing. The static methods
 * either inflate the layout with the default component or wrap a view already inflated from it.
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

/** The generated binding of layout fragment_vest_guide_page. */
public abstract class FragmentVestGuidePageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected com.oblalio.free.module.guide.VestGuidePageFragment mPage;
    @Bindable
    protected com.oblalio.free.module.guide.GuidePageViewModel mViewModel;

    /**
     * The subclass looks up the ViewPager and passes it in. The base constructor first records the
     * component, the root and the number of observed fields.
     */
    protected FragmentVestGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setPage(@Nullable com.oblalio.free.module.guide.VestGuidePageFragment page);

    @Nullable
    public com.oblalio.free.module.guide.VestGuidePageFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.oblalio.free.module.guide.GuidePageViewModel viewModel);

    @Nullable
    public com.oblalio.free.module.guide.GuidePageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVestGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast is valid only because this layout id yields this binding type.
        return (FragmentVestGuidePageBinding) inflateInternal(inflater, R.layout.fragment_vest_guide_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVestGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the returned
        // root to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentVestGuidePageBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating it again.
        return (FragmentVestGuidePageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest_guide_page);
    }
}
