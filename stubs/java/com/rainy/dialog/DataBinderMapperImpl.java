// Stand-in for the com.rainy.dialog library (no registry serves it): its data-binding mapper; the
// stand-in has no binding layouts, so it answers for none, like the base adapters' mapper.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
