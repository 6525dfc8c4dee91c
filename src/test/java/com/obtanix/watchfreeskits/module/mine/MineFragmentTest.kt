package com.obtanix.watchfreeskits.module.mine

import android.widget.EditText
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
import com.obtanix.watchfreeskits.R
import com.rainy.dialog.CommonBindDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import util.PreferenceHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MineFragmentTest {
    private lateinit var mine: MineFragment

    @Before
    fun setUp() {
        DramaTestSupport.start()
        DramaTestSupport.watch(10105, 28)
        mine = DramaTestSupport.open(MineFragment::class.java).get().screen()
    }

    @After
    fun tearDown() = DramaTestSupport.stop()

    /** Opens the password dialog from the switch, enters the passwords and confirms; the dialog's texts. */
    private fun enter(input: String, confirm: String? = null, open: Boolean = true): List<String> {
        if (open) {
            mine.mViewBinding.switchTeenager.performClick()
            DramaTestSupport.idle()
        }
        val view = (mine.childFragmentManager.findFragmentByTag(CommonBindDialog::class.java.name) as CommonBindDialog<*>).requireView()
        val texts = DramaTestSupport.texts(view)
        view.findViewById<EditText>(R.id.et_input_pwd).setText(input)
        if (confirm != null) view.findViewById<EditText>(R.id.et_confirm_pwd).setText(confirm)
        view.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        DramaTestSupport.idle()
        return texts
    }

    private fun switchIcon() = shadowOf(mine.mViewBinding.switchTeenager.drawable).createdFromResId

    @Test
    fun showsVersionAndHistoryAndSwitchesTeenagerModeOnAndOffWithThePassword() {
        assertTrue(mine.mViewBinding.versionTv.text.startsWith("版本"))
        DramaTestSupport.idle { mine.mViewBinding.rvViewHistory.adapter!!.itemCount == 1 }
        assertEquals("老街的面馆", DramaTestSupport.texts(mine.mViewBinding.rvViewHistory)[0])

        assertEquals("开启青少年模式", enter("1234", "1234")[0])
        assertEquals("青少年模式开启成功", ShadowToast.getTextOfLatestToast())
        assertEquals(true, PreferenceHelper.get(mine, "TEENAGER_MODE", false))
        assertEquals(R.drawable.switch_open, switchIcon())

        assertEquals("关闭青少年模式", enter("1234")[0])
        assertEquals("青少年模式关闭成功", ShadowToast.getTextOfLatestToast())
        assertEquals(false, PreferenceHelper.get(mine, "TEENAGER_MODE", true))

        assertEquals("开启青少年模式", enter("1234")[0])
        assertEquals("青少年模式开启成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun passwordsThatDoNotMatchAreRefused() {
        enter("1234", "4321")
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast())
        enter("12", "12", open = false)
        assertEquals("请输入两次完整4位密码", ShadowToast.getTextOfLatestToast())
        assertEquals(null, PreferenceHelper.get<String?>(mine, "TEENAGER_PWD", null))

        enter("1234", "1234", open = false)
        assertEquals("请输入4位密码", enter("0000")[1])
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast())
        assertEquals(true, mine.teenagerMode)
    }
}
