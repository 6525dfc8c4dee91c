package json;

import java.util.List;

import org.json.JSONObject;

/**
 * Plain result holder; success starts false, and name and payload start null. A crash request file
 * reads back as name (the upload url), payload (the body) and dumpFile; a crash info file as aid,
 * did, processName and alogFiles.
 */
public final class ParsedResult
{
	public boolean success;
	public String name;
	public JSONObject payload;
	public String dumpFile;
	public String aid;
	public String did;
	public String processName;
	public List<String> alogFiles;
}
