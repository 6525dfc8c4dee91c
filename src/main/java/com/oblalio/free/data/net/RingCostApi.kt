/*
 * Declares no endpoints, yet RingApiBundle still requires an instance of it.
 */
package com.oblalio.free.data.net

interface RingCostApi {
}
