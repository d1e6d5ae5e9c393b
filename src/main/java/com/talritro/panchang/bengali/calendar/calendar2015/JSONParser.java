package com.talritro.panchang.bengali.calendar.calendar2015;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a bundled JSON file. The whole stream is one JSON object; a stream that can't be read or
 * parsed gives null.
 */
public class JSONParser {

	/**
	 * The whole stream is read into memory before parsing, so the asset must hold exactly one JSON
	 * object.
	 */
	public JSONObject getJSONFromOffline(InputStream inputStream) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
			StringBuilder json = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine drops line endings; appending '\n' keeps tokens from adjacent lines
				// apart.
				json.append(line).append('\n');
			}
			reader.close();
			return new JSONObject(json.toString());
		} catch (IOException e) {
			Log.e("JSON Parser", "Error reading data " + e.toString());
		} catch (JSONException e) {
			Log.e("JSON Parser", "Error parsing data " + e.toString());
		}
		// Reached only after a logged read or parse failure, so callers must expect null.
		return null;
	}
}
