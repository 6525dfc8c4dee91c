/*
 * Connects a RandomListViewModel to the random-list RecyclerView through dirty flags. setVm sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears both under the lock. A
 * change in either bit installs the model's adapter. Only a full invalidation also runs
 * BindingAdapterUtil.bindList with the item_ringtone_new row layout.
 */
package com.oblalio.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.modulecommon.util.BindingAdapterUtil;
import com.oblalio.free.R;
import com.oblalio.free.module.base.NewRingtoneListAdapter;
import com.oblalio.free.module.home.new_file.NewRingtoneListViewModel;
import com.oblalio.free.module.home.new_file.RandomListViewModel;

public class FragmentRandomListBindingImpl extends FragmentRandomListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentRandomListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two slots: the root FrameLayout at 0 and the RecyclerView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentRandomListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag that mapBindings read to place the RecyclerView in slot 1.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // Id 25 is the only variable this layout takes; any other id is refused with false.
      if (25 == variableId) {
          setVm((com.oblalio.free.module.home.new_file.RandomListViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RandomListViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the vm property before asking for a rebind.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing together means a setVm during execution leaves its bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NewRingtoneListViewModel vm = mVm;
      NewRingtoneListAdapter vmAdapter = null;

    if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
          // read vm.adapter
          vmAdapter = vm.adapter;
      }
    }
    // A null vm leaves vmAdapter null, so the RecyclerView's adapter is removed.
    if ((dirtyFlags & 0x3L) != 0) {
      this.recyclerView.setAdapter(vmAdapter);
    }
    // Example: after setVm alone the flags are 0x1, and 0x1 & 0x2 is zero, so bindList is skipped;
    // after invalidateAll the flags are 0x2, so it runs with the row layout and three null
    // arguments.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapterUtil.bindList(this.recyclerView, R.layout.item_ringtone_new, null, null, null);
    }
  }
}
