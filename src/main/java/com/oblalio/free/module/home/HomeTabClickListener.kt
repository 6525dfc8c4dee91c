/*
 * Click handler shared by several screens and chosen by type. Type 0 runs a search on a
 * VestSearchFragment, and 1 shows an interstitial on VestMineFragment before switching to its
 * first tab. Any other type finishes the activity hosting an AstMovieRankActivity.
 */
package com.oblalio.free.module.home

import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.oblalio.free.module.mine.VestMineFragment
import com.oblalio.free.module.mine.VestMineFragment.SelectFirstTabA
import com.ralveza.ast.ui.AstMovieRankActivity
import util.ToastUtils

internal class HomeTabClickListener(val fragment: BaseVMFragment<*, *>, val type: Int) :View.OnClickListener {
    override fun onClick(p0: View?) {
        when(type) {
            0->{
                fragment as VestSearchFragment
                // An empty keyword falls back to the hint keyword
                val key =   fragment.viewModel.inputWord.value?.run {
                    if (this.isEmpty()) {
                        fragment.viewModel.hotWord.value
                    } else {
                        this
                    }
                }
                if (key.isNullOrEmpty()) {
                    ToastUtils.show(fragment,"请输入关键字搜索")
                } else {
                    // Writing the resolved key back makes the hint keyword the visible query
                    // before searching is flagged and refresh reloads the results.
                    fragment.viewModel.inputWord.value = key
                    fragment.viewModel.searching.value = true
                    fragment.viewModel.refresh()
                }
            }
            1->{
                fragment as  VestMineFragment
                fragment.showInterstitialThen("inter_click_change_tab", SelectFirstTabA(fragment))
            }
            else-> {
                fragment as AstMovieRankActivity
                 fragment.requireActivity().finish()
            }

        }

    }
}
