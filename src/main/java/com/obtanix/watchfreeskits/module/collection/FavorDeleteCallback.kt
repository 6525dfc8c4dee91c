/*
 * DeleteConfirmClickListener gives each unfavor request its own instance, and only the instance
 * flagged isLast calls refreshFavorites, whether its request failed or succeeded.
 */
package com.obtanix.watchfreeskits.module.collection

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

// Refreshes the favorites once the answer for the last deleted drama arrives
class FavorDeleteCallback(val isLast: Boolean, val fragment: CollectionFragment) :
    IDJXService.IDJXCallback<Any> {
    override fun onError(error: DJXError) {
        if (isLast) {
            CollectionFragment.refreshFavorites(fragment)
        }
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        if (isLast) {
            CollectionFragment.refreshFavorites(fragment)
        }
    }
}
