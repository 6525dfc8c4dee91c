package com.ralveza.ast

import com.ralveza.ast.AstTestSupport.awaitValue
import com.ralveza.ast.ui.AstHomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AstHomeViewModelTest {
    @Before
    fun start() = AstTestSupport.start()

    @After
    fun stop() = AstTestSupport.stop()

    @Test
    fun eachTabHasItsHotAndRecommendedListsFromItsTags() {
        val vm: AstHomeViewModel = AstTestSupport.viewModel()
        val movies = vm.videoGroups.awaitValue("movie lists")
        // one list a tag, (index + 2) * 3 videos asked for: 6 hot, 9 recommended (7 exist)
        assertEquals(4, movies.size)
        assertEquals(6, movies[0].data.size)
        assertEquals(7, movies[1].data.size)
        assertTrue(movies[0].data.all { "电影" in it.tagNameList })
        val playlets = vm.secondaryVideoGroups.awaitValue("playlet lists")
        assertTrue(playlets[0].data.all { "短剧" in it.tagNameList })
        assertTrue(AstTestSupport.server.requests.contains("GET /ast/videos?tag=mvRec000002&limit=9"))
    }
}
