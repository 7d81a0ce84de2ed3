// Stand-in for the analytics service (Umeng): it only logs the calls and events it gets.
package com.google.utils;

import android.content.Context;
import android.util.Log;

public class UmengApi {
    private static final String TAG = "UmengApi_xyz";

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

    public static void onUmengEvent(String event, String value) {
        Log.e(TAG, "event " + event + " : " + value);
    }
}
