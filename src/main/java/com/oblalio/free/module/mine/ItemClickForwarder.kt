/*
 * Item-click callback that casts each clicked item to File and passes the click on to the wrapped
 * RingtoneItemClickListener.
 */
package com.oblalio.free.module.mine

import android.view.View
import app.listener.OnItemClickCallback
import java.io.File

class ItemClickForwarder(
    listener: RingtoneItemClickListener
) : OnItemClickCallback<Any> {
    val itemClickListener: OnItemClickCallback<Any> = listener

    override fun onItemClick(v: View, view: View, data: Any, position: Int) {
        // Any non-File data throws ClassCastException here.
        val tagBean = data as File
        itemClickListener.onItemClick(v, view, tagBean, position)
    }
}
