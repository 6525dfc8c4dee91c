/*
 * Base type for one request-header entry: subclasses write their keys into a JSONObject in
 * fillParams and return a success flag, while the constructors set the flags that describe the
 * entry.
 */
package device.params;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HeaderParam {
   public boolean enabled;
   public final boolean required;
   public final boolean optional;
   public final boolean skipped;

   public HeaderParam() {
      this.required = true;
      this.optional = false;
      this.skipped = false;
   }

   public HeaderParam(boolean required, boolean optional) {
      this.required = required;
      this.optional = optional;
      this.skipped = false;
   }

   public abstract boolean fillParams(JSONObject params) throws JSONException;
}
