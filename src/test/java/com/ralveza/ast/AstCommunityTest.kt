package com.ralveza.ast

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ralveza.ast.AstTestSupport.awaitValue
import com.ralveza.ast.databinding.ItemCommunityBindingImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AstCommunityTest {
    @Before
    fun start() = AstTestSupport.start()

    @After
    fun stop() = AstTestSupport.stop()

    @Test
    fun postsOfTheSevenCategoriesAndTheirStateSavesWithoutThem() {
        val state = SavedStateHandle()
        val vm: AstCommunityViewModel = GlobalContext.get().get { parametersOf(state) }
        val posts = vm.data.awaitValue("posts") { it.isNotEmpty() }
        assertEquals(7, posts.size)
        assertTrue(posts.all { it.nickName in AstCommunityViewModel.nicknames && it.astBaseBean.data.isNotEmpty() })
        assertTrue(posts.all { it.head.startsWith("file:///android_asset/avatar/avatar_") })
        // the screen's saved state goes into a parcel when the app is put away
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putBundle("vm", state.savedStateProvider().saveState()) })
        parcel.recycle()
    }

    @Test
    fun shareSendsTheSelectedVideosAddress() {
        val post = AstTestSupport.viewModel<AstCommunityViewModel>().data.awaitValue("posts") { it.isNotEmpty() }[0]
        val app = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(app).inflate(R.layout.item_community, FrameLayout(app), false)
        val binding = ItemCommunityBindingImpl(null, root)
        binding.selectedVideo = MutableLiveData(post.astBaseBean.data[1])
        ShareVideoListener().onItemClick(root, binding.tvShare, post, 0)
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(post.astBaseBean.data[1].url, send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
