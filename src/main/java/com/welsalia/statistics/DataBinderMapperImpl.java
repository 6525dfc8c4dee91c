// The data-binding mapper of the com.welsalia.statistics module: the module has no binding layouts, so it answers
// for none, like the base adapters' mapper.
package com.welsalia.statistics;

/**
 * Declares nothing of its own, so every lookup falls through to the base-adapters mapper it
 * extends.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
