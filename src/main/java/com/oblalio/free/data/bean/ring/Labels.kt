/*
 * Mutable index and label pair where both fields start as null.
 */
package com.oblalio.free.data.bean.ring

data class Labels(
    var index: Int? = null,
    var label: String? =null
)
