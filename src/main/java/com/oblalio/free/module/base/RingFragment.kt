/*
 * One process-wide slot shared by every caller, starting as null.
 */
package com.oblalio.free.module.base

import com.oblalio.free.data.bean.ring.RingDataBean

/** The ring list's preview state: the ring being played. */
class RingFragment {
    companion object {
        var currentPlay: RingDataBean? = null
    }
}
