/*
 * Holds a list of VideoRes items under the articleList field.
 */
package com.ralveza.ast.data.bean

data class Search(
    val articleList: List<VideoRes>
)
