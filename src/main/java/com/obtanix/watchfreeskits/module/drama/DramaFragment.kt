/*
 * Injects DramaViewModel with Koin and binds it to FragmentDramaBinding, then makes the fragment
 * the binding's lifecycle owner so the layout's bindings follow its lifecycle; it adds no other
 * behaviour.
 */
package com.obtanix.watchfreeskits.module.drama

import android.os.Bundle
import com.obtanix.watchfreeskits.databinding.FragmentDramaBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DramaFragment : MYBaseFragment<FragmentDramaBinding, DramaViewModel>() {

    private val mViewModel by viewModel<DramaViewModel>()

    override val viewModel: DramaViewModel get() = mViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this

    }

}
