/*
 * Appends parameters to a URL as a query string and fetches the whole response body as text,
 * returning null on any failure.
 */
package com.u8.sdk.utils;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public class U8HttpUtils {

	public static String httpGet(String url, Map<String, String> params) {
		try {
			for (String key : params.keySet()) {
				// Only values are URL-encoded, and keys go in raw; the first pair gets ? unless
				// the URL already has one.
				url += (url.contains("?") ? "&" : "?") + key + "=" + URLEncoder.encode(params.get(key), "UTF-8");
			}
			try (Scanner body = new Scanner(new URL(url).openStream(), "UTF-8")) {
				// The \A delimiter makes next() return the whole stream as one token, and an empty
				// body throws, so the method returns null.
				return body.useDelimiter("\\A").next();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
