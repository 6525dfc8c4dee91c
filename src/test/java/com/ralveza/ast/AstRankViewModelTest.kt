/*
 * Opens the movie rank view model for tag mvHot000001, passed as the saved-state "id", and checks
 * the rank page, both top-five lists and paging. Setting pageData and then calling
 * loadMovieRankPage loads page 1 onto the existing rows.
 */
package com.ralveza.ast

import com.ralveza.ast.AstTestSupport.awaitValue
import com.ralveza.ast.ui.AstMovieRankViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AstRankViewModelTest {
    @Before
    fun start() = AstTestSupport.start()

    @After
    fun stop() = AstTestSupport.stop()

    @Test
    fun movieRankListsTheTagByRatingWithTheTopFiveMoviesAndShows() {
        val vm: AstMovieRankViewModel = AstTestSupport.viewModel("id" to "mvHot000001")
        val rank = vm.dataList.awaitValue("rank page")
        assertEquals(10, rank.size)
        // Matching a descending sort by rating proves the rows arrive highest rated first.
        assertEquals(rank.sortedByDescending { it.rating }, rank)
        assertEquals(5, vm.movieRankData.awaitValue("movie top 5").size)
        assertEquals(5, vm.tvRankData.awaitValue("tv top 5").size)
        vm.pageData.value = 1
        vm.loadMovieRankPage()
        // 10 rows from page 0 plus 4 from page 1 give 14, and the first ten must be unchanged.
        assertEquals(rank, vm.dataList.awaitValue("page 1") { it.size == 14 }.subList(0, 10))
    }
}
