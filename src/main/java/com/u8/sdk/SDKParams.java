/*
 * Properties subclass whose getString reads one key, giving null when it is absent.
 */
package com.u8.sdk;

import java.util.Properties;

public class SDKParams extends Properties {

	public String getString(String key) {
		return getProperty(key);
	}
}
