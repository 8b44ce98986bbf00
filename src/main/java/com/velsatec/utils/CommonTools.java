/*
 * Static Android helpers that share no state: closing the app, reading the Android ID, opening a
 * store listing, spotting emulator hardware and copying text.
 */
package com.velsatec.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.velsatec.mohe.R;

public class CommonTools {
	
	/**
	 * 退出
	 */
	public static void exitApp(Activity act){
		ActivityManager systemService = (ActivityManager) act.getBaseContext().getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		if (systemService != null) {
			// Each of this app's tasks is finished and removed from the recents list before the
			// process is killed.
			for (ActivityManager.AppTask appTask : systemService.getAppTasks()) {
				appTask.finishAndRemoveTask();
			}
		}
		System.exit(0);
	}

	public static String getAndroidId(Activity act) {
		return Settings.Secure.getString(act.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
	
	
	/**
	 * 打开应用商店
	 */
	public static void openAppStory(Context act) {
		try{
			// google play 地址
			Uri uri = Uri.parse("market://details?id=com.hy.xysz.huna.quick");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// Binding the intent to the Play Store package makes startActivity throw if that app
			// is missing, which lands in the catch and shows the toast.
			intent.setPackage("com.android.vending");
			// NEW_TASK is needed because the Context passed in may not be an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			act.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(act, act.getString(R.string.open_app_story_failure), Toast.LENGTH_SHORT).show();
		}
	}

	public static boolean isEmulator(Context activity) {
		// matches requires the whole hardware name to equal one alternative, so "goldfish" passes
		// but "goldfish2" does not.
		return Build.HARDWARE.matches("goldfish|ranchu");
	}
	
	//复制文本
	public static void copy(Context act, String content) {
		// 得到剪贴板管理器
		ClipboardManager cmb = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
		// The new clip replaces whatever the clipboard held before.
		cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
	}

}
