package com.ralveza.ast.data.bean

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Random

/**
 * 影视数据实体
 *
 * @param name 影视名称
 * @param desc 影视简介
 * @param actor 主演
 * @param thumb_url 封面图url
 * @param url 播放地址
 * @param tagNameList 影视类型
 * @param rating 评分 0-5
 * @param extra 更多信息
 * */
@Parcelize
data class VideoRes(
    val name: String,
    val desc: String,
    val actor: String,
    val thumb_url: String,
    val url: String,
    val tagNameList: List<String>,
    val rating: Float = Random().nextFloat() * 10 / 10 * 5,
    val extra: Extra
) : Parcelable {
    fun hot(index: Int): Int {
        // Each index owns a band of 100 values: index 0 gives 5000–5099 and index 1 gives
        // 4900–4999. Rank order is kept while the value changes on every call.
        return (50 - index) * 100 + Random().nextInt(100)
    }

    /**
     * Left out of the parcel and rebuilt from extra.actorList on construction. It is empty when
     * the list is null.
     */
    @IgnoredOnParcel
    val directors: String =
        extra.actorList?.filter { it.role == "导演" }?.joinToString(" ") { it.name } ?: ""

    @IgnoredOnParcel
    val actors: String =
        extra.actorList?.filter { it.role == "演员" }?.joinToString(" ") { it.name } ?: ""

    @Parcelize
    data class Extra(
        val actorList: List<Actor>?
    ) : Parcelable

    @Parcelize
    data class Actor(
        val name: String,
        val img: String,
        val role: String //导演 演员
    ) : Parcelable


    companion object {
        @JvmField
        val indexColor = intArrayOf(0xFFD5224E.toInt(), 0xFFFF8C00.toInt(), 0xFFFFE648.toInt())
    }

}
