/*
 * Calls the ring APIs from the Koin graph against the local server. It checks paging, search, hot
 * words, the rank list, the file-cached type tabs and a file download. The server starts once per
 * class. Koin is stopped after each test so that the next test's app start can set it up again.
 */
package com.oblalio.free.data

import com.oblalio.free.data.net.DownloadService
import com.oblalio.free.data.net.Resource
import com.oblalio.free.data.net.Status
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.data.source.RingBackTabSource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RingApiTest {
    /**
     * Looked up on each use because every test gets a fresh Koin graph.
     */
    private val api get() = GlobalContext.get().get<RingApiBundle>()

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun pagesTheRingsOfATypeAndFindsThemByKeyword() = runBlocking {
        val first = api.ringApi.fetchRingList("317153", 0, 2).data
        val all = api.ringApi.fetchRingList("317153", 0, 100).data
        assertEquals(2, first.data.size)
        // total is a string, and it equals the full count when one page of 100 holds every ring.
        assertEquals(all.total, all.data.size.toString())
        assertEquals(all.data.take(2), first.data)
        // The second argument is a page index, not an offset. With 5 rings, page 5/2 = 2 of size 2
        // skips 4 and returns the last ring, with more set to 0.
        val last = api.ringBackApi.fetchRingList("317153", all.data.size / 2, 2).data
        assertEquals(0, last.more)
        assertEquals(all.data.drop(all.data.size / 2 * 2), last.data)
        // An unknown type gives an empty list, not an error.
        assertTrue(api.ringApi.fetchRingList("no-such-type", 0, 20).data.data.isEmpty())

        val found = api.ringApi.searchRing("古", 0, 20).data.data
        assertTrue(found.isNotEmpty())
        assertTrue(found.all { it.title.contains("古") })
        assertEquals(listOf("古风"), api.ringApi.fetchHotWords().data.data.take(1))
        assertEquals(4, api.ringApi.fetchRankList().data.size)
    }

    @Test
    fun typeTabsAreCachedInAFileAndReadFromItFirst() = runBlocking {
        val fresh = RingBackTabSource(api).toList()
        // A fresh source emits LOADING twice, the second with no cached data, then SUCCESS with
        // the fetched tabs.
        assertEquals(listOf(Status.LOADING, Status.LOADING, Status.SUCCESS), fresh.map(Resource<*>::status))
        assertEquals(null, fresh[1].data)
        val tabs = fresh[2].data!!.data.cols
        assertEquals("本周飙升", tabs.first().name)

        val again = RingBackTabSource(api).toList()
        // On the second run the middle LOADING carries the tabs saved in the file by the first
        // run.
        assertEquals(tabs, again[1].data!!.data.cols)
        assertEquals(Status.SUCCESS, again[2].status)
    }

    @Test
    fun downloadsARingFile() = runBlocking {
        val ring = api.ringApi.fetchRingList("317153", 0, 1).data.data.single()
        val bytes = GlobalContext.get().get<DownloadService>().download(ring.audiourl).bytes()
        // A WAV file begins with the RIFF marker.
        assertEquals("RIFF", String(bytes, 0, 4))
    }
}
