/*
 * Turns an activity result into a permission outcome for a coroutine producer. It ignores the
 * result's content and asks checkPermission again. On a grant it sends Unit through the producer's
 * channel. Otherwise it closes the channel with a RefusedPermissionError naming the permission.
 */
package com.oblalio.free.module.video;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.oblalio.free.service.RefusedPermissionError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class PermissionResultCallback implements ActivityResultCallback {
   public final Function0 checkPermission;
   public final ProducerScope scope;
   public final String permission;

   public PermissionResultCallback(Function0 checkPermission, ProducerScope scope, String permission) {
      this.checkPermission = checkPermission;
      this.scope = scope;
      this.permission = permission;
   }

   @Override
   public final void onActivityResult(Object it) {
      ActivityResult result = (ActivityResult) it;
      // checkPermission must return a Boolean; a null result would fail on unboxing.
      boolean granted = (Boolean) this.checkPermission.invoke();
      SendChannel channel = this.scope;
      if (granted) {
         // trySendBlocking blocks the calling thread until the channel accepts the value or is
         // closed.
         ChannelsKt.trySendBlocking(channel, Unit.INSTANCE);
      } else {
         // Closing with a cause makes the collector of the channel receive this error.
         channel.close(new RefusedPermissionError(this.permission));
      }
   }
}
