/*
 * Drives a screen's setup through the fragment lifecycle. onCreateView builds the binding and,
 * when wanted, wraps it under a top bar. onViewCreated ties data bindings to the view lifecycle,
 * passes the arguments, starts observing the loading message, triggers the first refresh and then
 * calls initView. The loaded flag makes refresh run once per fragment, either in onViewCreated or,
 * for lazy screens, in onResume. The loading dialog follows loadingMessage and is torn down with
 * the view.
 */
package com.welsalia.base.arch

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.util.ViewBindingUtil

/**
 * Base of every screen: inflates the screen's binding (from the layout it names, or from the
 * binding type argument), puts a top bar with a back button above it when the screen wants one,
 * hands the screen's arguments to its view model and shows the view model's loading message.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mViewBinding: VB

    abstract val viewModel: VM

    /**
     * Stays null when isTopBarVisible returns false.
     */
    var topBar: QMUITopBar? = null
        private set

    private var loadingDialog: Dialog? = null
    /**
     * A fragment field, so it outlives the view: a view recreated from the back stack does not
     * refresh again.
     */
    private var loaded = false

    /** A layout id for screens that name no binding type; 0 inflates the binding type argument. */
    open fun getLayoutId(): Int = 0

    open fun isTopBarVisible(): Boolean = true

    /** Content reaches under the status bar. */
    open fun isImmersive(): Boolean = false

    /** The view model refreshes when the screen is first shown instead of when it is created. */
    open fun isLazyLoad(): Boolean = false

    /** Sets the screen's views up; runs at the end of onViewCreated, after the arguments reach the view model. */
    open fun initView(view: View, savedInstanceState: Bundle?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        mViewBinding = if (layoutId != 0) {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) as VB
        } else {
            ViewBindingUtil.inflate(this, inflater, container) as VB
        }
        val content = mViewBinding.root
        // A non-immersive screen pads its content out of the status bar area.
        content.fitsSystemWindows = !isImmersive()
        if (!isTopBarVisible()) return content
        val page = LinearLayout(inflater.context)
        page.orientation = LinearLayout.VERTICAL
        val bar = QMUITopBar(inflater.context)
        bar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar = bar
        page.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // A height of 0 with weight 1 gives the content all the height left under the bar.
        page.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        return page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mViewBinding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        // A fragment started with no arguments falls back to its activity's extras.
        viewModel.loadArguments(arguments ?: activity?.intent?.extras)
        viewModel.loadingMessage.observe(viewLifecycleOwner) { message -> showLoadingDialog(message) }
        // Set before the first refresh, so the loading page shows until the load posts a new
        // state.
        if (viewModel.isLoadingEnabled()) viewModel.getPageState().value = PageState(PageStateType.LOADING)
        if (!isLazyLoad()) firstLoad()
        initView(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Does nothing after the first call; for non-lazy screens, onViewCreated has already run
        // the load earlier.
        firstLoad()
    }

    private fun firstLoad() {
        if (loaded) return
        loaded = true
        viewModel.refresh()
    }

    private fun showLoadingDialog(message: String?) {
        if (message == null) {
            loadingDialog?.dismiss()
            loadingDialog = null
            return
        }
        // Reuses one dialog and replaces its content, so a new message while the dialog shows just
        // changes the text.
        val dialog = loadingDialog ?: Dialog(requireContext()).also { loadingDialog = it }
        val box = LinearLayout(requireContext())
        box.gravity = Gravity.CENTER_VERTICAL
        box.setPadding(40, 40, 40, 40)
        box.addView(ProgressBar(requireContext()))
        box.addView(TextView(requireContext()).apply { text = message; setPadding(30, 0, 0, 0) })
        dialog.setContentView(box)
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onDestroyView() {
        // Dismissed here so a dialog opened for this view does not outlive it.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    /** Closes the screen: its host activity when it is the host's screen, else pops it. */
    fun finish() {
        // A fragment with no activity does nothing.
        val host = activity ?: return
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else host.finish()
    }
}
