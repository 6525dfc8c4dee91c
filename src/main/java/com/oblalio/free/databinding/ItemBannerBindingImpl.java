/*
 * Concrete binding for item_banner whose root is an ImageView loaded from the item's simg string.
 * setItem stores the bean, sets flag 0x1 and requests a rebind. executeBindings then copies and
 * clears the flags under the lock, reads simg when the item flag or the full-refresh flag 0x2 is
 * set, and passes the value to ViewBindingAdapters.loadImage.
 */
package com.oblalio.free.databinding;

import bindingadapter.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBannerBindingImpl extends ItemBannerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because the only view is the root, which mapBindings places in slot 0 without needing
    // an id map.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.ImageView boundView0;

  public ItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.boundView0 = (android.widget.ImageView) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full refresh; because executeBindings tests the mask 0x3, the image is
        // loaded even if no item has been set.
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
    // variable id 5 = item
    if (5 == variableId) {
      setItem((com.oblalio.free.data.bean.ring.TypeListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.oblalio.free.data.bean.ring.TypeListBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // Set under the lock because executeBindings reads and clears the same word under this lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then clearing inside the lock means a setItem call that arrives during the
        // rebind sets a fresh flag and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String itemSimg = null;
        com.oblalio.free.data.bean.ring.TypeListBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemSimg null, and loadImage is still called with that null.
                if (item != null) {
                    // read item.simg
                    itemSimg = item.getSimg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setItem(bean) makes the flags 0x1; 0x1 & 0x3 is nonzero, so loadImage
            // receives bean.getSimg(), and the two trailing nulls fill its remaining parameters.
            ViewBindingAdapters.loadImage(this.boundView0, itemSimg, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
