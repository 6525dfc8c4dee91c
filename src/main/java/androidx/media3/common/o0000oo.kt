/*
 * One object serves two callback roles: as a listener event it passes its stored value, cast to a
 * player state, with each listener to SimpleBasePlayer.o000oOoO, and as an activity result
 * callback it only casts its inputs.
 */
package androidx.media3.common

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.util.ListenerSet
import com.welsalia.common.module.mine.vip.AhzyVipFragment

class o0000oo(@JvmField val OooO00o: Any?) : ListenerSet.Event<Any?>, ActivityResultCallback<Any?> {

  override fun invoke(listener: Any?) {
    // Both casts accept null; a non-null value of another type throws ClassCastException.
    SimpleBasePlayer.o000oOoO(OooO00o as SimpleBasePlayer.State?, listener as Player.Listener?)
  }

  override fun onActivityResult(result: Any?) {
    // The observer does not react to either result code
    OooO00o as AhzyVipFragment.VipResultLauncherLifecycleObserver
    (result as ActivityResult).resultCode
  }
}
