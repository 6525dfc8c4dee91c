/*
 * Reads this cache's JSON file, via its own Gson, into a hot ring list of RingDataBean.
 */
package com.oblalio.free.data.source

import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.RingListBean
import gsonext.fromJsonFile

fun JsonCache<*>.loadHotListFromLocal(): RingListBean<RingDataBean>? {
  val type = HotListTypeToken().type
  return gson.fromJsonFile(cacheFile, type)
}
