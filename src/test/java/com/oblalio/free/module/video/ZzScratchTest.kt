package com.oblalio.free.module.video
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
import localserver.LocalServer
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
@RunWith(RobolectricTestRunner::class)
class ZzScratchTest {
    companion object { @JvmStatic @BeforeClass fun server() { LocalServer.start() } }
    @Before fun setUp() = DramaTestSupport.start(sdk = false)
    @After fun tearDown() = DramaTestSupport.stop()
    @Test fun twice() {
        val a = DramaTestSupport.open(VestVideoFragment::class.java).get()
        DramaTestSupport.idle { a.screen<VestVideoFragment>().mViewBinding.tabLayout.tabCount == 4 }
        val b = DramaTestSupport.open(VestVideoFragment::class.java).get()
        DramaTestSupport.idle { b.screen<VestVideoFragment>().mViewBinding.tabLayout.tabCount == 4 }
    }
    @Test fun twiceFinished() {
        val a = DramaTestSupport.open(VestVideoFragment::class.java)
        DramaTestSupport.idle { a.get().screen<VestVideoFragment>().mViewBinding.tabLayout.tabCount == 4 }
        a.pause().stop().destroy()
        val b = DramaTestSupport.open(VestVideoFragment::class.java).get()
        DramaTestSupport.idle { b.screen<VestVideoFragment>().mViewBinding.tabLayout.tabCount == 4 }
    }
}
