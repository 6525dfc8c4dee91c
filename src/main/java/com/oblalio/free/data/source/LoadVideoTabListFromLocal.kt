/*
 * Loads paged video tab data from the cache file; same return shape as the ring-back tab loader.
 */
package com.oblalio.free.data.source

import com.oblalio.free.data.bean.ring.RingPageBean
import com.oblalio.free.data.bean.ring.TypeListBean
import gsonext.fromJsonFile

fun JsonCache<*>.loadVideoTabListFromLocal(): RingPageBean<RingPageBean.PageDataBean<TypeListBean>>? {
  val type = VideoTabListTypeToken().type
  return gson.fromJsonFile(cacheFile, type)
}
