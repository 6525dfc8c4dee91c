/*
 * Checks the order of the search view model's history. It starts from the keyword in its saved
 * state, then two more searches run, and a repeated keyword moves to the top. Launching
 * AstSearchLoadCoroutine in the model's own scope then empties the history.
 */
package com.ralveza.ast

import com.ralveza.ast.AstTestSupport.awaitValue
import com.ralveza.ast.ui.AstSearchLoadCoroutine
import com.ralveza.ast.ui.AstSearchViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AstSearchViewModelTest {
    @Before
    fun start() = AstTestSupport.start()

    @After
    fun stop() = AstTestSupport.stop()

    @Test
    fun historyIsNewestFirstARepeatMovesToTheTopAndClearEmptiesIt() {
        val vm: AstSearchViewModel = AstTestSupport.viewModel("keyword" to "长")
        vm.searchHistory.awaitValue("长") { it.isNotEmpty() }
        for (keyword in listOf("雨", "长")) {
            // The pause gives each search a later time than the one before, so newest-first
            // ordering is deterministic.
            Thread.sleep(5)
            vm.search(keyword)
            // Waits until the keyword just searched heads the list before the next search starts.
            vm.searchHistory.awaitValue(keyword) { it.firstOrNull()?.content == keyword }
        }
        // "长" was searched twice but shows once, above "雨", which was searched between the two.
        assertEquals(listOf("长", "雨"), vm.searchHistory.awaitValue("history").map { it.content })
        vm.viewModelScope.launch(block = AstSearchLoadCoroutine(vm))
        assertTrue(vm.searchHistory.awaitValue("cleared") { it.isEmpty() }.isEmpty())
    }
}
