/*
 * Installs a downloaded APK from a file path: when the file exists it runs chmod 777 on it, then
 * starts an ACTION_VIEW activity for the file's file URI with the package-archive MIME type.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.apk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norlelor.video.lib.share.utils.ActivityJumpUtils;

import java.io.File;
import java.io.IOException;

public class ApkInstaller {
	
	private final String tag = "ApkInstaller";

	/**
	 * Returns true only when the file exists and both steps finish without throwing; if either
	 * step throws, the file is deleted and false is returned.
	 */
	public boolean install(Context context, String path) {
		File file = new File(path);
		boolean ret = false;
		try {
			if(file.exists()) {
				grantExecutePermission(file);
				openInstaller(file, context);
				ret = true;
			}
		} catch (Exception e) {
			file.delete();
			e.printStackTrace();
		}
		return ret;
	}
	
	private void grantExecutePermission(File file) throws IOException {
		String command = "chmod 777 " + file.getAbsolutePath();
		Runtime.getRuntime().exec(command);
	}
	
	private void openInstaller(File file,Context context){
	    Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		intent.setFlags(268435456);
		ActivityJumpUtils.startActivity(context, intent);
    }
}
