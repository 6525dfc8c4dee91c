package json;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import crash.monitor.AppInfo;

public final class JsonWrapper
{
	public final JSONObject json;

	public JsonWrapper()
	{
		json = new JSONObject();
	}

	/**
	 * Keeps the given object by reference, so later puts change it for every holder of that
	 * object.
	 */
	public JsonWrapper(final JSONObject json)
	{
		this.json = json;
	}

	/**
	 * Any exception from put is swallowed, and the object is left without that key.
	 */
	public final void put(@NonNull final String key, @Nullable final Object value)
	{
		try
		{
			json.put(key, value);
		}
		catch(final Exception ignored)
		{
			final Context context = AppInfo.appContext;
		}
	}

	/**
	 * Copies every key of src into dst; where both hold an object under a key, the two objects are
	 * merged the same way.
	 */
	public static void mergeJson(final JSONObject dst, final JSONObject src) throws JSONException
	{
		final Iterator<String> keys = src.keys();

		while(keys.hasNext())
		{
			final String key = keys.next();
			final Object value = src.get(key);
			final JSONObject inner = dst.optJSONObject(key);

			if(inner != null && value instanceof JSONObject)
				mergeJson(inner, (JSONObject) value);
			else
				dst.put(key, value);
		}
	}

	/**
	 * Puts value under key in the object json holds under outer, creating that object if needed.
	 */
	public static void putNested(final JSONObject json, final String outer, final String key,
								 final Object value) throws JSONException
	{
		JSONObject inner = json.optJSONObject(outer);

		if(inner == null)
		{
			inner = new JSONObject();
			json.put(outer, inner);
		}

		inner.put(key, value);
	}
}
