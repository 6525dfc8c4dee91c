/*
 * Adapts a speed manager, obtained by reflection, to the SpeedPredictor interface. The constructor
 * finds a class by name, calls its static getInstance method and casts the result to
 * SpeedManagerApi, and every speed query then reads that object. Speed queries return the
 * manager's predicted speed, and updates with a positive time cost record a sample. The remaining
 * members return null or -1, or do nothing.
 */
package galvivik;

import com.bytedance.vcloud.networkpredictor.ISpeedRecordOld;
import com.bytedance.vcloud.networkpredictor.SpeedPredictorResultCollection;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;

public final class NetworkSpeedPredictor implements SpeedPredictor
{
	public SpeedManagerApi manager = null;
	public Timer timer;

	public NetworkSpeedPredictor()
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// obtain the native speed manager singleton through reflection
		Class c = null;

		try
		{
			c = Class.forName("com.bytedance.vcloud.iesnetworkpredictnative.NetworkSpeedManager");
		}
		catch(final ClassNotFoundException ignored)
		{

		}

		// The null receiver works because getInstance is static. The returned object must
		// implement SpeedManagerApi, or the cast throws ClassCastException.
		manager = (SpeedManagerApi) c.getMethod("getInstance").invoke(null);
	}

	@Override
	public final float getSpeed(final int windowSize)
	{
		// Narrows the manager's double prediction to float.
		return ((float) manager.getPredictedSpeed());
	}

	@Override
	public final float getAverageSpeed()
	{
		return getSpeed(0);
	}

	@Override
	public void update(final long bytes, final long timeCost)
	{
		// A zero or negative time cost records no sample.
		if(timeCost <= 0)
			return;

		manager.recordSample();
	}

	@Override
	public final ArrayList<String> getHistory(final int getCount)
	{
		return null;
	}

	@Override
	public final float getConfidence()
	{
		return -1.0F;
	}

	@Override
	public void update(final ISpeedRecordOld nextNode,
					   final Map<String, Integer> selectionFlags)
	{

	}

	@Override
	public void update(final String nextNode, final Map<String, Integer> selectionFlags)
	{

	}

	@Override
	public final SpeedPredictorResultCollection getResults()
	{
		return null;
	}

	@Override
	public final SpeedPredictorResultCollection getLastResults()
	{
		return null;
	}
}
