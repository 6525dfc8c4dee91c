/*
 * Opens each movie screen the way its caller does, through FragmentAttachActivity with the
 * screen's class name as an extra. Each test waits on lists via AstTestSupport.await and pages
 * them with SmartRefreshLayout pulls checked against the server's recorded requests. Clicks are
 * followed through the intents they start. One test swaps the Koin AstApi for a proxy before
 * opening the home screen, so the screen is built with the proxy.
 */
package com.ralveza.ast.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.AstApi
import com.ralveza.ast.AstCommunityFragment
import com.ralveza.ast.AstTestSupport
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.VideoRes
import com.qmuiteam.qmui.widget.QMUITopBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.youth.banner.Banner
import com.welsalia.modulecommon.base.FragmentAttachActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/** The movie screens as a user sees them, each opened as its caller opens it. */
@RunWith(RobolectricTestRunner::class)
class AstScreensTest {
    @Before
    fun start() {
        AstTestSupport.start()
    }

    @After
    fun stop() = AstTestSupport.stop()

    /**
     * Only String and Int extras are put; a value of any other type is passed over without error.
     */
    private fun open(fragment: String, vararg extras: Pair<String, Any>): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra(FragmentAttachActivity.INTENT_FRAGMENT_NAME, fragment)
        for ((key, value) in extras) when (value) {
            is String -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
        }
        return open(intent)
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so lists
     * can lay out their rows.
     */
    private fun open(intent: Intent): Activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()

    private fun Activity.list(id: Int, rows: Int): RecyclerView {
        val list = findViewById<RecyclerView>(id)
        // Waits for at least rows adapter items and at least one laid-out child; a list holding
        // more rows also passes.
        AstTestSupport.await("$rows rows") { (list.adapter?.itemCount ?: 0) >= rows && list.childCount > 0 }
        return list
    }

    /**
     * Reads only the children laid out on screen, not every adapter item.
     */
    private fun Activity.texts(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so two calls see two different
     * starts.
     */
    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Pulls up for the second and third pages, then down to refresh; each pull must be taken, ask
     * the server for its page (`page`=1, 2, 0) and finish, the list then holding `sizes` rows.
     */
    private fun Activity.pageOn(layoutId: Int, list: RecyclerView, page: String, vararg sizes: Int) {
        val layout = findViewById<SmartRefreshLayout>(layoutId)
        // Pages 1 and 2 are two loads of more rows and 0 is a refresh; for the category, sizes 14,
        // 14, 10 mean the first load adds 4 rows, the second adds none and the refresh returns to
        // the first 10.
        listOf(1, 2, 0).forEachIndexed { i, n ->
            val sent = AstTestSupport.server.requests.size
            // autoLoadMore and autoRefresh return false when the pull is not taken, which fails
            // the step at once.
            assertTrue("pull for $page=$n", if (n > 0) layout.autoLoadMore() else layout.autoRefresh())
            AstTestSupport.await("$page=$n answered and finished") {
                // Each poll advances the main looper by 100 ms, so the layout's animations and
                // finishing delays can run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                layout.state == RefreshState.None &&
                    AstTestSupport.server.requests.toList().drop(sent).any { it.endsWith("$page=$n") }
            }
            assertEquals(sizes[i], list.adapter!!.itemCount)
        }
    }

    @Test
    fun homeShowsTheTabsListsAndOpensTheSearch() {
        val home = open("com.ralveza.ast.ui.AstHomeFragment")
        home.list(R.id.rvMovieHotList, 6)
        // The playlet block stays hidden until its tab, the parent of tvPlaylet, is clicked.
        assertEquals(View.GONE, home.findViewById<View>(R.id.llPlaylet).visibility)
        (home.findViewById<View>(R.id.tvPlaylet).parent as View).performClick()
        AstTestSupport.await("playlet tab") { home.findViewById<View>(R.id.llPlaylet).visibility == View.VISIBLE }
        home.list(R.id.rvPlayletHotList, 6)
        val search = home.findViewById<EditText>(R.id.etSearch)
        search.setText("长")
        // The search action starts the search screen with the typed keyword as an extra.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val intent = home.started()
        assertEquals("com.ralveza.ast.ui.AstSearchActivity", intent.getStringExtra(FragmentAttachActivity.INTENT_FRAGMENT_NAME))
        assertEquals("长", intent.getStringExtra("keyword"))
    }

    @Test
    fun homeShowsTheListsOfAServerWithFewerThanTwoTagsATab() {
        // the server knows one movie tag and no playlet tag; the other calls go to it as they are
        val server = GlobalContext.get().get<AstApi>()
        // Keeps only the first movie tag from the real answer; the playlet call below answers an
        // empty list.
        val oneTag = runBlocking { server.fetchChildTags() }.let { it.copy(data = it.data.take(1)) }
        // The proxy answers the two tag calls itself and passes every other call to the real
        // AstApi.
        val api = Proxy.newProxyInstance(AstApi::class.java.classLoader, arrayOf(AstApi::class.java)) { _, method, args ->
            when (method.name) {
                "fetchChildTags" -> oneTag
                "fetchSecondaryChildTags" -> oneTag.copy(data = emptyList())
                else -> method.invoke(server, *args)
            }
        } as AstApi
        // override = true replaces the AstApi single; it must come before open, or the home screen
        // gets the real api.
        loadKoinModules(module(override = true) { single { api } })
        val home = open("com.ralveza.ast.ui.AstHomeFragment")
        home.list(R.id.rvMovieHotList, 6)
        // With one movie tag the recommended list stays empty, while the hot list still fills.
        assertEquals(0, home.findViewById<RecyclerView>(R.id.rvMovieRecList).adapter?.itemCount ?: 0)
    }

    @Test
    fun categoryPagesByTheCheckedTabAndOpensDetails() {
        val category = open("com.ralveza.ast.ui.AstCategoryActivity")
        val list = category.list(R.id.rvCategoryList, 10)
        category.pageOn(R.id.refreshCategoryItem, list, "offset", 14, 14, 10)
        category.findViewById<RadioButton>(R.id.tvCategory2).performClick()
        // Checking the second category reloads the list, which must then hold 7 rows.
        AstTestSupport.await("second category") { list.adapter!!.itemCount == 7 }
        list.getChildAt(0).performClick()
        assertTrue(category.started().hasExtra("videoRes"))
    }

    @Test
    fun rankListsTheTagItWasOpenedWithAndBackCloses() {
        val rank = open("com.ralveza.ast.ui.AstMovieRankActivity", "id" to "mvHot000001")
        val list = rank.list(R.id.rvRankList, 10)
        rank.pageOn(R.id.refreshRankItem, list, "page", 14, 14, 10)
        assertEquals("1", rank.texts(list, R.id.tvRankItemNum)[0])
        // Every laid-out director line must start with the prefix and must not show a null
        // director.
        assertTrue(rank.texts(list, R.id.tvRankItemDirector).all { it.startsWith("导演:") && it != "导演:null" })
        rank.findViewById<View>(R.id.ivMovieRankBack).performClick()
        assertTrue(rank.isFinishing)
        val playlets = open("com.ralveza.ast.ui.AstShortRankActivity", "id" to "plHot000005")
        // The playlet rank stays at 10 rows after both loads and the refresh.
        playlets.pageOn(R.id.refreshRankItem, playlets.list(R.id.rvRankList, 10), "page", 10, 10, 10)
    }

    @Test
    fun searchShowsResultsAndHistoryAndClearsIt() {
        val search = open("com.ralveza.ast.ui.AstSearchActivity", "keyword" to "长")
        val results = search.list(R.id.rvSearchList, 3)
        assertEquals("长河落日", search.texts(results, R.id.item_name)[0])
        // Searching with a keyword leaves at least one history row, which the clear button must
        // then remove.
        val history = search.list(R.id.rvRecordList, 1)
        search.findViewById<View>(R.id.ivClearRecord).performClick()
        AstTestSupport.await("cleared history") { history.adapter!!.itemCount == 0 }
    }

    @Test
    fun detailsShowTheCrewAndWhatToLike() {
        val category = open("com.ralveza.ast.ui.AstCategoryActivity")
        category.list(R.id.rvCategoryList, 10).getChildAt(0).performClick()
        // The details screen is opened from the very intent the category click started, so it gets
        // the same videoRes.
        val details = open(category.started())
        details.list(R.id.rvLike, 3)
        assertEquals("长河落日", details.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("导演: 许知远", details.findViewById<TextView>(R.id.director).text.toString())
    }

    @Test
    fun aTopicOpensItsWebPage() {
        val topics = open("com.ralveza.ast.ui.AstTopicFragment")
        // Here the loads grow the list from 10 to 20 and then 24, and the refresh brings it back
        // to 10.
        topics.pageOn(R.id.refreshRecommendItem, topics.list(R.id.rvRecommendList, 10), "offset", 20, 24, 10)
        topics.list(R.id.rvTopicList, 1).getChildAt(0).performClick()
        val page = open(topics.started())
        val web = find(page.window.decorView, WebView::class.java)
        assertEquals(AstTestSupport.server.baseUrl() + "files/ast_page.html", shadowOf(web).lastLoadedUrl)
    }

    /**
     * Depth-first search: a view of the type is returned as it is, otherwise each child is tried
     * in order with its failure caught, and the search throws only when no view of the type is
     * found anywhere below.
     */
    private fun <T : View> find(view: View, type: Class<T>): T = when {
        type.isInstance(view) -> type.cast(view)
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { find(view.getChildAt(it), type) }.getOrNull() }
        else -> error("no ${type.simpleName}")
    }

    @Test
    fun communitySelectsThenOpensAVideoAndSharesTheSelection() {
        val community = open("com.ralveza.ast.AstCommunityFragment")
        // The first post's row holds its own list under the same id, which findViewById on the
        // post finds.
        val post = community.list(R.id.rvList, 7).getChildAt(0)
        val videos = post.findViewById<RecyclerView>(R.id.rvList)
        AstTestSupport.await("videos of the post") { videos.childCount > 1 }
        // The first click only selects the video, and the second click on the same video opens it.
        videos.getChildAt(1).performClick()
        AstTestSupport.await("selection") { videos.getChildAt(1).findViewById<View>(R.id.ivSel).visibility == View.VISIBLE }
        post.findViewById<View>(R.id.tvShare).performClick()
        // Share starts a chooser whose EXTRA_INTENT wraps the ACTION_SEND that carries the
        // selected video's url.
        val send = community.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals((videos.adapter as AstCommunityFragment.Community2Adapter).currentList[1].url, send.getStringExtra(Intent.EXTRA_TEXT))
        videos.getChildAt(1).performClick()
        assertTrue(community.started().hasExtra("videoRes"))
    }

    /**
     * The first child of ViewPager2 is its inner RecyclerView, whose layout manager gives the view
     * for each page.
     */
    private fun androidx.viewpager2.widget.ViewPager2.layoutManager() = (getChildAt(0) as RecyclerView).layoutManager!!

    @Test
    fun pushAndCategoryPagesShowTheirVideos() {
        val push = open("com.ralveza.ast.AstPushActivity")
        AstTestSupport.await("daily video") { push.findViewById<TextView>(R.id.tvName).text.isNotEmpty() }
        assertEquals("山海之间", push.findViewById<TextView>(R.id.tvName).text.toString())
        // the white title and back icon sit on a see-through bar: the page behind it must be dark
        val behindBar = find(push.window.decorView, QMUITopBar::class.java).parent as View
        // A luminance under 0.2 counts as dark behind the white title.
        assertTrue(Color.luminance((behindBar.background as ColorDrawable).color) < 0.2f)
        val pager = push.findViewById<Banner<*, *>>(R.id.banner).viewPager2
        // Waits until the current banner page has a view, since the click needs one.
        AstTestSupport.await("banner item") { pager.layoutManager().findViewByPosition(pager.currentItem) != null }
        pager.layoutManager().findViewByPosition(pager.currentItem)!!.performClick()
        val details = push.started()
        assertEquals("com.ralveza.ast.AstDetailsActivity", details.getStringExtra(FragmentAttachActivity.INTENT_FRAGMENT_NAME))
        assertEquals("山海之间", details.getParcelableExtra<VideoRes>("videoRes")!!.name)
        // The position 3 is sent as an Int extra, and the category page then shows exactly these
        // three titles in order.
        val clazz = open("com.ralveza.ast.AstClazzActivity", "position" to 3)
        assertEquals(listOf("北城旧事", "密室疑云", "青衫侠客"), clazz.texts(clazz.list(R.id.rvList, 3), R.id.tvName))
    }
}
