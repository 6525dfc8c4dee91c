/*
 * Predicate that matches an event op by equality with the op captured at construction, usable
 * wherever a filter lambda is expected.
 */
package com.welsalia.advertising

import com.welsalia.common.data.bean.StoreAdvertisingEventOp

class AdvertisingOpMatcher(private val storeAdvertisingEventOp: StoreAdvertisingEventOp) : (StoreAdvertisingEventOp) -> Boolean {
  override fun invoke(op: StoreAdvertisingEventOp): Boolean {
    return op == storeAdvertisingEventOp
  }
}
