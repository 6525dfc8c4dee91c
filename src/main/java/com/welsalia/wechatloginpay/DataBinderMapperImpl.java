// The data-binding mapper of the com.welsalia.wechatloginpay module: the module has no binding layouts, so it
// answers for none, like the base adapters' mapper.
package com.welsalia.wechatloginpay;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
