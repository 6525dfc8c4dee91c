/*
 * Agreements page built in code: a back-enabled top bar and one tappable row per document. Each
 * row opens its HTML file from the server's files folder in a WebPageFragment, with the row's
 * title as the page title.
 */
package com.welsalia.common.module.mine.privacylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.common.module.web.WebPageFragment
import config.ApiUrls

/** The agreements page: the user agreement and the privacy policy, each a page of the app server. */
class PrivacyListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(inflater.context)
        page.orientation = LinearLayout.VERTICAL
        val bar = QMUITopBar(inflater.context)
        bar.addLeftBackImageButton().setOnClickListener { requireActivity().finish() }
        bar.setTitle("隐私设置")
        page.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Each pair is a row title and the file name under the server's files folder.
        for ((title, file) in listOf("用户协议" to "user_agreement.html", "隐私政策" to "privacy_policy.html")) {
            val row = TextView(inflater.context)
            row.text = title
            // Padding is in raw pixels, not dp.
            row.setPadding(40, 40, 40, 40)
            // No slash is added, so the URL is baseUrl followed by files/user_agreement.html and
            // baseUrl must end with one; requestCode -1 asks for no result.
            row.setOnClickListener { WebPageFragment.start(this, ApiUrls.baseUrl + "files/" + file, title, -1) }
            page.addView(row)
        }
        return page
    }
}
