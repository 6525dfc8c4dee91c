/*
 * Base for event-parameter filters, built from a set of event names and a map from each event name
 * to a key set. filterJson asks the subclass whether an event is exempt and, for each parameter
 * key, whether to remove it.
 */
package util.filter;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FilterRule {
   public final HashSet<String> filterKeys;
   public final HashMap<String, HashSet<String>> filterKeysByEvent;

   public FilterRule(HashSet<String> keys, HashMap<String, HashSet<String>> keysByEvent) {
      this.filterKeys = keys;
      this.filterKeysByEvent = keysByEvent;
   }

   public abstract boolean isEventExempt(String eventName);

   public abstract boolean isKeyExempt(HashSet<String> keys, String key);

   /**
    * Returns false for an empty name or an exempt event, and true otherwise, including when
    * filterKeys is null or empty, when params is empty and when params is not valid JSON. For
    * example, with filterKeys {login}, a blacklist rule returns true for "login" and false for
    * "logout".
    */
   public final boolean filterJson(String eventName, String params) {
      if (TextUtils.isEmpty(eventName)) {
         return false;
      } else {
         HashSet<String> keys = this.filterKeys;
         if (keys == null || keys.size() <= 0) {
            return true;
         } else if (this.isEventExempt(eventName)) {
            return false;
         } else if (TextUtils.isEmpty(params)) {
            return true;
         } else {
            JSONObject json;
            try {
               json = new JSONObject(params);
            } catch (JSONException e) {
               json = null;
            }

            if (json != null) {
               HashMap<String, HashSet<String>> keysByEvent = this.filterKeysByEvent;
               // Per-event keys apply only when the map holds a non-empty set for this event name.
               if (keysByEvent != null && keysByEvent.size() > 0 && keysByEvent.containsKey(eventName)) {
                  HashSet<String> eventKeys = keysByEvent.get(eventName);
                  if (eventKeys != null && eventKeys.size() > 0) {
                     Iterator<String> iterator = json.keys();

                     while(iterator.hasNext()) {
                        String key = iterator.next();
                        if (this.isKeyExempt(eventKeys, key)) {
                           try {
                              iterator.remove();
                           } catch (Throwable e) {
                           }
                        }
                     }
                  }
               }
            }

            return true;
         }
      }
   }
}
