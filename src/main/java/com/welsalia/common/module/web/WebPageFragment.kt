/*
 * Web page screen built in code: a top bar with back and title from the arguments, and a WebView
 * filling the rest. start packs the URL and title as extras and opens this fragment through
 * ActivityStarter.
 */
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.util.ActivityStarter

/** A web page with a titled top bar, opened in the fragment host. */
class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments are required; a missing bundle throws.
        val args = requireArguments()
        val page = LinearLayout(inflater.context)
        page.orientation = LinearLayout.VERTICAL
        val bar = QMUITopBar(inflater.context)
        bar.addLeftBackImageButton().setOnClickListener { requireActivity().finish() }
        // The title is empty when start was given none.
        bar.setTitle(args.getString(KEY_TITLE))
        page.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val web = WebView(inflater.context)
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser.
        web.webViewClient = WebViewClient()
        // The URL must be present, or this throws.
        web.loadUrl(args.getString(KEY_URL)!!)
        // Height 0 with weight 1 lets the WebView take all space below the bar.
        page.addView(web, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        return page
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"

        /** Opens url from owner (a fragment, an activity or a context); requestCode comes back with the result. */
        fun start(owner: Any, url: String, title: String?, requestCode: Int) {
            val starter = ActivityStarter(owner)
            starter.requestCode = requestCode
            // A null title is stored as empty text, so the key is always present.
            starter.putExtras(KEY_URL, url, KEY_TITLE, title ?: "")
            starter.startFragment(WebPageFragment::class.java)
        }
    }
}
