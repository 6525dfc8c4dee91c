/*
 * Downloads an image by URL with Glide and writes it as a JPEG into the shared Pictures folder.
 * The file is named after the current time in milliseconds. On Android Q and later it goes through
 * a MediaStore insert; earlier versions write the file directly. The result is compress's Boolean,
 * or null when no output stream could be opened.
 */
package com.oblalio.free.module.waterclean.works

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope

class SaveImageToGalleryCoroutine(
    private val fragment: WorksListFragment,
    private val imageUrl: String
) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? {

        val context = fragment.requireContext()

        // 在协程体中运行异步任务
        // 1. Glide 获取图片
        val future = Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        // Blocks the calling thread until Glide has loaded the full-size bitmap; a load failure
        // throws here.
        val imageBitmap = future.get()

        // 2. 格式化文件名
        val imageName = "${System.currentTimeMillis()}.jpg"
        val imageType = "image/jpg"

        @Suppress("DEPRECATION")
        var imageOutStream: OutputStream? = null

        // The if-expression's value is the result of use; with a null stream, ?.use yields null.
        val isSaved = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            val contentResolver = fragment.activity?.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                put(MediaStore.MediaColumns.MIME_TYPE, imageType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            // Returns null if there is no activity or the insert fails, and then nothing is
            // written.
            val uri = contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            imageOutStream = uri?.let { contentResolver?.openOutputStream(it) }

            // 3. 压缩图片到输出流
            imageOutStream?.use {
                // Quality 100 keeps the JPEG at its highest setting.
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }

        } else {

            val imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagePath, imageName)
            imageOutStream = FileOutputStream(image)

            // 3. 压缩图片到输出流
            imageOutStream.use {
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        }

        return isSaved
    }
}
