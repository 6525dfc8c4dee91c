package com.obtanix.watchfreeskits.module.drama

import android.view.View
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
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
class IcpDramaFragmentTest {
    @Before
    fun setUp() = DramaTestSupport.start(sdk = false)

    @After
    fun tearDown() = DramaTestSupport.stop()

    @Test
    fun listsTheFiledDramasOnceTheSdkHasStarted() {
        val icp = DramaTestSupport.open(IcpDramaFragment::class.java).get().screen<IcpDramaFragment>()
        assertEquals(0, icp.mViewBinding.rvIcpDrama.adapter!!.itemCount)

        DramaTestSupport.startSdk()
        DramaTestSupport.idle { icp.mViewBinding.rvIcpDrama.adapter!!.itemCount == 7 }
        @Suppress("UNCHECKED_CAST")
        val dramas = (icp.mViewBinding.rvIcpDrama.adapter as CommonAdapter<DJXDrama>).data
        assertEquals(listOf(16820L, 20287, 17347, 20332, 18178, 17625, 20722), dramas.map { it.id })
        assertEquals(true, dramas.all { !it.icpNumber.isNullOrEmpty() })
        assertEquals(View.GONE, icp.mViewBinding.tvEmpty.visibility)
        assertEquals(null, icp.viewModel.loadingMessage.value)
    }
}
