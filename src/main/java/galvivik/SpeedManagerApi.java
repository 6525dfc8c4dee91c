/*
 * Speed manager operations: start, stop, reset, sampling, and current and predicted speed
 * readings.
 */
package galvivik;

public interface SpeedManagerApi
{
	void start();

	void stop();

	void reset();

	double getCurrentSpeed();

	void recordSample();

	double getPredictedSpeed();
}
