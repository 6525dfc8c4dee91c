/*
 * Drives the favourites screen end to end. Three dramas are favoured from their detail screens,
 * then the collection is opened from the mine tab. Two rows are selected in manage mode;
 * cancelling the confirm dialog must keep all three, and confirming must remove the two selected.
 */
package com.obtanix.watchfreeskits.module.collection

import android.view.View
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.module.mine.MineFragment
import com.rainy.dialog.CommonBindDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectionFragmentTest {
    @Before
    fun setUp() = DramaTestSupport.start()

    @After
    fun tearDown() = DramaTestSupport.stop()

    @Test
    fun unfavoursTheSelectedDramas() {
        // Each drama is watched and then favoured through the favourite label on its detail
        // screen, so the list is built the way a user builds it.
        for (id in listOf(10101L, 10102L, 10103L)) DramaTestSupport.clickText(DramaTestSupport.watch(id, 1).get().window.decorView, "收藏")
        val mine = DramaTestSupport.mainTab<MineFragment>(R.id.main_radio_4)
        val collection = DramaTestSupport.openFrom<CollectionFragment>(mine, mine.requireView().findViewById(R.id.mine_collect))
        val binding = collection.mViewBinding
        DramaTestSupport.idle { binding.rvFavor.adapter!!.itemCount == 3 }
        // Outside manage mode the delete button is hidden.
        assertEquals(View.GONE, binding.btnDelete.visibility)

        binding.tvManage.performClick()
        DramaTestSupport.idle()
        // In manage mode the button's label counts the selected rows: 0 at first, 2 after rows 0
        // and 1 are tapped.
        assertEquals("删除(0)", binding.btnDelete.text.toString())
        binding.rvFavor.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        binding.rvFavor.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        DramaTestSupport.idle()
        assertEquals("删除(2)", binding.btnDelete.text.toString())

        binding.btnDelete.performClick()
        DramaTestSupport.idle()
        val tag = CommonBindDialog::class.java.name
        (collection.childFragmentManager.findFragmentByTag(tag) as CommonBindDialog<*>).requireView().findViewById<View>(R.id.btn_cancel).performClick()
        DramaTestSupport.idle()
        // Cancel dismisses the dialog and deletes nothing.
        assertEquals(null, collection.childFragmentManager.findFragmentByTag(tag))
        assertEquals(3, binding.rvFavor.adapter!!.itemCount)

        binding.btnDelete.performClick()
        DramaTestSupport.idle()
        val dialog = collection.childFragmentManager.findFragmentByTag(tag) as CommonBindDialog<*>
        dialog.requireView().findViewById<View>(R.id.btn_delete).performClick()
        // Rows 0 and 1 are deleted and 10101, the first drama favoured, is the one left, so it was
        // the third row. The button hides again once the delete ends manage mode.
        DramaTestSupport.idle { binding.rvFavor.adapter!!.itemCount == 1 }
        assertEquals(10101L, collection.viewModel.favorites.value!![0].djxDrama.id)
        assertEquals(View.GONE, binding.btnDelete.visibility)
    }
}
