package com.obtanix.watchfreeskits.module.mine

import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
import com.obtanix.watchfreeskits.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryFragmentTest {
    @Before
    fun setUp() = DramaTestSupport.start()

    @After
    fun tearDown() = DramaTestSupport.stop()

    @Test
    fun listsWatchedDramasLatestFirstAndClearsThemAfterTheDeleteDialog() {
        DramaTestSupport.watch(10101, 48)
        DramaTestSupport.watch(20332, 70)
        val history = DramaTestSupport.open(HistoryFragment::class.java).get().screen<HistoryFragment>()
        val grid = history.mViewBinding.rvViewHistory
        DramaTestSupport.idle { grid.adapter!!.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(20332L, 10101L), (grid.adapter as CommonAdapter<DJXDrama>).data.map { it.id })

        history.mViewBinding.btnClear.performClick()
        DramaTestSupport.idle()
        val dialog = history.childFragmentManager.findFragmentByTag(CommonBindDialog::class.java.name) as CommonBindDialog<*>
        val view = dialog.requireView()
        assertEquals(listOf("确定清空观看历史吗？", "取消", "删除"), DramaTestSupport.texts(view))
        view.findViewById<android.view.View>(R.id.btn_delete).performClick()
        DramaTestSupport.idle { grid.adapter!!.itemCount == 0 }
        assertEquals(null, history.viewModel.loadingMessage.value)
    }
}
