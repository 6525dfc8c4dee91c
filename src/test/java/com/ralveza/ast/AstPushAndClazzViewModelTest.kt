package com.ralveza.ast

import com.ralveza.ast.AstTestSupport.awaitValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AstPushAndClazzViewModelTest {
    @Before
    fun start() = AstTestSupport.start()

    @After
    fun stop() = AstTestSupport.stop()

    @Test
    fun theBannerPageShownSelectsTheVideoDescribed() {
        val vm: AstPushViewModel = AstTestSupport.viewModel()
        val videos = vm.videoList.awaitValue("daily push")
        assertEquals(16, videos.size)
        assertEquals(videos[0], vm.selectedVideo.awaitValue("first video"))
        vm.currentPosition.value = 2
        assertEquals("归途如虹", vm.selectedVideo.awaitValue("third video").name)
    }

    @Test
    fun theCategoryListIsTheOneAtTheGivenPosition() {
        val vm: AstClazzViewModel = AstTestSupport.viewModel("position" to 3)
        assertEquals("悬疑推理", vm.title)
        assertEquals(listOf("北城旧事", "密室疑云", "青衫侠客"), vm.videos.awaitValue("videos").map { it.name })
    }
}
