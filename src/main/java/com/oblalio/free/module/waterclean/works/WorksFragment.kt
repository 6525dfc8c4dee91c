/*
 * Shows the saved works in two tabs and drives their delete mode over the event bus. In
 * onActivityCreated it wires the binding, creates one WorksListFragment per tab title with the tab
 * index as its list-type argument, and hands these to a FragmentPagerAdapter linked to the tab
 * layout. Changing the page, or the view model reporting a finished delete, leaves delete mode:
 * the manage label comes back, the delete icon is hidden and a ChangeDeleteEvent is posted to the
 * lists. The delete icon posts a DeleteEvent instead.
 */
package com.oblalio.free.module.waterclean.works

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.event2.ChangeDeleteEvent
import com.obtanix.watchfreeskits.module.mine.MineClickListener
import com.oblalio.free.databinding.FragmentWorksBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import dialogs.MultiActionClickListener
import events.DeleteEvent
import org.greenrobot.eventbus.EventBus as AppEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorksFragment : MYBaseFragment<FragmentWorksBinding, WorksViewModel>(), WorksViewModel.WorksViewModelCallback {

    companion object {
        /**
         * Lives in the companion, so every instance shares it; it starts at 0 and is updated only
         * by onPageSelected.
         */
        var currentPosition = 0

    }

    /**
     * Both reset paths set this to false, and its value is what each ChangeDeleteEvent carries.
     */
    var deleteMode = false
    override fun isTopBarVisible(): Boolean {
        return false
    }

    /**
     * Koin supplies this lazily on first access, so it must not be touched before the fragment is
     * attached.
     */
    override val viewModel: WorksViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registering here lets WorksViewModel reach onDeleteComplete when a delete finishes.
        viewModel.callback = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        mViewBinding.manage.setOnClickListener(
            MineClickListener(
                this,
                2
            )
        )

        /**
         * 初始化各标签页的WorksListFragment
         */
        tabTitles.forEachIndexed { index, _ ->
            worksFragments.add(
                childFragmentManager.fragmentFactory.instantiate(
                    requireContext().classLoader,
                    WorksListFragment::class.java.name
                ).apply {
                    // WorksListViewModel reads this same key from its Bundle. Index 0 gives list
                    // type 0, and index 1 is mapped there to type 2.
                    val bundle = Bundle()
                    bundle.putInt("intent_wmfile_list_type", index)
                    arguments = bundle
                }
            )
        }

        // With two tabs the limit is 2, so neither list fragment is torn down while the other is
        // shown.
        mViewBinding.viewPager.offscreenPageLimit = tabTitles.size

        mViewBinding.viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager
        ) {
            override fun getCount(): Int {
                return tabTitles.size
            }

            //每个页面的Fragment
            override fun getItem(position: Int): Fragment {
                // This returns the instance built above, so worksFragments must hold one entry per
                // title, in the same order.
                return worksFragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitles[position]
            }
        }

        // The tab layout takes its labels from getPageTitle, so tab order follows tabTitles.
        mViewBinding.tabTopLayout.setupWithViewPager(mViewBinding.viewPager)
        mViewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Any tab switch cancels delete mode on both lists, so a selection can't carry over to
            // the other tab.
            override fun onPageSelected(position: Int) {
                var lastFragmentPosition = currentPosition
                currentPosition = position
                deleteMode = false
                mViewBinding.manage.text = "管理"
                mViewBinding.ivDelete.visibility = View.GONE
                AppEventBus.getDefault().post(ChangeDeleteEvent(deleteMode))
            }

        })


        mViewBinding.back.setOnClickListener(
            MultiActionClickListener(
                this,
                4
            )
        )

        // The delete icon asks the current list to delete its checked works.
        mViewBinding.ivDelete.setOnClickListener {
            AppEventBus.getDefault().post(DeleteEvent())
        }
    }

    private val tabTitles = listOf("视频", "图集")
    private val worksFragments = ArrayList<Fragment>()

    /**
     * WorksViewModel calls this when its EventHelper subscriber fires; it repeats the same reset
     * as a page change.
     */
    override fun onDeleteComplete() {
        deleteMode = false
        mViewBinding.manage.text = "管理"
        mViewBinding.ivDelete.visibility = View.GONE
        AppEventBus.getDefault().post(ChangeDeleteEvent(deleteMode))


    }

}
