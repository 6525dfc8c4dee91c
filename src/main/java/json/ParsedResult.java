package json;

import org.json.JSONObject;

/**
 * Plain result holder; success starts false, and name and payload start null.
 */
public final class ParsedResult
{
	public boolean success;
	public String name;
	public JSONObject payload;
}
