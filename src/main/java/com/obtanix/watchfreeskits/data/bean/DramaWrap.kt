/*
 * Pairs a drama with two mutable UI flags, both false when created.
 */
package com.obtanix.watchfreeskits.data.bean

import com.bytedance.sdk.djx.model.DJXDrama

/** A favoured drama in the favourites grid; showSelected: the grid is in selection mode. */
class DramaWrap(val djxDrama: DJXDrama) {
    var showSelected: Boolean = false
    var selected: Boolean = false
}
