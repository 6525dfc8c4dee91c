/*
 * Records how long each activity stays on screen as page events sent to AppLog. onActivityResumed
 * sends an opening event and keeps it in pendingEvent. onActivityPaused sends a copy of it stamped
 * with the pause time and the elapsed duration, then clears pendingEvent. All state is static, so
 * every tracker instance shares it.
 */
package app.lifecycle;

import event.PageEvent;
import app.util.text.MathStringUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.apm.applog.AppLog;

import java.util.HashMap;
import java.util.HashSet;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   public static PageEvent pendingEvent;
   public static int activityCount;
   public static final HashSet<Integer> resumedActivities =
       new HashSet<Integer>(8);
   public static String lastPageName;

   static {
      new HashMap<>();
   }

   /**
    * Builds a page event that starts at timestamp with duration -1, uses an empty string in place
    * of a null lastPage, and sends the event to AppLog before returning it.
    */
   public static PageEvent createEvent(String pageName, long timestamp, String lastPage) {
      var event =  new PageEvent();
      if (! TextUtils.isEmpty("")) {
         event.pageName = MathStringUtils.concat(pageName, ":");
      } else {
         event.pageName = pageName;
      }

      event.setTimestamp(timestamp);
      event.duration = -1L;
      if (lastPage == null) {
         lastPage = "";
      }

      event.lastPage = lastPage;
      AppLog.receive(event);
      return event;
   }

   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // Marks the activity as newly created; onActivityResumed clears this mark on the first
      // resume.
      resumedActivities.add(activity.hashCode());
   }

   public final void onActivityDestroyed(Activity activity) {
      resumedActivities.remove(activity.hashCode());
   }

   public final void onActivityPaused(Activity activity) {
      PageEvent current = pendingEvent;
      if (current != null) {
         // Saved so that the next resumed page reports this page as its lastPage.
         lastPageName = current.pageName;
         long now = System.currentTimeMillis();
         PageEvent finished = (PageEvent)current.clone();
         finished.setTimestamp(now);
         long elapsed = now - current.timestamp;
         long duration = elapsed;
         // Non-positive durations are reported as one second
         if (elapsed <= 0L) {
            duration = 1000L;
         }

         finished.duration = duration;
         AppLog.receive(finished);
         pendingEvent = null;
         if (activity != null) {
            activity.isChild();
         }
      }
   }

   public final void onActivityResumed(Activity activity) {
      long now = System.currentTimeMillis();
      pendingEvent = createEvent(activity.getClass().getName(), now, lastPageName);
      // remove returns true only on the first resume after creation, so isBack is 0 then and 1 on
      // every later resume of the same activity.
      boolean wasJustCreated = resumedActivities.remove(activity.hashCode());
      PageEvent event = pendingEvent;
      byte isBack;
      if (!wasJustCreated) {
         isBack = 1;
      } else {
         isBack = 0;
      }

      event.isBack = isBack;
      if (!activity.isChild()) {
         Window window = activity.getWindow();
         if (window != null && window.getDecorView() != null) {
            window.getDecorView().hashCode();
         }
      }

   }

   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   public final void onActivityStarted(Activity activity) {
      ++activityCount;
   }

   public final void onActivityStopped(Activity activity) {
      // The count drops only while a last page is known. When it reaches zero, lastPageName is
      // cleared, so the next resumed page gets an empty lastPage.
      if (lastPageName != null) {
         --activityCount;
         if (activityCount <= 0) {
            lastPageName = null;
         }
      }

   }
}
