/*
 * TimerTask that asks the given predictor's speed manager for its current speed on every run.
 */
package galvivik;

import java.util.TimerTask;

public final class PredictTimerTask extends TimerTask
{
	public final NetworkSpeedPredictor predictor;

	public PredictTimerTask(final NetworkSpeedPredictor predictor)
	{
		this.predictor = predictor;
	}

	@Override
	public final void run()
	{
		predictor.manager.getCurrentSpeed();
	}
}
