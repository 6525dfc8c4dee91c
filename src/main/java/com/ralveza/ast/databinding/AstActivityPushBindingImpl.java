/*
 * Binds a detail screen to one view model. The selected-video LiveData fills a rating bar, a tag
 * list, and the name, description and score texts, while the view model's create time fills the
 * day, month and weekday texts. setVm and LiveData changes set dirty bits and request a rebind,
 * and executeBindings consumes the bits and updates only the view groups they cover. There is a
 * single observable slot, for the selected video.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.ast.R;

public class AstActivityPushBindingImpl extends AstActivityPushBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner has an id but no binding expression, so it gets slot 9, after the bound views
        // in slots 1 to 8.
        sViewsWithIds.put(R.id.banner, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AstActivityPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AstActivityPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData slot registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.RatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingbar.setTag(null);
        this.rvTag.setTag(null);
        this.tvDay.setTag(null);
        this.tvDesc.setTag(null);
        this.tvMonth.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvWeek.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which both masks in executeBindings contain, so the first pass
        // fills every view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted and any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (25 == variableId) {
            setVm((com.ralveza.ast.AstPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralveza.ast.AstPushViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both 0x7 and 0x6, so a new view model refreshes the video fields and
            // the dates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrent((androidx.lifecycle.MediatorLiveData<com.ralveza.ast.data.bean.VideoRes>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrent(androidx.lifecycle.MediatorLiveData<com.ralveza.ast.data.bean.VideoRes> VmCurrent, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true asks the base class for a rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectedVideoDesc = null;
        float vmSelectedVideoRating = 0f;
        com.ralveza.ast.AstPushViewModel vm = mVm;
        java.util.List<java.lang.String> vmSelectedVideoTagNameList = null;
        java.util.Date vmCreateTime = null;
        java.lang.String vmSelectedVideoName = null;
        com.ralveza.ast.data.bean.VideoRes vmSelectedVideo = null;
        java.lang.String vmSelectedVideoRatingVmSelectedVideoRatingTvScoreJavaLangStringFormatTvScoreStringValueOfVmSelectedVideoRating = null;
        androidx.lifecycle.MediatorLiveData<com.ralveza.ast.data.bean.VideoRes> vmSelectedVideo1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // createTime is read only when the view model changed or a full invalidate is pending.
            // On a selectedVideo-only change (0x1) it stays null, which does no harm because the
            // date views update only under mask 0x6.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.createTime
                        vmCreateTime = vm.getCreateTime();
                    }
            }

                // This part runs for any dirty bit, so the selected-video registration is
                // refreshed even when only bit 0x1 is set. With a null vm, slot 0 is registered to
                // null.
                if (vm != null) {
                    // read vm.selectedVideo
                    vmSelectedVideo1 = vm.getSelectedVideo();
                }
                updateLiveDataRegistration(0, vmSelectedVideo1);


                if (vmSelectedVideo1 != null) {
                    // read vm.selectedVideo.getValue()
                    vmSelectedVideo = vmSelectedVideo1.getValue();
                }


                // With no view model, no LiveData or a null value, the rating stays 0f and the
                // texts and tag list stay null, so the views are cleared rather than left showing
                // old content.
                if (vmSelectedVideo != null) {
                    // read vm.selectedVideo.getValue().rating
                    vmSelectedVideoRating = vmSelectedVideo.getRating();
                    // read vm.selectedVideo.getValue().name
                    vmSelectedVideoName = vmSelectedVideo.getName();
                    // read vm.selectedVideo.getValue().desc
                    vmSelectedVideoDesc = vmSelectedVideo.getDesc();
                    // read vm.selectedVideo.getValue().tagNameList
                    vmSelectedVideoTagNameList = vmSelectedVideo.getTagNameList();
                }


                // read String.format("\u8bc4\u5206 %.1f", vm.selectedVideo.getValue().rating)
                vmSelectedVideoRatingVmSelectedVideoRatingTvScoreJavaLangStringFormatTvScoreStringValueOfVmSelectedVideoRating = java.lang.String.format("\u8bc4\u5206 %.1f", vmSelectedVideoRating);
        }
        // Mask 0x7 covers every bit, so any change re-applies the rating, tags, name, description
        // and score together. String.format builds the score as a fixed prefix plus the rating to
        // one decimal in the default locale, so 8 becomes 8.0 and an absent video gives 0.0.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, vmSelectedVideoRating);
            com.welsalia.modulecommon.util.BindingAdapterUtil.bindList(this.rvTag, com.ralveza.ast.R.layout.ast_item_tag, vmSelectedVideoTagNameList, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmSelectedVideoDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmSelectedVideoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, vmSelectedVideoRatingVmSelectedVideoRatingTvScoreJavaLangStringFormatTvScoreStringValueOfVmSelectedVideoRating);
        }
        // The three date views share one Date and differ only in the pattern passed to formatDate.
        // A null date is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            com.welsalia.modulecommon.util.BindingAdapterUtil.formatDate(this.tvDay, vmCreateTime, "dd");
            com.welsalia.modulecommon.util.BindingAdapterUtil.formatDate(this.tvMonth, vmCreateTime, "/MM");
            com.welsalia.modulecommon.util.BindingAdapterUtil.formatDate(this.tvWeek, vmCreateTime, "E");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedVideo
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
