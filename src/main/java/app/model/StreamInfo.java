/*
 * Holds a stream id and an optional track list parsed from a JSON object. parseStreamInfo copies
 * "stream_id" and, when "downinfo" is a non-empty array, replaces trackList with a new list
 * holding one ErrorLogger per array element. hasTrackList just checks that trackList is non-null.
 * A JSONException raised while reading elements propagates unwrapped through sneakyThrow.
 */
package app.model;

import logging.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StreamInfo
{
    public String streamId;
    public Serializable trackList;

    public StreamInfo(int i)
    {
        // Only the value 1 initialises streamId to an empty string; any other value leaves it
        // null.
        if(i != 1)
            return;
        streamId = "";
    }

    public final void parseStreamInfo(JSONObject jsonobject)
    {
        try
        {
            if(jsonobject == null)
                return;
            // optString returns an empty string for a missing key, so a parsed object leaves
            // streamId non-null.
            streamId = jsonobject.optString("stream_id");
            JSONArray jsonarray = jsonobject.optJSONArray("downinfo");
            // A missing or empty array returns before trackList is assigned, so a fresh instance
            // still reports no track list.
            if(jsonarray == null || jsonarray.length() <= 0)
                return;
            ArrayList<ErrorLogger> list = new ArrayList<>();
            trackList = list;
            for(int j = 0; j < jsonarray.length(); j++)
            {
                JSONObject jsonobject1 = jsonarray.getJSONObject(j);
                ErrorLogger errorLogger = new ErrorLogger();
                if(jsonobject1 != null)
                {
                    // 读取的字段值未保存
                    jsonobject1.optInt("trackType");
                    jsonobject1.optLong("size");
                    jsonobject1.optLong("costTime");
                    jsonobject1.optLong("timestamp");
                    jsonobject1.optString("loadType");
                    jsonobject1.optString("host");
                }
                // An entry is added for each element read, so after a full loop the list length
                // equals the array length.
                list.add(errorLogger);
            }
        }
        catch(JSONException e)
        {
            // Declaring a RuntimeException return lets this line be written as a throw, while the
            // checked exception itself reaches the caller.
            throw sneakyThrow(e);
        }
    }

    public final boolean hasTrackList()
    {
        return trackList != null;
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
