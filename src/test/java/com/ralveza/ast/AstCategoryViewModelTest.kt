/*
 * Checks that the category view model replaces its list on page zero and appends on later pages,
 * using the local server's data for the movie tab's first category. Paging is driven by setting
 * page and then calling loadVideosForTag with the tag index.
 */
package com.ralveza.ast

import com.ralveza.ast.AstTestSupport.awaitValue
import com.ralveza.ast.ui.AstCategoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AstCategoryViewModelTest {
    @Before
    fun start() = AstTestSupport.start()

    @After
    fun stop() = AstTestSupport.stop()

    @Test
    fun pageZeroReplacesTheListAndLaterPagesAppend() {
        val vm: AstCategoryViewModel = AstTestSupport.viewModel()
        // the movie tab's first category: 14 videos on the server, 10 a page
        val first = vm.videoList.awaitValue("page 0") { it!!.size == 10 }!!
        vm.page = 1
        vm.loadVideosForTag(0)
        // 14 is the first page's 10 plus the 4 left on the server; the subList check proves the
        // first page kept its rows and order.
        val both = vm.videoList.awaitValue("page 1") { it!!.size == 14 }!!
        assertEquals(first, both.subList(0, 10))
        vm.page = 0
        vm.loadVideosForTag(0)
        // Going back to page 0 must drop the appended 4, leaving exactly the first page again.
        assertEquals(first, vm.videoList.awaitValue("page 0 again") { it!!.size == 10 })
    }
}
