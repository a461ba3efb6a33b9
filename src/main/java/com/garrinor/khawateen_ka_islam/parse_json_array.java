/*
 * Downloads the text at a URL, decodes it as UTF-8 and parses it as one JSON object. Any failure
 * is logged and gives an empty object instead.
 */
package com.garrinor.khawateen_ka_islam;

import android.util.Log;

import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

public class parse_json_array {

	public JSONObject getJSONFromUrl(String url) {
		try (InputStream in = new URL(url).openStream()) {
			return new JSONObject(new String(in.readAllBytes(), "UTF-8"));
		} catch (Exception e) {
			Log.e("parse_json_array", e.toString());
			return new JSONObject();
		}
	}
}
