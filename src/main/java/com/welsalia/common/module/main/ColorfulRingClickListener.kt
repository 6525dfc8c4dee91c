package com.welsalia.common.module.main

import android.view.View
import com.oblalio.free.module.home.new_file.PlayFragment
import com.welsalia.common.module.web.WebPageFragment

/** The play page's colorful-ringtone button: the partner's page of the ring. */
class ColorfulRingClickListener(private val fragment: PlayFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ring = fragment.viewModel.currentRing ?: return
        WebPageFragment.start(fragment, "https://iring.diyring.cc/friend/YOUR_PARTNER_ID?wno=${ring.id}#login", null, -1)
    }
}
