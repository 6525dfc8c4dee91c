/*
 * Registers an audio file with MediaStore and makes it the default incoming-call ringtone. It
 * looks up an existing media row by absolute path, inserts one when none is found, and passes the
 * resulting content URI to RingtoneManager. If no row can be found or created, the current
 * ringtone is left unchanged.
 */
package com.oblalio.free.module.base

import android.content.ContentUris
import android.content.Context
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.contentValuesOf
import java.io.File

object RingtoneSetter {

    fun setAsRingtone(context: Context, file: File) {
        // 将歌曲信息保存到系统里
        val values = contentValuesOf(
            MediaStore.MediaColumns.DATA to file.absolutePath,
            MediaStore.Audio.Media.MIME_TYPE to MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension),
            MediaStore.Audio.Media.IS_RINGTONE to true,
        )

        // 查找歌曲是否已经在系统里
        var ringtoneUri: Uri? = null
        // getContentUriForPath chooses the internal or external audio collection from the path; a
        // null result skips both the lookup and the insert, so no ringtone is set.
        val ringtoneUriParent =
            MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)
        if (ringtoneUriParent != null) {
            val ringtoneUriQuery =
                MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)
            val cursor = ringtoneUriQuery?.let {
                context.contentResolver.query(
                    ringtoneUriQuery,
                    null,
                    "${MediaStore.MediaColumns.DATA} = ?",
                    arrayOf(file.absolutePath),
                    null,
                )
            }
            if (ringtoneUriQuery != null && cursor != null) {
                cursor.use {
                    // Only the first matching row is used, and its _ID is appended to the
                    // collection URI; for example, id 42 gives ".../audio/media/42". A missing _ID
                    // column is treated the same as no match, so an insert follows.
                    ringtoneUri = if (it.moveToFirst()) {
                        val columnIndex = it.getColumnIndex(MediaStore.MediaColumns._ID)
                        if (columnIndex >= 0) {
                            ContentUris.withAppendedId(
                                ringtoneUriQuery,
                                cursor.getLong(columnIndex),
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }

            // 没有的话则插入歌曲
            if (ringtoneUri == null) {
                // insert may return null, which leaves the ringtone unset; the scan is requested
                // on the file's parent directory path.
                ringtoneUri = context.contentResolver.insert(ringtoneUriParent, values)
                MediaScannerConnection.scanFile(
                    context, arrayOf(file.parent), null, null
                )
            }
        }

        // setActualDefaultRingtoneUri writes to system settings, which requires the WRITE_SETTINGS
        // grant.
        if (ringtoneUri != null) {
            // 设置为来电铃声
            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_RINGTONE,
                ringtoneUri,
            )
        }
    }
}
