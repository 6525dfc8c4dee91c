/*
 * Fills the details screen from the view model. The video record from getVideoRes drives the name,
 * description, label-prefixed actor, actors and director texts, the score text, the rating bar,
 * the cover image and the tag list, while the likes LiveData from getLikes drives a second list.
 * mDirtyFlags, guarded by this, records why a rebind is needed: setVm, invalidateAll and a change
 * in the observed LiveData set bits and request a rebind. executeBindings takes the bits and
 * updates only the views those bits reach. Only the likes list is observed, so the record's fields
 * are re-read just on view-model and full-invalidation passes.
 */
package com.ralveza.ast.databinding;

import bindingadapter.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.AstDetailsViewModel;
import com.ralveza.ast.BR;
import com.ralveza.ast.R;

public class AstActivityDetailsBindingImpl extends AstActivityDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the id of tvSeeDetails to slot 11 so mapBindings places that view, which receives
        // no bound value, in bindings[11].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSeeDetails, 11);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * 0x1 means the likes LiveData changed, 0x2 a new view model and 0x4 a full invalidation; -1
     * sets every bit until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public AstActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: bindings[0] is the NestedScrollView root and slots 1 to 11 hold the named
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AstActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order; for example, TvActor comes from bindings[7], ivImage
        // from [1] and tvSeeDetails from [11]. Each index must match the slot that mapBindings
        // filled for that view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.RatingBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags of the ten bound views and the root; tvSeeDetails is not among them.
        this.TvActor.setTag(null);
        this.actor.setTag(null);
        this.director.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingbar.setTag(null);
        this.rvLike.setTag(null);
        this.rvTag.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills every view; with no view model set, the texts still
        // receive their labels, as traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the id of the "vm" variable
        if (25 == variableId) {
            setVm((AstDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AstDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both getLikes and getVideoRes from the new
            // instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the likes LiveData; no other slot is observed, so other ids return
                // false.
                return onChangeVmLike((androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLike(androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> VmLike, int fieldId) {
        // Only BR._all sets the likes bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change during this pass set a new
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ralveza.ast.data.bean.VideoRes> vmLikeGetValue = null;
        com.ralveza.ast.data.bean.VideoRes vmVideoRes = null;
        java.lang.String vmVideoResDirectors = null;
        java.lang.String vmVideoResDesc = null;
        java.lang.String vmVideoResName = null;
        java.lang.String vmVideoResActor = null;
        java.util.List<java.lang.String> vmVideoResTagNameList = null;
        com.ralveza.ast.AstDetailsViewModel vm = mVm;
        java.lang.String javaLangStringFormatVmVideoResScoreStringVmVideoResScore = null;
        java.lang.String vmVideoResThumbUrl = null;
        java.lang.String javaLangStringFormatVmVideoResDirectorsStringVmVideoResDirectors = null;
        float vmVideoResRating = 0.0f;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> vmLike = null;
        java.lang.String vmVideoResActors = null;
        java.lang.String javaLangStringFormatVmVideoResActorStringVmVideoResActor = null;
        java.lang.String javaLangStringFormatVmVideoResActorsStringVmVideoResActors = null;

        // 0x7 is non-zero for any reason, so the likes LiveData is re-registered and its value
        // read on every pass, even when vm is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.like
                    vmLike = vm.getLikes();
                }
                updateLiveDataRegistration(0, vmLike);


                if (vmLike != null) {
                    // read vm.like.getValue()
                    vmLikeGetValue = vmLike.getValue();
                }

            // 0x6 leaves out the likes bit: with dirtyFlags 0x1 alone, 0x1 & 0x6 = 0, so the
            // record is not re-read and only rvLike is rebound.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.videoRes
                        vmVideoRes = vm.getVideoRes();
                    }


                    // When vm or the record is null, every string stays null and rating stays
                    // 0.0f, so the formats below still run. The text labels are then followed by
                    // null and the score shows 0.0. A rating of 8.46f shows as 8.5, because %.1f
                    // rounds to one decimal in a locale that uses a point.
                    if (vmVideoRes != null) {
                        // read vm.videoRes.name
                        vmVideoResName = vmVideoRes.getName();
                        // read vm.videoRes.actors
                        vmVideoResActors = vmVideoRes.getActors();
                        // read vm.videoRes.tagNameList
                        vmVideoResTagNameList = vmVideoRes.getTagNameList();
                        // read vm.videoRes.actor
                        vmVideoResActor = vmVideoRes.getActor();
                        // read vm.videoRes.desc
                        vmVideoResDesc = vmVideoRes.getDesc();
                        // read vm.videoRes.directors
                        vmVideoResDirectors = vmVideoRes.getDirectors();
                        // read vm.videoRes.rating
                        vmVideoResRating = vmVideoRes.getRating();
                        // read vm.videoRes.thumb_url
                        vmVideoResThumbUrl = vmVideoRes.getThumb_url();
                    }


                    // read String.format("演员: %s", vm.videoRes.actors)
                    javaLangStringFormatVmVideoResActorsStringVmVideoResActors = java.lang.String.format("演员: %s", vmVideoResActors);
                    // read String.format("演员: %s", vm.videoRes.actor)
                    javaLangStringFormatVmVideoResActorStringVmVideoResActor = java.lang.String.format("演员: %s", vmVideoResActor);
                    // read String.format("导演: %s", vm.videoRes.directors)
                    javaLangStringFormatVmVideoResDirectorsStringVmVideoResDirectors = java.lang.String.format("导演: %s", vmVideoResDirectors);
                    // read String.format("豆瓣 %.1f", vm.videoRes.rating)
                    javaLangStringFormatVmVideoResScoreStringVmVideoResScore = java.lang.String.format("豆瓣 %.1f", vmVideoResRating);
            }
        }
        // Runs on the same passes as the record read, so the views get the values just computed;
        // on a likes-only pass they keep their previous content.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvActor, javaLangStringFormatVmVideoResActorStringVmVideoResActor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actor, javaLangStringFormatVmVideoResActorsStringVmVideoResActors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.director, javaLangStringFormatVmVideoResDirectorsStringVmVideoResDirectors);
            // The thumbnail URL is null when there is no record and is handed to the adapter
            // unchanged.
            ViewBindingAdapters.loadImage(this.ivImage, vmVideoResThumbUrl, null, null);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, vmVideoResRating);
            // Tag names are bound with ast_item_tag rows and null in the listener position, unlike
            // the likes list below, which passes OpenDetailsListener.
            com.welsalia.modulecommon.util.BindingAdapterUtil.bindList(this.rvTag, R.layout.ast_item_tag, vmVideoResTagNameList, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmVideoResDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmVideoResName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, javaLangStringFormatVmVideoResScoreStringVmVideoResScore);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass: the likes list, possibly null, is bound with item_home_hot rows
            // and the shared OpenDetailsListener, plus the value 19 as the last argument.
            com.welsalia.modulecommon.util.BindingAdapterUtil.bindList(this.rvLike, R.layout.item_home_hot, vmLikeGetValue, com.ralveza.ast.OpenDetailsListener.INSTANCE, 
            19);
        }
    }
}
