// Stand-in for the CSJ ad runtime's native express (feed) ad: it only logs the calls it gets.
package com.google.chuanshanjia_runtime;

import android.content.Context;
import android.util.Log;

public class NativeExpress {
    private static final String TAG = "NativeExpress_xyz";

    public static void onCreate(Context context) {
        Log.e(TAG, "onCreate");
    }

    public static void onResume() {
        Log.e(TAG, "onResume");
    }

    public static void onPause() {
        Log.e(TAG, "onPause");
    }

    public static void onDestroy() {
        Log.e(TAG, "onDestroy");
    }
}
