/*
 * Header parameter that reads the stored cdid from the main preferences in HeaderState through
 * IdStore and adds it under "cdid".
 */
package device.params;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import deviceid.IdStore;
import deviceid.IdType;
import deviceid.IdTypes;

import org.json.JSONException;
import org.json.JSONObject;

public final class CdidParam extends HeaderParam {
   public final HeaderState state;

   public CdidParam(HeaderState state) {
      super(true, false);
      this.state = state;
   }

   @Override
   public final boolean fillParams(JSONObject params) throws JSONException {
      SharedPreferences prefs = this.state.mainPrefs;
      IdType idType = IdTypes.defaultType;
      SystemClock.elapsedRealtime();
      String cdid = (String)IdStore.instance.read(prefs);
      SystemClock.elapsedRealtime();
      // When the value read is null or empty, params is left unchanged and false is returned.
      if (!TextUtils.isEmpty(cdid)) {
         params.put("cdid", cdid);
         return true;
      } else {
         return false;
      }
   }
}
