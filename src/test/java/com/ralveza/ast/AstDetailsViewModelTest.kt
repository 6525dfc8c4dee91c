package com.ralveza.ast

import com.ralveza.ast.AstTestSupport.awaitValue
import com.ralveza.ast.ui.AstSearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AstDetailsViewModelTest {
    @Before
    fun start() = AstTestSupport.start()

    @After
    fun stop() = AstTestSupport.stop()

    @Test
    fun detailsShowTheVideoWithItsCrewAndThreeVideosToLike() {
        val video = AstTestSupport.viewModel<AstSearchViewModel>("keyword" to "一剑惊鸿").resultList.awaitValue("video").single()
        val vm: AstDetailsViewModel = AstTestSupport.viewModel("videoRes" to video)
        // the crew as the server sends it: the director and the actors of extra.actorList
        assertEquals("韩青", vm.videoRes.directors)
        assertEquals(video.actor, vm.videoRes.actors)
        val likes = vm.likes.awaitValue("likes")
        assertEquals(3, likes.size)
        assertEquals("GET /ast/like?id=ast-like&limit=3", AstTestSupport.server.requests.last { it.startsWith("GET /ast/like") })
    }
}
