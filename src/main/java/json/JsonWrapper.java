package json;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.core.AppInfo;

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
			final Context context = AppInfo.context;
		}
	}
}
