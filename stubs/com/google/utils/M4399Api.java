// Stand-in for the 4399 ad SDK's lifecycle entry: it only logs the calls it gets.
package com.google.utils;

import android.content.Context;
import android.util.Log;

public class M4399Api {
    private static final String TAG = "M4399Api_xyz";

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
