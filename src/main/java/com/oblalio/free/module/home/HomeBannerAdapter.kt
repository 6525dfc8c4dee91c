/*
 * Banner list adapter for TypeListBean items that inflates the same banner item layout for every
 * view type.
 */
package com.oblalio.free.module.home

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.oblalio.free.R
import com.oblalio.free.data.bean.ring.TypeListBean

class HomeBannerAdapter protected constructor() : CommonAdapter<TypeListBean>() {
    override fun getLayoutId(itemViewType: Int): Int {
        return  R.layout.item_banner
    }
}
