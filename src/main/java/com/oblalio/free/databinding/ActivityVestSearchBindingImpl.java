/*
 * Drives the search screen from a VestSearchViewModel. Three of its LiveData fields (the input
 * word, the hot word and the searching flag) are observed in slots 0 to 2, and a text listener
 * writes the user's typing back into the input word. Changes set bits in mDirtyFlags,
 * requestRebind schedules executeBindings, and that method reads a snapshot of the flags to decide
 * what to refresh.
 */
package com.oblalio.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oblalio.free.BR;
import com.oblalio.free.R;

public class ActivityVestSearchBindingImpl extends ActivityVestSearchBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.input_edit, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // The input's text goes back into vm.inputWord as the user types.
    private androidx.databinding.InverseBindingListener inputEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            com.oblalio.free.module.home.VestSearchViewModel vm = mVm;
            // Does nothing when vm or its input LiveData is null, so text typed before setVm
            // reaches no model.
            if (vm != null && vm.getInputWord() != null) {
                vm.getInputWord().setValue(callbackArg_0);
            }
        }
    };
    /**
     * Bits 0 to 2 match the observed LiveData slots, bit 3 is the vm variable and bit 4 a full
     * rebind. The field starts with all bits set until invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVestSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityVestSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give the three LiveData slots that updateLiveDataRegistration fills
        // with ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone passes both masks in executeBindings, so a full rebind refreshes the
            // views and re-installs the text listener.
            mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setVm((com.oblalio.free.module.home.VestSearchViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.oblalio.free.module.home.VestSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 lies inside mask 0x1f, so a new vm makes the next cycle re-read and
            // re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes in slots 0 to 2 count. For example, a new value in the
        // searching LiveData arrives as slot 2 and sets 1L << 2 = 0x4.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that lands during this
            // cycle sets fresh bits that are kept for the next cycle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalio.free.module.home.VestSearchViewModel vm = mVm;
        String inputWord = null;
        String hotWord = null;
        boolean searching = false;
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.lifecycle.MutableLiveData<String> vmInputWord = vm != null ? vm.getInputWord() : null;
            // Re-registering with each current LiveData drops the observer from any previous one,
            // so a replaced view model stops driving the views.
            updateLiveDataRegistration(0, vmInputWord);
            inputWord = vmInputWord != null ? vmInputWord.getValue() : null;
            androidx.lifecycle.MutableLiveData<String> vmHotWord = vm != null ? vm.getHotWord() : null;
            updateLiveDataRegistration(1, vmHotWord);
            hotWord = vmHotWord != null ? vmHotWord.getValue() : null;
            androidx.lifecycle.MutableLiveData<Boolean> vmSearching = vm != null ? vm.getSearching() : null;
            updateLiveDataRegistration(2, vmSearching);
            // safeUnbox turns a null Boolean into false, so a missing flag counts as not
            // searching.
            searching = safeUnbox(vmSearching != null ? vmSearching.getValue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, inputWord);
            this.inputEdit.setHint(hotWord);
            // The pager and the list get opposite arguments, so with searching true the list gets
            // true and the pager false.
            bindingadapter.ViewBindingAdapters.setVisibleOrGone(this.viewPager, !searching);
            bindingadapter.ViewBindingAdapters.setVisibleOrGone(this.recyclerView, searching);
        }
        // Only bit 4, set by invalidateAll, re-installs the listener. With the 0x4 example above,
        // 0x4 & 0x10 is 0 and this step is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditandroidTextAttrChanged);
        }
    }
}
