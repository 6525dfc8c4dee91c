/*
 * Keeps the latest battery percentage in batteryLevel by registering a receiver for battery-change
 * broadcasts when constructed; a failed registration is ignored and leaves the level at 0.
 */
package report.header;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class BatteryMonitor {
    public int batteryLevel;

    public BatteryMonitor(Context context) {
        try {
            context.registerReceiver(new BatteryReceiver(), new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        } catch (Throwable ignored) {
        }
    }

    public final class BatteryReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    int batteryLevel = intent.getIntExtra("level", 0);
                    int scale = intent.getIntExtra("scale", 100);
                    // Scales level to a percentage: level 50 with scale 200 gives 25; a missing
                    // level reads as 0 and a missing scale as 100.
                    BatteryMonitor.this.batteryLevel = ((int) (((((float) batteryLevel) * 1.0f) * 100.0f) / ((float) scale)));
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
