/*
 * Rule in which filterJson returns false for event names found in filterKeys, and removes the
 * parameter keys that appear in the event's key set.
 */
package util.filter;

import java.util.HashMap;
import java.util.HashSet;

public final class WhitelistFilterRule extends FilterRule {
   public WhitelistFilterRule(HashSet<String> keys, HashMap<String, HashSet<String>> keysByEvent) {
      super(keys, keysByEvent);
   }

   @Override
   public final boolean isEventExempt(String eventName) {
      return this.filterKeys.contains(eventName);
   }

   @Override
   public final boolean isKeyExempt(HashSet<String> keys, String key) {
      return keys.contains(key);
   }
}
