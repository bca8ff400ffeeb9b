/*
 * Turns a JSON object, given a ParseContext, into a ConfigRecord, and may throw JSONException.
 */
package remote.config;

import app.parsing.ParseContext;

import org.json.JSONException;
import org.json.JSONObject;

public interface ConfigParser {
   ConfigRecord parse(ParseContext context, JSONObject json) throws JSONException;
}
