/*
 * Checks the topic view model: there are five topics, and the first is named "本周必看" with a URL on
 * the local server. Its video list pages on by setting pageLiveData and then calling
 * loadVideoList.
 */
package com.ralveza.ast

import com.ralveza.ast.AstTestSupport.awaitValue
import com.ralveza.ast.ui.AstTopicViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AstTopicViewModelTest {
    @Before
    fun start() = AstTestSupport.start()

    @After
    fun stop() = AstTestSupport.stop()

    @Test
    fun topicsCarryTheirPageAndTheVideosPageOn() {
        val vm: AstTopicViewModel = AstTestSupport.viewModel()
        val topics = vm.topicListLiveData.awaitValue("topics")
        assertEquals(5, topics.size)
        assertEquals("本周必看", topics[0]["name"])
        assertEquals(AstTestSupport.server.baseUrl() + "files/ast_page.html", topics[0]["url"])
        val first = vm.videoListLiveData.awaitValue("videos") { it.size == 10 }
        vm.pageLiveData.value = 1
        vm.loadVideoList()
        // Page 1 adds 10 more rows, making 20, and the first 10 must be unchanged.
        assertEquals(first, vm.videoListLiveData.awaitValue("page 1") { it.size == 20 }.subList(0, 10))
    }
}
