/*
 * Shows the files in the download directory provided by Koin as a list, and may show an
 * interstitial ad when the screen opens. initView starts loading the list, and onViewCreated binds
 * the view model and adapter to the layout. Loading reads and sorts the files on the IO
 * dispatcher, then hands the result to the adapter on the main thread.
 */
package com.oblalio.free.module.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.welsalia.common.util.ConfigUtil
import com.welsalia.common.topon.InterstitialAdHelper
import com.oblalio.free.databinding.ActivityVestDownloadBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.oblalio.free.module.colorfulringtone.ColorfulRingtoneClickListener
import app.di2.CacheConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class VestDownloadActivity : MYBaseFragment<ActivityVestDownloadBinding, VestDownloadViewModel>() {
    override val viewModel: VestDownloadViewModel by stateViewModel()
    /**
     * Created on first use. It takes viewModel.inPlaying at that point, so the list reads the same
     * playing state as the view model.
     */
    private val adapter by lazy {
        VestDownloadAdapter(viewModel.inPlaying, RingtoneItemClickListener(), DeleteRingtoneDialogAction(this), RingtoneAdGateAction(this))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        loadDownloads()
        // The ad shows only if the user is not ad-free and the "inter_download" config flag is
        // true. Its completion callback does nothing.
        if (!ConfigUtil.isAdFree() && ConfigUtil.getBoolean("inter_download")) {
            InterstitialAdHelper.show(requireActivity(), "YOUR_PLACEMENT_ID", "inter_download") {}
        }
    }

    // Lists the downloaded files, oldest first, and refreshes the list on the main thread.
    fun loadDownloads() {
        val koin = getKoin()
        val downloadPath = koin.get<File>(CacheConfig.videoDownloadDir)
        lifecycleScope.launch {
            val sortedFiles = withContext(Dispatchers.IO) {
                // listFiles returns null if the directory is missing or cannot be read, so files
                // can be null. Sorting is ascending, so a file modified at 100 comes before one
                // modified at 200.
                val files = downloadPath.listFiles()?.asList()?.sortedWith(compareBy { it.lastModified() })
                // postValue is needed because this runs off the main thread. A failed listing
                // posts null, not true.
                viewModel.isEnabled.postValue(files?.isEmpty())
                files
            }
            withContext(Dispatchers.Main) {
                adapter.submitList(sortedFiles)
                // Redraws every row, not just the changed ones.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.back.setOnClickListener(ColorfulRingtoneClickListener(this, 2))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
