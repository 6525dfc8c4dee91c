package com.welsalia.modulecommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSampleBinding extends ViewDataBinding {
    protected ItemSampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
