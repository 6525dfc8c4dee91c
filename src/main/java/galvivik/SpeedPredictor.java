/*
 * Contract for network speed estimators: speed and average queries, and three update overloads
 * that take a byte count with a time cost, a record, or a string node with selection flags. It
 * also covers history, confidence and result collections.
 */
package galvivik;

import com.bytedance.vcloud.networkpredictor.ISpeedRecordOld;
import com.bytedance.vcloud.networkpredictor.SpeedPredictorResultCollection;

import java.util.ArrayList;
import java.util.Map;

public interface SpeedPredictor
{
	float getSpeed(int windowSize);

	float getAverageSpeed();

	void update(long bytes, long timeCost);

	ArrayList<String> getHistory(int getCount);

	float getConfidence();

	void update(ISpeedRecordOld nextNode, Map<String, Integer> selectionFlags);

	void update(String nextNode, Map<String, Integer> selectionFlags);

	SpeedPredictorResultCollection getResults();

	SpeedPredictorResultCollection getLastResults();
}
