package androidx.media3.exoplayer.trackselection

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.oblalio.free.data.bean.ring.TypeListBean

/**
 * OooO00o is a RandomTrackSelection.Factory for track selection, and a list of TypeListBean for
 * tabs.
 */
class Oooo000_2(@JvmField val OooO00o: Any?) : TrackSelectionUtil.AdaptiveTrackSelectionFactory, TabLayoutMediator.TabConfigurationStrategy {
  override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
    // The factory's own random source is private to it; a fresh one picks the random tracks.
    return RandomTrackSelection(definition.group, definition.tracks, definition.type, java.util.Random())
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    // position must be a valid index into that list.
    tab.text = ((OooO00o as List<*>)[position] as TypeListBean).name
  }
}
