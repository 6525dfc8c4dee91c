/*
 * Binds the community page by handing the view model's live post list to the list view, and
 * rebinds whenever that LiveData changes. setVm marks the model dirty. executeBindings re-reads
 * vm.data, moves the LiveData observation to it, and passes its current value with the
 * item_community row layout to BindingAdapterUtil.bindList.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import com.ralveza.ast.AstCommunityViewModel;
import com.ralveza.ast.R;
import com.ralveza.ast.data.bean.CommunityDataBean;
import com.welsalia.modulecommon.util.BindingAdapterUtil;
import java.util.List;

/** Binds the community page: rvList shows vm.data. Bits: 0x1 vm.data, 0x2 vm, 0x4 full rebind. */
public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {
    @NonNull
    private final android.view.ViewGroup mboundView0;
    private long mDirtyFlags = -1;

    public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing vm.data.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone still passes the 0x7 mask in executeBindings, so the first pass binds
            // the list.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 25 is the id of the "vm" variable
        if (25 == variableId) {
            setVm((AstCommunityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable AstCommunityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.data, and field id 0 means its value changed. Setting 0x1 and returning
        // true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AstCommunityViewModel vm = mVm;
        List<CommunityDataBean> vmDataGetValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // read vm.data
            MutableLiveData<List<CommunityDataBean>> vmData = vm != null ? vm.getData() : null;
            // Observes the new LiveData in slot 0 and drops any earlier one, so swapping view
            // models does not leave the old list bound. Updates arrive only once a lifecycle owner
            // is set on this binding.
            updateLiveDataRegistration(0, vmData);
            vmDataGetValue = vmData != null ? vmData.getValue() : null;
            // The list is null when vm or its LiveData value is null.
            BindingAdapterUtil.bindList(this.rvList, R.layout.item_community, vmDataGetValue, null, null);
        }
    }
}
