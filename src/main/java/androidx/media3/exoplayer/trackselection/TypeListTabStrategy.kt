/*
 * One object serves two callers. Track selection gets a RandomTrackSelection for each definition,
 * and TabLayoutMediator gets tab titles read from a list of TypeListBean.
 */
package androidx.media3.exoplayer.trackselection

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.oblalio.free.data.bean.ring.TypeListBean

/**
 * source is a RandomTrackSelection.Factory for track selection, and a list of TypeListBean for
 * tabs.
 */
class TypeListTabStrategy(@JvmField val source: Any?) : TrackSelectionUtil.AdaptiveTrackSelectionFactory, TabLayoutMediator.TabConfigurationStrategy {
  /**
   * Each call takes a new unseeded Random, so selections do not share one random sequence.
   */
  override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
    // The factory's own random source is private to it; a fresh one picks the random tracks.
    return RandomTrackSelection(definition.group, definition.tracks, definition.type, java.util.Random())
  }

  /**
   * For example, position 2 titles the tab with the third bean's name.
   */
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    // position must be a valid index into that list.
    tab.text = ((source as List<*>)[position] as TypeListBean).name
  }
}
