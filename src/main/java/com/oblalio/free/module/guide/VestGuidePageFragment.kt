/*
 * Builds a full-screen onboarding pager with no top bar from two parallel arrays. Each page shows
 * the image and button label at the same index, and its button gets a GuidePageNextListener for
 * that index, which either advances the pager or leaves the guide. The binding receives the
 * fragment, view model and lifecycle owner before the adapter is set.
 */
package com.oblalio.free.module.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.oblalio.free.R
import com.oblalio.free.databinding.FragmentVestGuidePageBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import statusbar.StatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class VestGuidePageFragment: MYBaseFragment<FragmentVestGuidePageBinding, GuidePageViewModel>() {

    override val viewModel: GuidePageViewModel by viewModel()

    override fun isTopBarVisible(): Boolean {
        return false
    }

    /**
     * guideImages and guideTexts are read at the same position, so both must keep the same length;
     * getCount uses only the image array.
     */
    val guideImages = arrayOf(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3)
    /**
     * The last label differs from the first two because its button closes the guide instead of
     * moving on.
     */
    val guideTexts = arrayOf("下一步","下一步","现在开始")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTransparent(requireActivity())
        with(mViewBinding) {
            page = this@VestGuidePageFragment
            viewModel = this@VestGuidePageFragment.viewModel
            lifecycleOwner = this@VestGuidePageFragment
            // A limit of size minus one keeps every page created. With three images the limit is
            // 2, so from any page the other two stay in memory.
            viewPager.offscreenPageLimit = guideImages.size - 1
            viewPager.adapter = object : QMUIPagerAdapter() {
                override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
                    return arg0 == arg1
                }

                override fun getCount(): Int {
                    return guideImages.size
                }

                // Inflates the page without a parent, fills in the image and label for this
                // position, and attaches the view to the container itself. It returns the view as
                // the page key, which isViewFromObject matches by equality.
                override fun hydrate(container: ViewGroup, position: Int): View {
                    val view =
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.item_guide_page, null, false)
                    view.findViewById<ImageView>(R.id.iv_img_guide).setImageResource(guideImages[position])
                    view.findViewById<TextView>(R.id.load3).text=guideTexts[position]
                    view.findViewById<TextView>(R.id.load3).setOnClickListener(GuidePageNextListener(position, this@VestGuidePageFragment))
                    container.addView(view)
                    return view
                }

                override fun destroy(container: ViewGroup, position: Int, item: Any) {

                }

                override fun populate(container: ViewGroup, item: Any, position: Int) {
                }
            }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

}
