/*
 * Feedback page built in code: a top bar whose back button finishes the activity, a text field and
 * a submit button. Submit trims the text, rejects an empty result with a toast, and otherwise
 * posts it with the app key in a coroutine bound to the fragment's lifecycle. Only a successful
 * post closes the page; a failure keeps the text so the user can try again.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.common.AdHelper
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import util.ToastUtils

/** The feedback page: the user's text goes to the app server. */
class FeedbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(inflater.context)
        page.orientation = LinearLayout.VERTICAL
        val bar = QMUITopBar(inflater.context)
        bar.addLeftBackImageButton().setOnClickListener { requireActivity().finish() }
        bar.setTitle("意见反馈")
        page.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val content = EditText(inflater.context)
        content.hint = "请输入您的意见或建议"
        page.addView(content, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val submit = Button(inflater.context)
        submit.text = "提交"
        // Trimming first means text made only of spaces counts as empty.
        submit.setOnClickListener { submit(content.text.toString().trim()) }
        page.addView(submit)
        return page
    }

    private fun submit(text: String) {
        // Returns before any request is made; the toast call is the function's result.
        if (text.isEmpty()) return ToastUtils.show(this, "请输入反馈内容")
        lifecycleScope.launch {
            try {
                // The API is looked up from Koin on every submit, and the request suspends until
                // the server answers.
                KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).feedback(text, AdHelper.getAppKey(requireContext()))
                ToastUtils.show(this@FeedbackFragment, "提交成功，感谢您的反馈")
                // Reached only when feedback did not throw, so the page closes after the success
                // toast.
                requireActivity().finish()
            } catch (e: Exception) {
                // Any failure lands here and leaves the page open with its text.
                ToastUtils.show(this@FeedbackFragment, "提交失败，请稍后再试")
            }
        }
    }
}
