/*
 * Abstract binding of the buy-VIP layout: it exposes the layout's seven id-bearing views as final
 * fields and holds the page and vm variables. The subclass fills the views through the constructor
 * and the variables through its setters. inflate and bind create an instance through the default
 * binding component. inflate builds the layout anew, while bind wraps a view that is already
 * inflated.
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

/** The generated binding of layout activity_vest_buy_vip. */
public abstract class ActivityVestBuyVipBinding extends ViewDataBinding {
    /**
     * Each view is set once in the constructor from the view found by its id and never changes
     * afterwards.
     */
    @NonNull
    public final android.widget.CheckedTextView agreePolicy;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.TextView payPrice;
    @NonNull
    public final android.widget.TextView payUnit;
    @NonNull
    public final android.widget.TextView recheck;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout wechatPay;
    /**
     * These variables are written only by the subclass's setPage and setVm; the getters return
     * whatever was last set, and null before that.
     */
    @Bindable
    protected com.oblalio.free.module.mine.VestBuyVipActivity mPage;
    @Bindable
    protected com.oblalio.free.module.mine.VestBuyVipViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed through to
     * ViewDataBinding.
     */
    protected ActivityVestBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckedTextView agreePolicy, com.youth.banner.Banner banner, android.widget.TextView payPrice, android.widget.TextView payUnit, android.widget.TextView recheck, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.FrameLayout wechatPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreePolicy = agreePolicy;
        this.banner = banner;
        this.payPrice = payPrice;
        this.payUnit = payUnit;
        this.recheck = recheck;
        this.recyclerView = recyclerView;
        this.wechatPay = wechatPay;
    }

    public abstract void setPage(@Nullable com.oblalio.free.module.mine.VestBuyVipActivity page);

    @Nullable
    public com.oblalio.free.module.mine.VestBuyVipActivity getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable com.oblalio.free.module.mine.VestBuyVipViewModel vm);

    @Nullable
    public com.oblalio.free.module.mine.VestBuyVipViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityVestBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityVestBuyVipBinding) inflateInternal(inflater, R.layout.activity_vest_buy_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVestBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false gives a detached view; the layout's root layout
        // parameters take effect only once the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityVestBuyVipBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_vest_buy_vip instead of inflating a new one.
        return (ActivityVestBuyVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vest_buy_vip);
    }
}
