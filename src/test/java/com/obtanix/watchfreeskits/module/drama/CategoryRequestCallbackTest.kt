package com.obtanix.watchfreeskits.module.drama

import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.DramaTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryRequestCallbackTest {
    private lateinit var model: CategoryListViewModel

    @Before
    fun setUp() {
        DramaTestSupport.start(sdk = false)
        model = CategoryListViewModel(DramaTestSupport.app)
        model.loadArguments(null)
    }

    @After
    fun tearDown() = DramaTestSupport.stop()

    /** Dramas 1..count; every third one has a filing number. */
    private fun page(count: Int): List<DJXDrama> = (1..count).map { n ->
        DJXDrama().apply { id = n.toLong(); icpNumber = if (n % 3 == 0) "ICP-$n" else null }
    }

    private fun answer(dramas: List<DJXDrama>): List<Long> {
        CategoryRequestCallback(model).onSuccess(dramas, null)
        DramaTestSupport.idle()
        return model.dramas.value!!.map { if (it.desc == model.adLabel) -1L else it.id }
    }

    @Test
    fun auditModeListsOnlyDramasWithAFilingNumber() {
        assertEquals((1L..7L).toList(), answer(page(7)))
        DramaTestSupport.config()["audit_mode"] = "true"
        assertEquals(listOf(3L, 6L, 9L), answer(page(10)))
    }

    @Test
    fun adRowGoesInAsEverySeventhRowWhileTheSwitchIsOn() {
        DramaTestSupport.config()["native_ad_theater"] = "true"
        assertEquals(listOf(1L, 2, 3, 4, 5, 6, -1, 7, 8, 9, 10, 11, 12, -1, 13, 14), answer(page(14)))
        DramaTestSupport.config()["native_ad_theater"] = "false"
        assertEquals((1L..14L).toList(), answer(page(14)))
    }
}
