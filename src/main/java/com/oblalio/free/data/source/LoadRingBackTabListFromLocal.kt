/*
 * Loads paged ring-back tab data from the cache file using the cache's Gson.
 */
package com.oblalio.free.data.source

import com.oblalio.free.data.bean.ring.RingPageBean
import com.oblalio.free.data.bean.ring.TypeListBean
import gsonext.fromJsonFile

fun JsonCache<*>.loadRingBackTabListFromLocal(): RingPageBean<RingPageBean.PageDataBean<TypeListBean>>? {
  // The subclass keeps nested generics past erasure.
  val type = RingBackTabListTypeToken().type
  return gson.fromJsonFile(cacheFile, type)
}
