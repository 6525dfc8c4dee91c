/*
 * Shows one type of saved works as a vertical list whose rows can be renamed, saved or passed to
 * ShapeClickListener, with a delete mode that adds a check icon to each row. The view model owns
 * dataList and deleteMode, and this fragment registers itself as its callback in
 * onActivityCreated. The delete-mode and delete events act only when the parent's current tab
 * equals the view model's type, with tab 1 counted as type 2. Deleting asks for confirmation,
 * removes the checked rows from the database on IO, then refreshes and posts an EventHelper event.
 * Saving images downloads each URL from the entity's JSON list under an MD5 file name. Saving a
 * video downloads a remote path to app or album storage, then hands it to the media scanner or
 * inserts it into MediaStore.
 */
package com.oblalio.free.module.waterclean.works

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.module.mine.vip.service.complaint.ShapeClickListener
import com.google.gson.Gson
import com.oblalio.free.R
import com.oblalio.free.data.db.waterclean.db_2.WaterMarkDataBase
import com.oblalio.free.databinding.FragmentWorksListBinding
import com.oblalio.free.module.base.ActionClickListener
import com.obtanix.watchfreeskits.module.base.MYBaseListFragment
import com.oblalio.free.util.dialog.LoadingDialog
import com.oblalio.free.util.dialog.TwoBtnDialog
import com.oblalio.free.util.download.DownloadErrorFlow
import com.oblalio.free.util.download.DownloadState
import com.oblalio.free.util.download.FileDownloadFlow
import app.file.entity.WMFileEntity
import org.greenrobot.eventbus.EventBus as AppEventBus
import app.event2.EventHelper
import app.file.MediaScanListener
import app.file.StoragePaths
import app.file.TextUtils2
import app.file.VideoContentValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarHelper
import util.ToastUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.file.Files
import java.security.MessageDigest

class WorksListFragment : MYBaseListFragment<FragmentWorksListBinding, WorksListViewModel, WMFileEntity>(), WorksListViewModel.WorksListCallback {

    companion object {
        /**
         * Legacy external-storage read and write permissions, held on the companion so every
         * instance shares one list.
         */
        val PERMISSIONS = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }

    /**
     * Koin supplies the view model and passes this fragment's arguments bundle, which may be null,
     * as its creation parameter.
     */
    override val viewModel: WorksListViewModel by viewModel(parameters = { parametersOf(arguments) })

    /**
     * One adapter per fragment, returned by createAdapter and diffed with ListHelper's simple item
     * callback; when it binds listeners it reads rows from viewModel.dataList.
     */
    private val mAdapter =
        object : CommonAdapter<WMFileEntity>(
            24,
            15, diffCallback = ListHelper.getSimpleItemCallback()
        ) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_works_layout
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)

                // Guards the row lookup, so a position at or past dataList.size (e.g. 10 when the
                // list holds 10 items) gets no listeners.
                if (position < viewModel.dataList.size) {
                    val item = viewModel.dataList[position]

                    // Listeners are built again on every bind, so each one holds the item that is
                    // at this position now and replaces the one from an earlier bind.
                    holder.itemView.findViewById<RelativeLayout>(R.id.layout_handle_reset)
                        .setOnClickListener(RenameClickListener(item, this@WorksListFragment))

                    // Save button: ActionClickListener receives the fixed value 1 together with
                    // the fragment and the row item.
                    holder.itemView.findViewById<RelativeLayout>(R.id.layout_handle_save)
                        .setOnClickListener(ActionClickListener(1, this@WorksListFragment, item))

                    // Passes the adapter itself and the row position, not the item, so
                    // ShapeClickListener looks up the row from those.
                    holder.itemView.findViewById<LinearLayout>(R.id.iv_shape)
                        .setOnClickListener(
                            ShapeClickListener(
                                this@WorksListFragment, this, position
                            )
                        )
                }

                // Typed nullable and only used through safe calls, so a row layout without
                // iv_handle_more is skipped without error.
                val ivHandleChecked: ImageView? = holder.itemView.findViewById<ImageView>(R.id.iv_handle_more)

                // A null deleteMode value counts as off. In delete mode the icon shows the row's
                // checked flag, where null counts as unchecked, and a tap toggles it through
                // CheckToggleClickListener.
                if (viewModel.deleteMode.value == true) {
                    ivHandleChecked?.let {
                        it.visibility = View.VISIBLE
                        if (viewModel.dataList[position].checked == true) {
                            it.setImageResource(R.drawable.ic_works_checked_sel)
                        } else {
                            it.setImageResource(R.drawable.ic_works_checked_uns)
                        }
                        it.setOnClickListener(CheckToggleClickListener(this@WorksListFragment, this, position))
                    }
                } else {
                    // Hiding the icon outside delete mode keeps rows recycled from delete mode
                    // from still showing a check.
                    ivHandleChecked?.visibility = View.GONE
                }
            }
        }

    /**
     * Switches delete mode on or off for this list only.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onDeleteChanged(isDelete: Boolean) {
        // Maps the parent tab before comparing: tab 1 is compared as type 2 and any other tab as
        // itself, e.g. tab 0 matches type 0 and tab 1 matches type 2; lists of other types ignore
        // the event.
        if ((if (WorksFragment.currentPosition == 1) 2 else WorksFragment.currentPosition) == viewModel.type) {
            viewModel.deleteMode.value = isDelete
            // Leaving delete mode clears every checked flag, so the next delete session starts
            // with nothing selected.
            if (!isDelete) {
                viewModel.dataList.forEach {
                    it.checked = false
                }
            }
            // A full rebind is needed because the check icon of every row changes visibility at
            // the same time.
            mAdapter.notifyDataSetChanged()
        }
    }

    fun onItemAction(itemView: View, view: View, t: Any, position: Int) {
        t as WMFileEntity
    }

    /**
     * Number of checked rows found by the last onWorksDeleted call; reset to 0 at its start, so
     * repeated calls don't add up.
     */
    private var checkedCount: Int = 0

    /**
     * Counts the checked rows of the matching list, then either asks to confirm deleting them or,
     * if none are checked, shows a select-first toast; lists of other types do nothing.
     */
    override fun onWorksDeleted() {
        checkedCount = 0
        var currentPage = WorksFragment.currentPosition
        // Same tab mapping as onDeleteChanged: tab 1 is compared as type 2.
        if (1 == currentPage) {
            currentPage = 2
        }

        AppLogger.log("當前頁面：$currentPage")
        AppLogger.log("當前頁面1：${viewModel.type}")

        if (currentPage == viewModel.type) {
            viewModel.dataList.forEach {
                if (it.checked == true) {
                    AppLogger.log("checked item works ++")
                    checkedCount++
                }
            }
        }
        // For a list of another type checkedCount stays 0, so it reaches the else branch, where
        // the type check again keeps it quiet.
        if (checkedCount > 0) {
            if (currentPage == viewModel.type) {
                val title = "删除${checkedCount}项"
                val message = "是否确认删除选中的${checkedCount}项?"
                // Non-cancelable confirm dialog whose title and message both carry the count, e.g.
                // 3 checked rows give texts that both state 3.
                val twoBtnDialog = TwoBtnDialog().apply {
                    arguments = bundleOf("title" to title, "msg" to message, "sure" to "", "cancel" to "")
                    horizontalMargin = 25
                    cancelable = false
                }
                twoBtnDialog.show(childFragmentManager)
                twoBtnDialog.callback = object : TwoBtnDialog.TwoBtnCallback {
                    override fun onSure() {
                        // Deletion runs on IO with one DAO delete per checked entity, and dataList
                        // is read from that IO thread.
                        viewModel.launchOnIO {
                            viewModel.dataList.forEach {
                                if (it.checked == true) WaterMarkDataBase.getInstance().waterMarkDao()
                                    .delete(it)
                            }
                        }.onSuccess {
                            // After success the dialog closes, the list reloads from the database,
                            // and an EventHelper event goes to the default EventBus for any other
                            // subscribers.
                            ToastUtils.show(this@WorksListFragment, "已删除")
                            twoBtnDialog.dismiss()
                            viewModel.refresh()
                            AppEventBus.getDefault().post(EventHelper())
                        }.onError {
                            // On error the dialog stays open and the checked flags are kept, so
                            // the user can press confirm again.
                            ToastUtils.show(this@WorksListFragment, "删除失败，请重新尝试~")
                        }
                    }

                    override fun cancel() {
                        // Cancel only closes the dialog; rows stay checked and delete mode stays
                        // on.
                        twoBtnDialog.dismiss()
                    }
                }
            }
        } else {
            if (currentPage == viewModel.type) {
                ToastUtils.show(this, "请先选择要删除的选项~")
            }
        }
    }

    /**
     * Pull-to-refresh is off. The list only reloads through refresh().
     */
    override val isPullToRefreshEnabled: Boolean
        get() = false

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.AUTO

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun createAdapter(): CommonAdapter<WMFileEntity> {
        return mAdapter
    }

    /**
     * Created on first use and shared by saveToAlbum and saveVideo, which set margin and
     * cancelable again before each show; its message is fixed when it is created.
     */
    val loadingDialog by lazy {
        LoadingDialog().apply {
            arguments = bundleOf("msg" to "下载中")
        }
    }

    /**
     * Shows the loading dialog, then starts one image download for each URL in imagesJsonResult
     * whose target file is not already there; this method never dismisses the dialog itself.
     */
    fun saveToAlbum(items: WMFileEntity) {

        loadingDialog.apply {
            horizontalMargin = 60
            cancelable = true
        }.show(childFragmentManager)

        // A null parse result skips every download, and the size log below then prints null.
        val data = TextUtils2.parseList(items.imagesJsonResult)

        data?.forEachIndexed { index, url ->
            AppLogger.log("index:$index")
            // MD5 hex of the url is used as the cached file name
            val md5Name: String = run {
                val digest = try {
                    MessageDigest.getInstance("MD5")
                } catch (e: Exception) {
                    println(e.toString())
                    e.printStackTrace()
                    return@run ""
                }
                val chars = url.toCharArray()
                val bytes = ByteArray(chars.size)
                for (j in chars.indices) {
                    // Each char keeps only its low 8 bits before hashing, e.g. 'h' (code 104)
                    // becomes byte 104, while chars above 255 lose their high bits.
                    bytes[j] = chars[j].code.toByte()
                }
                val hash = digest.digest(bytes)
                val hex = StringBuffer()
                for (b in hash) {
                    // Masking with 0xff turns the signed byte into 0..255, e.g. byte -1 becomes
                    // 255 and prints as ff.
                    val value = b.toInt() and 0xff
                    // Pads single-digit values, e.g. 10 becomes 0a rather than a, so the 16 digest
                    // bytes always give 32 hex chars.
                    if (value < 16) {
                        hex.append("0")
                    }
                    hex.append(Integer.toHexString(value))
                }
                hex.toString()
            }
            val fileName =
                "$md5Name.jpg"

            val copyPath =
                StringBuilder().run {
                    val filePath = StringBuilder()
                    val context = requireContext()
                    // Android 10 and lower use the shared album path plus /video. Newer versions
                    // use the app's first external DCIM files dir plus vedioclean/image. The
                    // directory is created if it is missing.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        filePath.append(StoragePaths.albumPath + "/video")
                    } else {
                        filePath.append(ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DCIM)[0].absolutePath + File.separator + "vedioclean/image")
                    }
                    File(filePath.toString()).run {
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                    // The outer builder receives the directory, a separator and the file name,
                    // giving a path of the form dir/<32 hex chars>.jpg.
                    append(filePath)
                    append(File.separator)
                    append(fileName)
                }.toString()

            // A file already at copyPath skips the download; the check uses copyPath only, and the
            // download itself runs on IO inside SaveImageToGalleryCoroutine.
            if (!File(copyPath).exists()) {

                // The success handler's flag is true only for the last index, e.g. index 2 when
                // the list holds 3 URLs; failures go to DownloadErrorHandler.
                viewModel.launchOnIO(SaveImageToGalleryCoroutine(this, url)).onSuccess(
                    DownloadSuccessHandler(
                        index == data.size - 1, this
                    )
                ).onError(DownloadErrorHandler(this))
            }
        }
        AppLogger.log("data size:${data?.size}")
    }

    /**
     * 保存视频至本地
     */
    fun saveVideo(fileEntity: WMFileEntity) {
        AppLogger.log("******当前保存视频的对象数据********")
        AppLogger.log(Gson().toJson(fileEntity))
        // Only paths that contain http are downloaded here; a null, empty or local path goes to
        // SaveWorkToAlbumRunnable.
        if (!fileEntity.path.isNullOrEmpty() && fileEntity.path!!.contains("http")) {
            loadingDialog.apply {
                horizontalMargin = 60
                cancelable = true
            }.show(childFragmentManager)

            // launchWhenCreated suspends the block while the fragment is below CREATED, and
            // lifecycleScope cancels it when the fragment is destroyed, which stops the download
            // collection.
            lifecycleScope.launchWhenCreated {
                val url = fileEntity.path
                // Reads the property again so url is smart-cast to non-null inside the block.
                if (url != null) {
                    // The name comes from the current milliseconds, so each save writes a new file
                    // and doesn't overwrite an earlier one.
                    val fileName = "video_${System.currentTimeMillis()}.mp4"
                    val hostActivity = activity
                    // Android 10 and lower download into the album path's video folder. Newer
                    // versions use the app's first external DCIM files dir under vedioclean/video,
                    // created if missing.
                    val downloadPath = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        StoragePaths.albumPath + "/video"
                    } else {
                        ContextCompat.getExternalFilesDirs(hostActivity!!, Environment.DIRECTORY_DCIM)[0].absolutePath + File.separator + "vedioclean/video"
                    }
                    File(downloadPath).run {
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                    val downloadFile = File(downloadPath, fileName)
                    // flowOn runs the download upstream on IO, while collect runs in
                    // lifecycleScope on the main thread; failures raised in the flow go to
                    // DownloadErrorFlow through catch.
                    FileDownloadFlow(url, downloadFile)
                        .catch(DownloadErrorFlow(downloadFile))
                        .flowOn(Dispatchers.IO)
                        .collect {
                            when (it) {
                                is DownloadState.Error -> {
                                    try {
                                        // Exceptions are caught so a detached fragment only logs.
                                        if (loadingDialog != null) loadingDialog.dismiss()
                                        ToastUtils.show(this@WorksListFragment, "下载错误")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                is DownloadState.Progress -> {
                                    AppLogger.log("下载进度：${it.value}")
                                    // The dialog update is posted to the UI thread through
                                    // DownloadProgressRunnable; requireActivity throws when the
                                    // fragment is detached, and the catch absorbs that.
                                    try {
                                        if (loadingDialog != null) {
                                            requireActivity().runOnUiThread(
                                                DownloadProgressRunnable(this@WorksListFragment, it)
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                is DownloadState.Done -> {
                                    // The dialog is dismissed before publishing, so the copy below
                                    // runs with no visible dialog.
                                    try {
                                        if (loadingDialog != null) loadingDialog.dismiss()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    when {
                                        // On Android 10 and lower the file is already in the album
                                        // folder, so a scan broadcast with its file Uri asks the
                                        // media scanner to index it.
                                        Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> {
                                            activity?.sendBroadcast(
                                                Intent(
                                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                    Uri.fromFile(
                                                        downloadFile.absoluteFile
                                                    )
                                                )
                                            )
                                        }
                                        else -> {
                                            val currActivity = activity
                                            val fromFilePath = downloadFile.absoluteFile.path
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { //保存到相册
                                                val rootPath =
                                                    Environment.getExternalStoragePublicDirectory(
                                                        Environment.DIRECTORY_DCIM
                                                    )
                                                var inputStream: FileInputStream? = null
                                                var outputStream: BufferedOutputStream? =
                                                    null
                                                try {
                                                    val fromFile = File(fromFilePath)
                                                    val toSaveFile = File(
                                                        rootPath,
                                                        currActivity!!.packageName + File.separator + fromFile.name
                                                    )
                                                    inputStream = fromFile.inputStream()
                                                    outputStream =
                                                        toSaveFile.outputStream()
                                                            .buffered()
                                                    inputStream.copyTo(outputStream)
                                                    MediaScannerConnection.scanFile(
                                                        currActivity,
                                                        arrayOf(
                                                            toSaveFile.absolutePath
                                                        ),
                                                        arrayOf("video/*"),
                                                        MediaScanListener()
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                } finally {
                                                    try {
                                                        inputStream?.close()
                                                        outputStream?.close()
                                                    } catch (e: IOException) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            } else {  //保存到相册
                                                // MediaStore route: insert a row built by
                                                // VideoContentValues, stream the file into it, then
                                                // clear IS_PENDING on that row.
                                                try {
                                                    val contentResolver = currActivity!!.contentResolver

                                                    // 1. 准备需要插入的内容
                                                    val fromFile =
                                                        File(
                                                            fromFilePath
                                                        )
                                                    val values =
                                                        VideoContentValues.buildVideoValues(
                                                            currActivity,
                                                            fromFile,
                                                            System.currentTimeMillis()
                                                        )

                                                    // 3. 开始插入
                                                    val insertUri =
                                                        contentResolver.insert(
                                                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                                            values
                                                        )

                                                    // 4. 通过Uri的输出流将源数据写入到目标Uri中。
                                                    val is_pending_version = 29
                                                    val api_level = currActivity.applicationInfo.targetSdkVersion
                                                    // Bytes are copied only when both the device and the
                                                    // app's target SDK are 29 or higher; the downloaded
                                                    // file is then deleted from app storage.
                                                    if (Build.VERSION.SDK_INT >= is_pending_version && api_level >= is_pending_version) {
                                                        val os = contentResolver.openOutputStream(insertUri!!)
                                                        Files.copy(fromFile.toPath(), os)
                                                        os?.close()
                                                        fromFile.delete()
                                                    }
                                                    // After clear() the reused values carry only
                                                    // IS_PENDING = 0, and the update marks the
                                                    // MediaStore entry as finished so other apps can see
                                                    // it.
                                                    values.clear()
                                                    values.put(
                                                        MediaStore.Video.Media.IS_PENDING,
                                                        0
                                                    )
                                                    currActivity.contentResolver.update(
                                                        insertUri!!,
                                                        values,
                                                        null,
                                                        null
                                                    )
                                                    currActivity.sendBroadcast(
                                                        Intent(
                                                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                            insertUri
                                                        )
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    }
                                    // The saved toast shows after either branch even if the copy
                                    // threw, because those exceptions are only printed.
                                    ToastUtils.show(this@WorksListFragment, "已保存至相册")
                                }

                                else -> {
                                    // Any other DownloadState is handled like an error: dismiss
                                    // the dialog and show the download-error toast.
                                    try {
                                        if (loadingDialog != null) loadingDialog.dismiss()
                                        ToastUtils.show(this@WorksListFragment, "下载错误")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                }
            }
        } else {
            // For a path that isn't remote, SaveWorkToAlbumRunnable receives the value 2, this
            // fragment and the entity, and runs on the UI thread.
            requireActivity().runOnUiThread(androidx.media3.exoplayer.audio.SaveWorkToAlbumRunnable(2, this, fileEntity))
        }
    }

    /**
     * Runs once the host activity exists: status bar, view model callback, then binding variables.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.setTransparent(activity)

        // The callback is registered here so that delete-mode and delete events reach this fragment.
        viewModel.callback = this

        // The binding gets this fragment as lifecycle owner, so LiveData-bound views update, and
        // receives the page and viewModel variables.
        mViewBinding.run {
            this.lifecycleOwner = this@WorksListFragment
            page = this@WorksListFragment
            viewModel = this@WorksListFragment.viewModel
        }

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }
}
