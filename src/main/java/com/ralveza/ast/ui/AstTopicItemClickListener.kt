/*
 * Click handler for topic entries held as string-keyed maps. It opens a web page from each entry's
 * "url" and "name" values, converted with toString.
 */
package com.ralveza.ast.ui

import android.view.View
import com.welsalia.common.module.web.WebPageFragment
import app.listener.OnItemClickCallback

class AstTopicItemClickListener(val fragment: AstTopicFragment) : OnItemClickCallback<Map<String, Any>> {

    override fun onItemClick(itemView: View, view: View, item: Map<String, Any>, position: Int) {
        WebPageFragment.start(fragment, item["url"].toString(), item["name"].toString(), 120)
    }
}
