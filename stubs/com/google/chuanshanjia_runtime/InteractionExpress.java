// Stand-in for the CSJ ad runtime's express interstitial ad: it logs the show after the delay, and the lifecycle calls.
package com.google.chuanshanjia_runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InteractionExpress {
    private static final String TAG = "InteractionExpress_xyz";
    private static Handler mHandler = new Handler(Looper.getMainLooper());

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

    public static void post_show_ad_delay(long delay_time) {
        mHandler.postDelayed(() -> Log.e(TAG, "show interstitial"), delay_time);
    }
}
