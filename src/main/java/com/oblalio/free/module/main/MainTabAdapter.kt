/*
 * Gives TabManagerBase the main screen's tab setup: fragment classes, title strings, selected and
 * unselected icons, the content container id and the theme colour. Every array is chosen once, at
 * construction, by ConfigUtil.isVest(): when true there are three tabs (home, video, mine),
 * otherwise a fourth works/water-clean tab is placed third, before mine. The getters just return
 * these fields, so the tab set never changes for the adapter's lifetime.
 */
package com.oblalio.free.module.main

import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.util.ConfigUtil
import com.oblalio.free.R
import com.oblalio.free.module.colorfulringtone.VestColorfulRingtoneFragment
import com.oblalio.free.module.mine.VestMineFragment
import com.oblalio.free.module.video.VestVideoFragment
import com.oblalio.free.module.waterclean.works.WorksFragment
import tabs.TabManagerBase

class MainTabAdapter(activity: VestMainActivity, host: StableFragmentTabHost, manager: FragmentManager) :
    TabManagerBase(host, manager, activity, 0) {

    // Tab configuration is resolved once, when the adapter is created
    private val tabClasses: Array<Class<*>> = if (ConfigUtil.isVest()) arrayOf(
        VestColorfulRingtoneFragment::class.java, VestVideoFragment::class.java, VestMineFragment::class.java
    ) else arrayOf<Class<*>>(
        VestColorfulRingtoneFragment::class.java, VestVideoFragment::class.java, WorksFragment::class.java,
        VestMineFragment::class.java
    )

    /**
     * View id of the container that hosts the tab fragments.
     */
    private val tabContent: Int = R.id.tab_content

    private val tabThemeColor: Int = R.color.colortheme

    /**
     * The non-vest arrays add the water-clean (works) tab.
     */
    private val tabIcons: Array<Int> = if (ConfigUtil.isVest()) arrayOf(
        R.drawable.ic_home, R.drawable.ic_video, R.drawable.ic_mine
    ) else arrayOf<Int>(
        R.drawable.ic_home, R.drawable.ic_video, R.drawable.ic_water_clean, R.drawable.ic_mine
    )

    /**
     * Icons for tabs that are not selected, in the same order as tabIcons.
     */
    private val tabUnselectedIcons: Array<Int> = if (ConfigUtil.isVest()) arrayOf(
        R.drawable.ic_home_grey, R.drawable.ic_video_grey, R.drawable.ic_mine_grey
    ) else arrayOf<Int>(
        R.drawable.ic_home_grey, R.drawable.ic_video_grey, R.drawable.ic_water_clean_grey, R.drawable.ic_mine_grey
    )

    private val tabTitles: Array<Int> = if (ConfigUtil.isVest()) arrayOf(
        R.string.main_tab_home, R.string.main_tab_video, R.string.main_tab_mine
    ) else arrayOf<Int>(
        R.string.main_tab_home, R.string.main_tab_video, R.string.main_tab_water_clean, R.string.main_tab_mine
    )

    /**
     * Left empty; nothing extra runs once the tabs are built.
     */
    override fun onTabsReady() {

    }

    override fun getTitleResIds(): Array<Int> {
        return tabTitles
    }

    override fun getFragmentClasses(): Array<Class<*>> {
        return tabClasses
    }

    override fun getUnselectedIconResIds(): Array<Int> {
        return tabUnselectedIcons
    }

    override fun getTabContentId(): Int {
        return tabContent
    }

    override fun getThemeColor(): Int {
        return tabThemeColor
    }

    override fun getIconResIds(): Array<Int> {
        return tabIcons
    }


}
