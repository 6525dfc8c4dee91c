/*
 * Appends the ring to the view model's in-memory list and shows a short toast, without touching
 * the database.
 */
package com.oblalio.free.module.home.new_file

import android.widget.Toast
import com.oblalio.free.data.bean.ring.CollectRing

suspend fun addCollectRing(collectRing: CollectRing, viewModel: PlayViewModel) {
    viewModel.collectedRings.add(collectRing)
    Toast.makeText(viewModel.app, "收藏成功", Toast.LENGTH_SHORT).show()
}
