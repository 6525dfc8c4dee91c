/*
 * Builds the community view model through Koin with an empty SavedStateHandle, waits for its posts
 * and checks them. There must be seven, each with a known nickname, a non-empty video list and an
 * avatar path under the app's assets. It then writes the handle's saved state into a Parcel, which
 * fails if that state holds values a Bundle cannot parcel, so the posts must not be kept there.
 */
package com.ralveza.ast

import android.os.Bundle
import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import com.ralveza.ast.AstTestSupport.awaitValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AstCommunityTest {
    @Before
    fun start() = AstTestSupport.start()

    @After
    fun stop() = AstTestSupport.stop()

    @Test
    fun postsOfTheSevenCategoriesAndTheirStateSavesWithoutThem() {
        val state = SavedStateHandle()
        // parametersOf hands the same handle to the Koin definition that builds the view model, so
        // its later saveState reflects what the model stored.
        val vm: AstCommunityViewModel = GlobalContext.get().get { parametersOf(state) }
        val posts = vm.data.awaitValue("posts") { it.isNotEmpty() }
        assertEquals(7, posts.size)
        assertTrue(posts.all { it.nickName in AstCommunityViewModel.nicknames && it.astBaseBean.data.isNotEmpty() })
        assertTrue(posts.all { it.head.startsWith("file:///android_asset/avatar/avatar_") })
        // the screen's saved state goes into a parcel when the app is put away
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putBundle("vm", state.savedStateProvider().saveState()) })
        // There is no assertion after this: the test passes as long as writeBundle does not throw.
        parcel.recycle()
    }
}
