/*
 * Launch activity that initialises the SDK singleton with itself before starting GameUpdate, so
 * the SDK's context and params are set first.
 */
package org.cocos2dx.XYJGame;

import android.app.Activity;
import android.os.Bundle;

import com.u8.sdk.U8SDK;
import com.u8.sdk.analytics.GameUpdate;

public class AppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		U8SDK.getInstance().init(this);
		new GameUpdate(this).start();
	}
}
