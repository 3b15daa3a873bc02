/*
 * Returns the hex MD5 digest of a string's UTF-8 bytes.
 */
package com.u8.sdk.utils;

import java.math.BigInteger;
import java.security.MessageDigest;

public class EncryptUtils {

	public static String md5(String text) {
		try {
			// The positive BigInteger with %032x zero-pads, so a digest starting with zero bytes
			// still gives 32 hex digits.
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
