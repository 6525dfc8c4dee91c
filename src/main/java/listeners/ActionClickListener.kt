/*
 * Click handler with two action codes: code 0 copies crash text to the clipboard from the crash
 * activity, and any other code opens the sample call-in page for a video. Target and extra swap
 * roles between the branches, so each caller must pass them in the order its code expects.
 */
package listeners

import util.ToastUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.module.mine.crash.AhzyCrashActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.oblalio.free.data.bean.video.VideoBean
import com.oblalio.free.module.video.VestVideoDetailItemFragment
import com.oblalio.free.module.video.VestVideoSampleCallInActivity

class ActionClickListener(val action: Int, val target: Any?, val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> with(extra as AhzyCrashActivity) {
                val crash = target as String?
                if (crash != null) {
                    //获取剪贴板管理器：
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建普通字符型ClipData
                    val mClipData = ClipData.newPlainText("code", crash)
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData)
                }
                // The toast appears even when the crash text was null and nothing was copied.
                ToastUtils.show(this, "已复制")
            }
            else -> with(target as VestVideoDetailItemFragment) {
                val item = extra as VideoBean
                val starter = ActivityStarter(this)
                // The page reads the video back under the key "item".
                starter.putExtras("item", item)
                starter.startFragmentByName(VestVideoSampleCallInActivity::class.java.name, FragmentAttachActivity::class.java, null)
            }
        }
    }
}
