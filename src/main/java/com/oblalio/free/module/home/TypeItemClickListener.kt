package com.oblalio.free.module.home

import android.view.View
import app.listener.OnItemClickCallback
import com.oblalio.free.data.bean.ring.TypeListBean

internal class TypeItemClickListener : OnItemClickCallback<TypeListBean> {
    // Taps on type items are accepted but not acted on.
    override fun onItemClick(itemView: View, view: View, item: TypeListBean, position: Int) {
         // The cast still throws ClassCastException if item is not a TypeListBean.
         val bean = item as TypeListBean
    }
}
