/*
 * Rule in which filterJson returns false for any event name missing from filterKeys. For a listed
 * event, its per-event key set decides which parameters stay.
 */
package util.filter;

import java.util.HashMap;
import java.util.HashSet;

public final class BlacklistFilterRule extends FilterRule {
   public BlacklistFilterRule(HashSet<String> keys, HashMap<String, HashSet<String>> keysByEvent) {
      super(keys, keysByEvent);
   }

   @Override
   public final boolean isEventExempt(String eventName) {
      return !this.filterKeys.contains(eventName);
   }

   /**
    * Unlisted keys are exempt, and filterJson removes them; listed keys stay.
    */
   @Override
   public final boolean isKeyExempt(HashSet<String> keys, String key) {
      return !keys.contains(key);
   }
}
