// The data-binding mapper of the com.welsalia.base module: the module has no binding layouts, so it answers
// for none, like the base adapters' mapper.
package com.welsalia.base;

/**
 * Inherits every lookup unchanged and declares no members of its own.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
