/*
 * Checks a remote server for a required game update and, when the server reports a newer version
 * than the app's manifest metadata, shows a blocking dialog that either exits the app or starts an
 * APK download. start() runs UpdateTask off the main thread to fetch the update info for the
 * configured channel. onPostExecute then passes the response to onResult on the UI thread, which
 * compares it with getLocalVersion. The Activity given to the constructor serves both the metadata
 * lookup and the dialog.
 */
package com.u8.sdk.analytics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.u8.sdk.U8SDK;
import com.u8.sdk.utils.EncryptUtils;
import com.u8.sdk.utils.U8HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GameUpdate {
	
	private static String versionKey = "GameVersion";
	
	private Activity activity;
	
	public GameUpdate (Activity activity) {
		this.activity = activity;
	}
	
	public void start() {
		new UpdateTask().execute(U8SDK.getInstance().getSDKParams().getString("U8_Channel"));
	}
	
	private String getUpdateMsg(String channel) {
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("channelID", channel);
    	// The sign is the MD5 of "channelID=<channel>" followed directly by the app key, with no
    	// separator between them.
    	params.put("sign", EncryptUtils.md5("channelID=" + channel + U8SDK.getInstance().getSDKParams().getString("U8_APPKEY")));
    	return U8HttpUtils.httpGet("http://update.example/sdk-server/user/getGameVersion", params);
	}
	
	private void onResult(String result) {
		try {
			JSONObject json = new JSONObject(result);
			// Any state other than 1, a missing field or unparseable text ends in the catch below,
			// and no dialog is shown.
			if (json.getInt("state") == 1) {
				JSONObject data = json.getJSONObject("data");
				final String packagePath = data.getString("packetPath");
				if (packagePath != null && packagePath.trim().length() > 0)  {
					// For example, local metadata 3 and server version 4 shows the dialog, while a
					// local version of 4 or more does nothing.
					if (getLocalVersion() < data.getInt("version")) {
						AlertDialog.Builder builder = new AlertDialog.Builder(activity);
						builder.setMessage("发现必须更新版本，是否立即更新？");
						builder.setTitle("提示");
						// The button labelled "否" finishes the SDK's context activity and then
						// ends the whole process.
						builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
				            @Override
				            public void onClick(final DialogInterface dialog, final int which) {
				                dialog.dismiss();
				                U8SDK.getInstance().getContext().finish();
				                System.exit(0);
				            }
				        });
				        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
				            @Override
				            public void onClick(final DialogInterface dialog, final int which) {
				                dialog.dismiss();
				                new DownloadAPK(activity, packagePath).start();
				            }
				        });
				        AlertDialog dialog = builder.create();
				        dialog.show();
				        // Because the dialog cannot be cancelled, the back key does not close it,
				        // so one of the two buttons must be chosen.
				        dialog.setCancelable(false);
					}
					
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private int getLocalVersion() {
		int ver = 0;
		try {
			ApplicationInfo info= activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
			// If the metadata bundle is absent, the exception is caught and ver stays 0, so any
			// positive server version counts as newer.
			ver = info.metaData.getInt(versionKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ver;
	}
	
	class UpdateTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... args) {
        	// This runs on a background thread and uses only the first argument, the channel
        	// passed by start().
        	return getUpdateMsg(args[0]);
        }

        @Override
        protected void onPreExecute()
        {
        	
        }

        @Override
        protected void onPostExecute(String result)
        {
        	onResult(result);
        }

    }
	
}
