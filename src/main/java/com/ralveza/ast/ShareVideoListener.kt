/*
 * Handles clicks inside a community item by sharing the selected video's URL as plain text through
 * the system chooser.
 */
package com.ralveza.ast

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.listener.OnItemClickCallback
import com.ralveza.ast.data.bean.CommunityDataBean
import com.ralveza.ast.databinding.ItemCommunityBinding

class ShareVideoListener : OnItemClickCallback<CommunityDataBean> {
    override fun onItemClick(
        view: View,
        v: View,
        item: CommunityDataBean,
        position: Int
    ) {
        val communityDataBean = item
        // Only the share button reacts, and clicks on any other child view are ignored.
        when (v.id) {
            R.id.tvShare -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // The item's root must carry an ItemCommunityBinding. The shared URL comes from
                // its selectedVideo, not from the clicked item.
                val binding = DataBindingUtil.getBinding<ItemCommunityBinding>(view)!!
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    binding.selectedVideo!!.value!!.url
                )
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context is not an
                // Activity.
                v.context.startActivity(
                    Intent.createChooser(
                        intent,
                        ""
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}
