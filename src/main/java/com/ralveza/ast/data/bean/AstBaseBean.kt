/*
 * Generic envelope pairing an integer code and message with typed data.
 */
package com.ralveza.ast.data.bean

data class AstBaseBean<T>(
    val code: Int,
    val message: String,
    val data: T
)
