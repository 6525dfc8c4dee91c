/*
 * Concrete binding for item_collect_ring that records the label list and the view model in the
 * dirty-flag word and pushes them to the views in executeBindings. The labels (flag 0x1) go to
 * BindingAdapterUtil.bindList on the nested RecyclerView with the item_ringtone_label row layout.
 * The view model (flag 0x8) supplies the title text, and 0x10 marks a full refresh that makes both
 * run. The item click listener skips the flags and is set on the root at once, while the plain
 * click listener is only stored.
 */
package com.oblalio.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.modulecommon.util.BindingAdapterUtil;
import com.oblalio.free.R;

public class ItemCollectRingBindingImpl extends ItemCollectRingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only setting_ringtone is looked up by id; mapBindings finds the other views through their
    // binding tags, and their slots 0 to 2 match the casts below.
    sViewsWithIds.put(R.id.setting_ringtone, 3);
  }

  public ItemCollectRingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root content, the title, the label list and the ringtone icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCollectRingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      );
    // Clears the tags that mapBindings used to find these three views, after they have been read.
    this.content.setTag(null);
    this.itemLabelRecyclerView.setTag(null);
    this.itemTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starting from 0x10 alone, both the 0x11 and the 0x18 masks match, so the first pass
        // binds labels and title even if no setter has run.
        mDirtyFlags = 0x10L;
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
    // variable ids: 7 = labels, 15 = onItemClickListener, 14 = onClickListener, 24 = viewModel
    if (7 == variableId) {
      setLabels((java.util.List<com.oblalio.free.data.bean.ring.Labels>) variable);
    }
    else if (15 == variableId) {
      setOnItemClickListener((android.view.View.OnClickListener) variable);
    }
    else if (14 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (24 == variableId) {
      setViewModel((com.oblalio.free.data.bean.ring.CollectRing) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabels(@Nullable java.util.List<com.oblalio.free.data.bean.ring.Labels> Labels) {
    this.mLabels = Labels;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    // Flag 0x1 only triggers the list binding: the mask 0x11 includes it while 0x18 does not, so
    // the title is left alone.
    super.requestRebind();
  }
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
  }
  /** The row's click (a tap uncollects the ring). */
  public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
    // Takes effect immediately rather than in executeBindings, so passing null clears the root's
    // listener straight away.
    getRoot().setOnClickListener(OnItemClickListener);
  }
  public void setViewModel(@Nullable com.oblalio.free.data.bean.ring.CollectRing ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    // Flag 0x8 falls inside the 0x18 mask only, so only the title is refreshed.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copy and clear under the lock so that setters racing with this pass add their flags for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.util.List<com.oblalio.free.data.bean.ring.Labels> labels = mLabels;
        java.lang.String viewModelTitle = null;
        com.oblalio.free.data.bean.ring.CollectRing viewModel = mViewModel;

        // For example, setViewModel(ring) makes the flags 0x8; 0x8 & 0x18 is nonzero, so the title
        // is read, while 0x8 & 0x11 is zero and the label list is not rebound.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // labels is null if it was never set and is passed through as is, together with two
            // nulls for bindList's remaining parameters.
            BindingAdapterUtil.bindList(this.itemLabelRecyclerView, R.layout.item_ringtone_label, labels, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null view model gives a null title, and this adapter applies that null to the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labels
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
