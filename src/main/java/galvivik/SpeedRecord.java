/*
 * Mutable speed sample pairing a byte count with a duration.
 */
package galvivik;

import com.bytedance.vcloud.networkpredictor.ISpeedRecordOld;

public final class SpeedRecord implements ISpeedRecordOld
{
	public long bytes;
	public long durationMs;
}
