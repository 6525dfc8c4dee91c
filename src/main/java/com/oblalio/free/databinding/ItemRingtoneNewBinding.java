/*
 * Declares the binding for the item_ringtone_new layout, with the same views and variables as the
 * item_ringtone binding. Subclasses receive the eight resolved views through the constructor and
 * implement the five setters. Callers read the views through the public fields and the variables
 * through the getters. The static inflate and bind overloads all go through inflateInternal or
 * bind with the item_ringtone_new id, filling in the default component when none is given.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.oblalio.free.data.bean.ring.Labels;
import com.oblalio.free.data.bean.ring.RingDataBean;

import java.util.List;

public abstract class ItemRingtoneNewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Public and final, so callers can read these views directly after construction but cannot
     * replace them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemLabelRecyclerView;
    @NonNull
    public final android.widget.ImageView itemMenu;
    @NonNull
    public final android.widget.ImageView itemPointer;
    @NonNull
    public final android.widget.LinearLayout itemSettingBg;
    @NonNull
    public final android.widget.TextView itemTitle;
    @NonNull
    public final android.widget.TextView settingColorfulRingtone;
    @NonNull
    public final android.widget.TextView settingDownload;
    @NonNull
    public final android.widget.TextView settingRingtone;
    /**
     * The protected fields are written only by subclass setters; the getters return null until a
     * value is set.
     */
    @Bindable
    protected List<Labels> mLabels;
    @Bindable
    protected RingDataBean mItem;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * inPlaying and isMenu are LiveData holding one RingDataBean each, so a subclass can observe
     * them and restyle the row when their values change.
     */
    @Bindable
    protected LiveData<RingDataBean> mInPlaying;
    @Bindable
    protected LiveData<RingDataBean> mIsMenu;

    /**
     * _localFieldCount tells the base class how many observable variables the subclass will
     * register; each view parameter maps to the public field of the same name.
     */
    public ItemRingtoneNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView itemLabelRecyclerView
        , android.widget.ImageView itemMenu
        , android.widget.ImageView itemPointer
        , android.widget.LinearLayout itemSettingBg
        , android.widget.TextView itemTitle
        , android.widget.TextView settingColorfulRingtone
        , android.widget.TextView settingDownload
        , android.widget.TextView settingRingtone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLabelRecyclerView = itemLabelRecyclerView;
        this.itemMenu = itemMenu;
        this.itemPointer = itemPointer;
        this.itemSettingBg = itemSettingBg;
        this.itemTitle = itemTitle;
        this.settingColorfulRingtone = settingColorfulRingtone;
        this.settingDownload = settingDownload;
        this.settingRingtone = settingRingtone;
    }

    /**
     * Abstract, because the generated implementation must also record the change and request a
     * rebind.
     */
    public abstract void setLabels(@Nullable List<Labels> Labels);
    @Nullable
    public List<Labels> getLabels() {
        return mLabels;
    }

    /**
     * item is the row's own RingDataBean, the value the LiveData variables can be compared
     * against.
     */
    public abstract void setItem(@Nullable RingDataBean Item);
    @Nullable
    public RingDataBean getItem() {
        return mItem;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Passing null detaches this row from any playing-state source.
     */
    public abstract void setInPlaying(@Nullable LiveData<RingDataBean> InPlaying);
    @Nullable
    public LiveData<RingDataBean> getInPlaying() {
        return mInPlaying;
    }

    public abstract void setIsMenu(@Nullable LiveData<RingDataBean> IsMenu);
    @Nullable
    public LiveData<RingDataBean> getIsMenu() {
        return mIsMenu;
    }

    @NonNull
    public static ItemRingtoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default binding component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRingtoneNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingtoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_ringtone_new into root; the view is added to root only when attachToRoot
        // is true.
        return androidx.databinding.ViewDataBinding.<ItemRingtoneNewBinding>inflateInternal(inflater, com.oblalio.free.R.layout.item_ringtone_new, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRingtoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root view gets no layout params from a parent.
        return androidx.databinding.ViewDataBinding.<ItemRingtoneNewBinding>inflateInternal(inflater, com.oblalio.free.R.layout.item_ringtone_new, null, false, component);
    }
    public static ItemRingtoneNewBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRingtoneNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is by layout id, so the view must come from item_ringtone_new for this cast
        // to match.
        return (ItemRingtoneNewBinding)bind(component, view, com.oblalio.free.R.layout.item_ringtone_new);
    }
}
