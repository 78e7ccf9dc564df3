/*
 * Starts activities with the window transition turned off. It adds the new-task flag when the
 * caller is not an Activity, and logs instead of throwing when no activity matches the intent.
 */
package com.norlelor.video.lib.share.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public class ActivityJumpUtils {
	public static void startActivity(Context context, Intent intent) {
		// A request code of -1 selects the plain startActivity path, never startActivityForResult.
		startActivityInternal(context, intent, -1);
	}

	public static void disableTransition(Activity activity) {
	    activity.overridePendingTransition(0, 0);
	}

	private static void startActivityInternal(Context context, Intent intent, int requestCode) {
		if (!(context instanceof Activity)) {
			// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
			// the platform throws.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		
		if (requestCode >= 0) {
			if (context instanceof Activity) {
				((Activity)context).startActivityForResult(intent, requestCode);
				ActivityJumpUtils.disableTransition((Activity)context);
			} else {
				new Throwable("ActionManager::startActivityForResult context must be Activity !!!");
			}
		} else {
			try {
				context.startActivity(intent);
                if (context instanceof Activity) {
                    disableTransition((Activity) context);
                }
			} catch (ActivityNotFoundException e) {
				LogUtils2.infoLogThrowable("PageIOUtils", "checkRequestCode", e);
			}
		}
	}
}
