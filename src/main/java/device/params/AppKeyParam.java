/*
 * Header parameter that reads the app key string from the application's manifest meta-data and
 * puts it into the parameters under "appkey".
 */
package device.params;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import org.json.JSONObject;

public final class AppKeyParam extends HeaderParam {
   public final Context appContext;

   public AppKeyParam(Context context) {
      super(true, false);
      this.appContext = context;
   }

   @Override
   public final boolean fillParams(JSONObject params) {
      Context context = this.appContext;
      String packageName = context.getPackageName();
      try {
         // Flag 128 is GET_META_DATA, which loads metaData. A failure is printed and the method
         // still returns true, so this entry never fails.
         BaseBundle metaData = context.getPackageManager().getApplicationInfo(packageName, 128).metaData;
         if (metaData != null && !TextUtils.isEmpty("UMENG_APPKEY")) {
            params.put("appkey", metaData.getString("UMENG_APPKEY"));
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }
      return true;
   }
}
