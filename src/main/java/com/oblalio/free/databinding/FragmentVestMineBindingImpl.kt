/*
 * Binds the "mine" screen layout to a VestMineFragment page and a VestMineViewModel, turning user
 * membership data and click handlers into view state. Setting either variable, a change in the
 * view model's user LiveData, or invalidateAll each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under a lock and updates only the view
 * groups tied to them. Click handlers are small nested classes that hold the current page; they
 * are created once, cached in fields, and repointed at the new page on each rebind.
 */
package com.oblalio.free.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingAdapters
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.util.ConfigUtil
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.view.MenuItemView
import com.anythink.nativead.api.ATNativeAdView
import com.oblalio.free.R
import com.oblalio.free.module.mine.VestBuyVipActivity
import com.oblalio.free.module.mine.VestDownloadActivity
import com.oblalio.free.module.mine.VestMineFragment
import com.oblalio.free.module.mine.VestMineViewModel
import com.oblalio.free.module.mine.collect.CollectListFragment

/**
 * Receives the 19 mapped views and passes the ones with ids, plus one observable field, to the
 * FragmentVestMineBinding constructor; the rest are kept in the mboundView fields below.
 */
class FragmentVestMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentVestMineBinding(
    bindingComponent, root, 1,
    bindings[17] as ATNativeAdView?,
    bindings[16] as MenuItemView?,
    bindings[6] as TextView?,
    bindings[15] as MenuItemView?,
    bindings[18] as MenuItemView?,
    bindings[13] as MenuItemView?,
    bindings[14] as MenuItemView?,
    bindings[1] as LinearLayout?,
    bindings[2] as TextView?
) {
    /**
     * Cached listener instances; each is created on first need in executeBindings and reused
     * afterwards, with only its page reference changed.
     */
    private var privacyClickListener: OnClickListenerImpl? = null
    private var vipClickListener: OnClickListenerImpl1? = null
    private var parentalClickListener: OnClickListenerImpl2? = null
    private var downloadClickAction: Function0Impl? = null
    private var collectClickAction: Function0Impl1? = null
    private var feedbackClickListener: OnClickListenerImpl3? = null
    private var updateClickListener: OnClickListenerImpl4? = null

    /**
     * Bit 0x1 means the user LiveData changed, 0x2 the page was set, 0x4 the view model was set,
     * and 0x8 everything must be rebound. Starts as -1 (all bits set) until init calls
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Views without ids, fetched by index from the mapped binding array.
     */
    private val mboundView0: NestedScrollView
    private val mboundView10: MenuItemView
    private val mboundView11: MenuItemView
    private val mboundView12: MenuItemView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView7: Space
    private val mboundView8: FrameLayout
    private val mboundView9: FrameLayout

    /**
     * Fills a 19-slot array from the inflated tree; views with ids land at the indices given in
     * sViewsWithIds, the others at their layout tag positions.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
    )

    init {
        // Tags are cleared after mapping so they no longer hold binding markers.
        buyNow.setTag(null)
        mboundView0 = bindings[0] as NestedScrollView
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as MenuItemView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as MenuItemView
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as MenuItemView
        mboundView12.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView7 = bindings[7] as Space
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as FrameLayout
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as FrameLayout
        mboundView9.setTag(null)
        parentalControl.setTag(null)
        userHead.setTag(null)
        userName.setTag(null)
        // setRootTag must run before invalidateAll so the root is tied to this binding when the
        // first rebind is requested.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces every pending bit with 0x8 alone; every mask checked in executeBindings includes
     * 0x8, so all views are rebound.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Reports any uncleared dirty bit; executeBindings resets the flags to 0, so this is false
     * right after a bind.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Id 18 routes to setPage and 24 to setViewModel; any other id is rejected by returning false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setPage(variable as VestMineFragment?)
        } else if (24 == variableId) {
            setViewModel(variable as VestMineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks 0x2, which only selects the click-listener group (mask 0xa) in executeBindings.
     */
    override fun setPage(Page: VestMineFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Marks 0x4, which selects the membership views (mask 0xd) and the user name (mask 0xc) but
     * not the click listeners.
     */
    override fun setViewModel(ViewModel: VestMineViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Local field 0 is the user LiveData registered in executeBindings; other ids are ignored and
     * do not trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOUser(`object` as MutableLiveData<User?>?, fieldId)
            else -> false
        }
    }

    /**
     * Only field id 0 marks bit 0x1 and returns true, which makes the binding schedule a rebind.
     */
    private fun onChangeViewModelOUser(ViewModelUser: MutableLiveData<User?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Flags are copied and cleared in one locked step, so changes made during the bind set new
     * bits for the next pass. Example: after setViewModel only, flags are 0x4; 0x4 & 0xa is 0, so
     * listeners are left alone, while 0x4 & 0xd and 0x4 & 0xc are non-zero, so membership views
     * and the user name are refreshed.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        val viewModel = mViewModel
        var privacyListener: OnClickListenerImpl? = null
        var vipListener: OnClickListenerImpl1? = null
        var feedbackListener: OnClickListenerImpl3? = null
        var updateListener: OnClickListenerImpl4? = null
        var parentalListener: OnClickListenerImpl2? = null
        var collectAction: Function0Impl1? = null
        var downloadAction: Function0Impl? = null
        // Listeners are built only when a page exists; with a null page they all stay null, and
        // null is what gets bound.
        if ((dirtyFlags and 0xaL) != 0L && page != null) {
            var privacy = privacyClickListener
            if (privacy == null) {
                privacy = OnClickListenerImpl()
                privacyClickListener = privacy
            }
            privacyListener = privacy.setValue(page)
            var vip = vipClickListener
            if (vip == null) {
                vip = OnClickListenerImpl1()
                vipClickListener = vip
            }
            vipListener = vip.setValue(page)
            var parental = parentalClickListener
            if (parental == null) {
                parental = OnClickListenerImpl2()
                parentalClickListener = parental
            }
            parentalListener = parental.setValue(page)
            var download = downloadClickAction
            if (download == null) {
                download = Function0Impl()
                downloadClickAction = download
            }
            downloadAction = download.setValue(page)
            var feedback = feedbackClickListener
            if (feedback == null) {
                feedback = OnClickListenerImpl3()
                feedbackClickListener = feedback
            }
            feedbackListener = feedback.setValue(page)
            var collect = collectClickAction
            if (collect == null) {
                collect = Function0Impl1()
                collectClickAction = collect
            }
            collectAction = collect.setValue(page)
            var update = updateClickListener
            if (update == null) {
                update = OnClickListenerImpl4()
                updateClickListener = update
            }
            updateListener = update.setValue(page)
        }
        // Mask 0xd covers user change, view model change and full rebind; the page alone does not
        // affect these values.
        val userFlags = dirtyFlags and 0xdL
        var isMember = false
        var userValue: User? = null
        var memberType: String? = null
        var memberTitle: String? = null
        var userNameText: String? = null
        var buyNowBackground: Drawable? = null
        var buyNowText: String? = null
        var buyNowTextColor: String? = null
        var isOpened = false
        if (userFlags != 0L) {
            // The inner 0xc check is true inside this block unless only 0x1 is set, so a user
            // LiveData change alone leaves userNameText null; the user name is then not rebound
            // anyway, since its own check also uses 0xc.
            userNameText =
                if ((dirtyFlags and 0xcL) != 0L && viewModel != null) viewModel.appChannel else null
            val userData = viewModel?.oUser
            // Registers the LiveData under local field 0, so later value changes come back through
            // onFieldChange; a null view model gives null data and no user.
            updateLiveDataRegistration(0, userData)
            userValue = userData?.value
            // With no user, isMember and isOpened stay false, which selects the non-member texts,
            // drawable and color below.
            if (userValue != null) {
                memberType = userValue.mType
                isMember = userValue.mStatus
                isOpened = userValue.mStatus
            } else {
                memberType = null
                isOpened = false
            }
            if (userFlags != 0L) {
                // Bits 0x10 to 0x2000 only record which branch was chosen; of these, only 0x80
                // (member) is read later.
                dirtyFlags = if (isMember) {
                    dirtyFlags or 0x20L or 0x80L
                } else {
                    dirtyFlags or 0x10L or 0x40L
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = if (isOpened) {
                    dirtyFlags or 0x200L or 0x800L or 0x2000L
                } else {
                    dirtyFlags or 0x100L or 0x400L or 0x1000L
                }
            }
            memberTitle = if (isMember) "尊敬的会员您好!" else "开通VIP会员"
            buyNowText = if (isOpened) "已开通" else "立即开通"
            // The drawable is loaded from the button's own context each time this group is
            // rebound.
            buyNowBackground = AppCompatResources.getDrawable(
                buyNow.context, if (isOpened) R.drawable.bg_btn_open else R.drawable.bg_btn_open_un
            )
            buyNowTextColor = if (isOpened) "#CCCCCC" else "#B66A0D"
        }
        var memberDescription: String? = null
        // Only members reach this branch.
        if ((dirtyFlags and 0x80L) != 0L) {
            val expireTime = userValue?.expireTime
            // Keep only the date part of the expire time
            val expireDate = expireTime?.substring(0, 10)
            memberDescription = "会员到期 " + expireDate
        }
        // For non-members the upgrade text replaces the description; for members the expiry text
        // built above is kept. When bindFlags is 0 the null is never used, because the texts are
        // only set under the same condition.
        val bindFlags = dirtyFlags and 0xdL
        if (bindFlags != 0L) {
            if (!isMember) {
                memberDescription = "升级纯净尊享版享受更多专属特权"
            }
        } else {
            memberDescription = null
        }
        if (bindFlags != 0L) {
            ViewBindingAdapter.setBackground(buyNow, buyNowBackground)
            TextViewBindingAdapter.setText(buyNow, buyNowText)
            ViewBindingAdapters.setTextColor(buyNow, buyNowTextColor)
            val memberTypeView = mboundView3
            // Codes "0", "2" and "3" choose a label and any other code hides the view; visibility
            // is then set again from isOpened on the next statement, so isOpened decides whether
            // the view shows.
            if (memberType != null) {
                when (memberType) {
                    "0" -> memberTypeView.text = "永久会员会员"
                    "2" -> memberTypeView.text = "月度会员"
                    "3" -> memberTypeView.text = "年度会员"
                    else -> memberTypeView.visibility = View.GONE
                }
            }
            ViewBindingAdapters.setVisibleOrGone(mboundView3, isOpened)
            TextViewBindingAdapter.setText(mboundView4, memberTitle)
            TextViewBindingAdapter.setText(mboundView5, memberDescription)
        }
        // Listeners change only when the page is set or everything is invalidated; a null listener
        // is passed when no page is set.
        if ((dirtyFlags and 0xaL) != 0L) {
            ViewBindingAdapters.setOnClick(buyNow, vipListener)
            ViewBindingAdapters.setOnClick(mboundView10, feedbackListener)
            ViewBindingAdapters.setOnClick(mboundView11, privacyListener)
            ViewBindingAdapters.setOnClick(mboundView12, updateListener)
            ViewBindingAdapters.setOnClick(mboundView8, downloadAction)
            ViewBindingAdapters.setOnClick(mboundView9, collectAction)
            ViewBindingAdapters.setOnClick(parentalControl, parentalListener)
        }
        // These visibilities depend only on ConfigUtil and are refreshed only on a full rebind
        // (bit 0x8), so a config change shows only after invalidateAll. The parental entry and its
        // spacer show when enabled, and the user avatar shows otherwise.
        if ((dirtyFlags and 0x8L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(mboundView7, ConfigUtil.isParentalControlEnabled())
            ViewBindingAdapters.setVisibleOrGone(parentalControl, ConfigUtil.isParentalControlEnabled())
            ViewBindingAdapters.setVisibleOrGone(userHead, !ConfigUtil.isParentalControlEnabled())
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(userName, userNameText)
        }
    }

    /**
     * Each nested handler follows one pattern: setValue stores the page and returns itself, or
     * null when the page is null, so the view gets no handler without a page. Invoking one after a
     * null page would fail on the non-null assertion, but such handlers are never bound.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: VestMineFragment? = null
        fun setValue(value: VestMineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // Passes the clicked view on to the page's update handler.
            value!!.onClickUpdate(arg0)
        }
    }

    class Function0Impl1 : () -> Unit {
        private var value: VestMineFragment? = null
        fun setValue(value: VestMineFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val page = value!!
            // Opens CollectListFragment through an ActivityStarter made from the page.
            ActivityStarter(page).startFragment(CollectListFragment::class.java)
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: VestMineFragment? = null
        fun setValue(value: VestMineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val page = value!!
            // Opens FeedbackFragment the same way.
            ActivityStarter(page).startFragment(FeedbackFragment::class.java)
        }
    }

    class Function0Impl : () -> Unit {
        private var value: VestMineFragment? = null
        fun setValue(value: VestMineFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val page = value!!
            val starter = ActivityStarter(page)
            val name = VestDownloadActivity::class.java.name
            // Starts VestDownloadActivity by class name, with FragmentAttachActivity as the host
            // class and null as the third argument.
            starter.startFragmentByName(name, FragmentAttachActivity::class.java, null)
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: VestMineFragment? = null
        fun setValue(value: VestMineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val page = value!!
            // Toggles the page's parental control switch instead of navigating anywhere.
            page.parentalControlSwitch.toggle()
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VestMineFragment? = null
        fun setValue(value: VestMineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val page: Fragment = value!!
            val context = page.requireContext()
            // Only open the purchase page for users who are not VIP yet
            if (!ConfigUtil.isAdFree()) {
                // Starts VestBuyVipActivity by name with FragmentAttachActivity as host, in the
                // same way as the download handler.
                val starter = ActivityStarter(page)
                val name = VestBuyVipActivity::class.java.name
                starter.startFragmentByName(name, FragmentAttachActivity::class.java, null)
            }
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: VestMineFragment? = null
        fun setValue(value: VestMineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val page = value!!
            // Opens PrivacyListFragment from the page.
            ActivityStarter(page).startFragment(PrivacyListFragment::class.java)
        }
    }

    companion object {
        /**
         * No included layouts; only views with ids are registered for mapping.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps each view id to its slot in the binding array; these slots, 14 to 18, are the
            // ones passed to the superclass constructor.
            sViewsWithIds.put(R.id.ringtone, 14)
            sViewsWithIds.put(R.id.colorful_ringtone, 15)
            sViewsWithIds.put(R.id.alarm, 16)
            sViewsWithIds.put(R.id.aTNativeAdView, 17)
            sViewsWithIds.put(R.id.customer_service, 18)
        }
    }
}
