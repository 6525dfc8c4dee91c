/*
 * Static helpers for reflection type checks, SHA-1 hex hashing, JSON merging and path building,
 * preference writes and quiet closing, plus two instance roles. As a JsonInvoker, invoke2 returns
 * its first meaningful argument. resolveTemplate evaluates whole-string ${...} templates against a
 * JSON object and may dispatch to an operator from CommonUtils.createOperator. getOaid reads an
 * identifier through the OpenIdProvider singleton's cache entry and refreshes it from a content
 * provider once its time has passed.
 */
package galvivik;

import app.source.JsonValueSource;

import logging.ErrorLogger;

import app.common.CommonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.Closeable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.Iterator;

import app.json.JsonInvoker;

import expression.ExtractorFactory;

import app.evaluation.EvalContext;

import app.ui2.AdSdkManager;

import app.log.ReflectCache;

import app.model.CacheEntry;
import app.model.OpenIdProvider;
import app.model.ValueData;

import app.util2.ApmUtils;

import app.util.text.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenIdUtils implements JsonValueSource, JsonInvoker
{
	public static volatile boolean initialized;
	public static Context appContext;
	public static final int DEFAULT_MODE = 0;

	public OpenIdUtils()
	{
	}

	/**
	 * Treats primitives (void.class included), String, the eight boxed wrappers and Void as
	 * simple. Every other class, such as Object or BigDecimal, returns false.
	 */
	public static boolean isSimpleType(final Class t)
	{
		if(t.isPrimitive())
			return true;

		if(t.equals(String.class))
			return true;

		if(t.equals(Integer.class))
			return true;

		if(t.equals(Long.class))
			return true;

		if(t.equals(Double.class))
			return true;

		if(t.equals(Float.class))
			return true;

		if(t.equals(Boolean.class))
			return true;

		if(t.equals(Short.class))
			return true;

		if(t.equals(Character.class))
			return true;

		if(t.equals(Byte.class))
			return true;

		if(t.equals(Void.class))
			return true;

		return false;
	}

	/**
	 * A Class is returned as is, and a ParameterizedType such as List<String> unwraps recursively
	 * to List.class. Any other kind, such as a wildcard or type variable, throws
	 * IllegalArgumentException.
	 */
	public static Class getRawClass(final Type type)
	{
		if(type instanceof Class)
			return (Class) type;

		if(!(type instanceof ParameterizedType))
			throw new IllegalArgumentException("TODO");

		return getRawClass(((ParameterizedType) type).getRawType());
	}

	/**
	 * Returns the lowercase hex SHA-1 of the UTF-8 bytes, always 40 characters. It returns null
	 * when ApmUtils.isBlank reports the input blank or when any step throws.
	 */
	public static String sha1(final String value)
	{
		try
		{
			if(ApmUtils.isBlank(value))
				return null;

			final MessageDigest mad = MessageDigest.getInstance("SHA-1");
			mad.update(value.getBytes("UTF-8"));
			byte[] bytes = mad.digest();
			StringBuilder sb = new StringBuilder();

			for(int i = 0; i < bytes.length; ++i)
			{
				// %02x keeps a leading zero, so 0x0a gives "0a". Negative bytes print as their
				// unsigned value, so -1 gives "ff".
				sb.append(String.format("%02x", bytes[i]));
			}

			return sb.toString();
		}
		catch(Exception e)
		{
			return null;
		}
	}

	public static String concatPath(final StringBuilder sb, final String METHOD_ID,
									final String path)
	{
		// Returns whatever the delegate builds from the builder, id and path.
		return android.support.v4.media.OooO00o_2.OooO0o0(sb, METHOD_ID, path);
	}

	/**
	 * Shallow-copies j1's keys and then j2's into a new object, so a key present in both takes
	 * j2's value. A null argument is skipped, and on JSONException the error is logged and the
	 * keys copied so far are returned.
	 */
	public static JSONObject mergeJson(final JSONObject j1, final JSONObject j2)
	{
		final JSONObject ret = new JSONObject();

		try
		{
			for(final JSONObject json : new JSONObject[]{ j1, j2 })
			{
				if(json == null)
					continue;

				final Iterator<String> keys = json.keys();

				while(keys.hasNext())
				{
					final String key = keys.next();
					ret.put(key, json.get(key));
				}
			}
		}
		catch(final JSONException e)
		{
			ErrorLogger.log(e);
		}

		return ret;
	}

	public static StringBuilder newStringBuilder(final String key)
	{
		return JsonUtils.newBuilder(key);
	}

	public static void putStringPref(final SharedPreferences prefs, final String keyString,
									 final String valueString)
	{
		// apply() updates the in-memory preferences at once but writes to disk asynchronously and
		// reports no failure.
		prefs.edit().putString(keyString, valueString).apply();
	}

	/**
	 * Ignores null and swallows any Throwable from close, so a finally block calling this never
	 * throws.
	 */
	public static void closeQuietly(final Closeable c)
	{
		try
		{
			if(c != null)
				c.close();
		}
		catch(final Throwable ignored)
		{

		}
	}

	/**
	 * Big-endian: index 0 holds the top byte, so 258 gives {0,0,1,2}. For negative input the
	 * remainder still casts to the right low byte, so -1 gives four -1 bytes.
	 */
	public static byte[] intToBytes(final int v)
	{
		byte[] tar = new byte[4];
		tar[3] = (byte) (v % 256);
		tar[2] = (byte) ((v >> 8) % 256);
		tar[1] = (byte) ((v >> 16) % 256);
		tar[0] = (byte) ((v >> 24) % 256);
		return tar;
	}

	/**
	 * Renders the first index elements from three parallel arrays. Types 1 and 2 append [n] and
	 * types 3 to 5 append .name; other types append nothing. For example, types {3,1}, names
	 * {"a",null}, ints {0,4} and index 2 give "$.a[4]". Each array needs at least index entries.
	 */
	public static String buildJsonPath(int index, String[] pathElemStringList,
									   int[] pathElemTypeList, int[] pathElemIntList)
	{
		StringBuilder sb = new StringBuilder("$");

		for(int i = 0; i < index; i++)
		{
			int pathElemType = pathElemTypeList[i];

			if(pathElemType == 1 || pathElemType == 2)
			{
				sb.append('[').append(pathElemIntList[i]).append(']');
			}
			else if(pathElemType == 3 || pathElemType == 4 || pathElemType == 5)
			{
				sb.append('.');

				String item = pathElemStringList[i];

				// A null name still leaves the dot, so type 3 with a null name adds just ".".
				if(null != item)
				{
					sb.append(item);
				}
			}
		}

		return sb.toString();
	}

	/**
	 * replace macro, eg: ${x[y].z}
	 */
	public static String resolveTemplate(String source, JSONObject sdkInfo)
	{
		// An empty source or a null sdkInfo is returned unchanged. Only text that starts with "${"
		// and ends with "}" is evaluated; anything else falls through to return source.
		if(TextUtils.isEmpty(source) || sdkInfo == null)
			return source;

		try
		{
			if(source.startsWith("${") && source.endsWith("}"))
			{

				// While the ad manager has no network client, the raw template comes back
				// unevaluated.
				if(AdSdkManager.getInstance().networkClient == null)
				{
					return source;
				}

				// Strips the two-character opener and the closing brace, so "${a[0].b}" gives
				// "a[0].b" and "${}" gives an empty expression.
				String exp = source.substring(2, source.length() - 1);

				ExtractorFactory templateRenderer =
						new ExtractorFactory(exp);
				Object value = templateRenderer.extract(sdkInfo);

				// Non-string results are stringified. An EvalContext names an operator that is run
				// on its arguments; anything else goes through String.valueOf, so a null value
				// yields "null".
				if(!(value instanceof String))
				{
					if(value instanceof EvalContext)
					{
						EvalContext ec = (EvalContext) value;
						Object result = null;

						if(ec != null)
						{
							JsonInvoker invoker =
									CommonUtils.createOperator(ec.name);

							if(invoker != null)
							{
								result = invoker.invoke2(null,
										ec.arguments);
							}
						}

						// If no operator exists for the name, result stays null and the template
						// resolves to the text "null".
						value = String.valueOf(result);
					}
					else
						value = String.valueOf(value);
				}

				return (String) value;
			}
		}
		catch(Throwable e)
		{
			// Any failure in extraction or in the operator is printed, and the original source is
			// returned.
			e.printStackTrace();
		}

		return source;
	}

	/**
	 * Returns the first argument whose String.valueOf is neither empty nor the text "null", so
	 * {null, "", 7} gives "7". json is not read, and null, empty or all-blank args give null.
	 */
	@Override
	public Object invoke2(final JSONObject json, final Object[] args)
	{
		if(args != null && args.length > 0)
		{
			for(int i = 0; i < args.length; i++)
			{
				String arg = String.valueOf(args[i]);

				if(!TextUtils.isEmpty(arg) && !TextUtils.equals(arg, "null"))
					return arg;
			}
		}

		return null;
	}

	/**
	 * Reads the OAID from the Flyme open id content provider, reusing the cached value until it expires.
	 *
	 * @param context any context; its application context is used for the query
	 * @return the id, or null when the provider is not supported or no id could be read
	 */
	@Override
	public String getOaid(final Context context)
	{
		String result = null;
		Context appContext;

		// ActivityThread.currentApplication() through a cached reflective method
		try
		{
			// Any reflection failure, including a missing class or method, leaves appContext null,
			// and the support check below then returns null.
			if(ReflectCache.currentApplicationMethod == null)
			{
				ReflectCache.currentApplicationMethod = Class.forName("android.app.ActivityThread")
						.getMethod("currentApplication");
				ReflectCache.currentApplicationMethod.setAccessible(true);
			}

			appContext = (Context) ReflectCache.currentApplicationMethod.invoke(null);
		}
		catch(final Exception e)
		{
			e.toString();
			appContext = null;
		}

		// Uses the provider's check with false. Both an unavailable application and an unsupported
		// provider end in null before any query.
		if(appContext == null || !OpenIdProvider.getInstance().isSupported(appContext, false))
		{
			return null;
		}

		final OpenIdProvider provider = OpenIdProvider.getInstance();
		// The caller's context, not the reflected application, is used for the later support
		// checks and the query. A null context throws here.
		final Context mContext = context.getApplicationContext();

		// With no cache entry, no query runs and the method returns null.
		CacheEntry currentEntity = provider.cache;

		if(currentEntity != null)
		{
			// time is compared with epoch milliseconds: while it lies in the future, the cached
			// label is returned without a query.
			if(currentEntity.time > System.currentTimeMillis())
			{
				result = currentEntity.label;
			}
			else
			{
				if(!provider.isSupported(mContext, true))
				{
					return null;
				}

				Cursor cursor = null;
				Uri providerUri = Uri.parse("content://com.meizu.flyme.openidsdk/");

				try
				{
					// The entry's key is the only selection argument; projection, selection and
					// sort order are all null.
					cursor = mContext.getContentResolver()
							.query(providerUri, null, null, new String[]{ currentEntity.key }, null);

					if(cursor != null)
					{
						final ValueData data = OpenIdProvider.parseCursor(cursor);
						result = data.value;
						// The cache takes the parsed value and expiry before the code is checked,
						// so an error reply is still cached until its time passes.
						currentEntity.label = result;
						currentEntity.time = data.expiredAt;

						// Any code other than 1000 runs the provider's handleError.
						if(data.code != 1000)
						{
							provider.handleError(mContext);

							if(!provider.isSupported(mContext, false))
							{
								final boolean forced = provider.isSupported(mContext, true);
								"not support, forceQuery isSupported: ".concat(String.valueOf(forced));
							}
						}
					}
					else
					{
						if(provider.isSupported(mContext, false))
						{
							final boolean forced = provider.isSupported(mContext, true);
							"forceQuery isSupported : ".concat(String.valueOf(forced));
						}
					}
				}
				catch(final Exception e)
				{
					// Query and parse exceptions are swallowed. result keeps its last value, which
					// is null if the failure came before parsing.
					e.getMessage();
				}
				finally
				{
					if(cursor != null)
					{
						cursor.close();
					}
				}
			}
		}

		return result;
	}
}
