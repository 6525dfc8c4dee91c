/*
 * Three states that a request result can be in: success, error, or loading.
 */
package com.oblalio.free.data.net

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
