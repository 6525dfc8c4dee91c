/*
 * Room table row for a stored file record, Parcelable so it can be passed between Android
 * components.
 */
package app.file.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "tab_jtyh_wmfile")
data class WMFileEntity(


    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,


    var name: String? = null,
    /**
     * 文本内容
     */
    val content: String? = null,

    val path: String? = null,


    /**
     * 大小
     */
    val fileSize: String? = null,

    /**
     * 创建时间
     */
    val time: String? = null,

    val resType:Int? = 0,

    /**
     * 文件类型
     */
    val fileType: Int? = 0,


    val videoJsonResult: String? = null,

    val imagesJsonResult: String? = null,

    /**
     * 选中
     */
    var selected: Boolean? = false,

    var checked: Boolean? = false
):Parcelable
