/*
 * Reads the app's own version code from the package manager; if the lookup throws, it logs an
 * error and returns 0.
 */
package com.google.chuanshanjia_utils;

import android.content.Context;
import android.util.Log;

public class ApkUtils {
    private static final String TAG = "ApkUtils_xyz";

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "get version code error....");
            return 0;
        }
    }
}
