/*
 * Process-wide singleton that keeps the activity passed to init and loads key-value settings from
 * a bundled asset into one shared params object.
 */
package com.u8.sdk;

import android.app.Activity;

public class U8SDK {

	private static U8SDK instance = new U8SDK();

	private Activity context;

	private SDKParams params = new SDKParams();

	public static U8SDK getInstance() {
		return instance;
	}

	/**
	 * Call before getContext or getSDKParams; a failed asset load is only logged, which leaves
	 * params empty.
	 */
	public void init(Activity context) {
		this.context = context;
		try {
			params.load(context.getAssets().open("developer_config.properties"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SDKParams getSDKParams() {
		return params;
	}

	public Activity getContext() {
		return context;
	}
}
