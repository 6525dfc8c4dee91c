/*
 * Only shows a short toast on the application context; collect state and lists stay unchanged.
 */
package com.oblalio.free.module.home.new_file

import android.widget.Toast

suspend fun cancelCollect(viewModel: PlayViewModel) {
    Toast.makeText(viewModel.app, "取消收藏成功", Toast.LENGTH_SHORT).show()
}
