/*
 * Drives the search screen end to end from the theater tab, and checks the query history store
 * directly. The first test opens search from the theater tab's search bar and waits for the six
 * latest dramas. It then runs one search that finds a drama and one that finds nothing, and clears
 * the history, checking which panels show at each step. The second test swaps in an in-memory Room
 * database before building a SearchViewModel, saves thirteen queries one at a time and reads back
 * the limited history query.
 */
package com.obtanix.watchfreeskits.module.search

import android.view.View
import androidx.room.Room
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.data.dao.MyDatabase
import com.obtanix.watchfreeskits.module.drama.TheaterFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    @Before
    fun setUp() = DramaTestSupport.start()

    @After
    fun tearDown() = DramaTestSupport.stop()

    @Test
    fun searchesByKeywordAndKeepsTheQueryHistoryUntilCleared() {
        val theater = DramaTestSupport.mainTab<TheaterFragment>(R.id.main_radio_2)
        val search = DramaTestSupport.openFrom<SearchFragment>(theater, theater.mViewBinding.llSearch)
        val binding = search.mViewBinding
        // The latest list must be filled before typing, so the first search does not race the
        // screen's initial load.
        DramaTestSupport.idle { binding.rvLatest.adapter!!.itemCount == 6 }

        binding.etSearch.setText("便利店")
        binding.tvSearch.performClick()
        // Both adapters are waited on together because results and history update separately: one
        // matching drama and one history row for the keyword.
        DramaTestSupport.idle { binding.rvResult.adapter!!.itemCount == 1 && binding.rvHistory.adapter!!.itemCount == 1 }
        assertEquals("深夜便利店", search.viewModel.resultDramas.value!![0].title)
        assertEquals(View.VISIBLE, binding.llResult.visibility)
        assertEquals(View.GONE, binding.llLatest.visibility)
        assertEquals(listOf("便利店"), DramaTestSupport.texts(binding.rvHistory))

        binding.etSearch.setText("没有这部剧")
        binding.tvSearch.performClick()
        // A search with no match still records its query, so history grows to two while results
        // drop to zero.
        DramaTestSupport.idle { binding.rvResult.adapter!!.itemCount == 0 && binding.rvHistory.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, binding.tvSearchEmpty.visibility)

        binding.btnClear.performClick()
        DramaTestSupport.idle { binding.rvHistory.adapter!!.itemCount == 0 }
    }

    @Test
    fun queryHistoryKeepsOneRowAQueryAndShowsTheLatestTen() {
        // The database is replaced before the view model is built, so its queryHistoryDao reads
        // this fresh database and not one left by another test.
        MyDatabase.instance = Room.inMemoryDatabaseBuilder(DramaTestSupport.app, MyDatabase::class.java).build()
        val model = SearchViewModel(DramaTestSupport.app)
        runBlocking {
            for (query in (1..12).map { "q$it" } + "q3") {
                SaveQueryHistoryLambda(model, query)(this)
                // The short pause gives each save a distinct time, so the newest-first order below
                // is stable.
                Thread.sleep(2)
            }
            val latest = model.queryHistoryDao.queryLimitLocalHistory()
            // q3 was saved twice yet appears once, at the top, so a repeat moves its row instead
            // of adding one; of the twelve distinct queries only the newest ten come back, so q1
            // and q2 drop out.
            assertEquals(listOf("q3", "q12", "q11", "q10", "q9", "q8", "q7", "q6", "q5", "q4"), latest.map { it.str })
        }
    }
}
