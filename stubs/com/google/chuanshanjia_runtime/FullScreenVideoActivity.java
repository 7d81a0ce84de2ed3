// Stand-in for the CSJ ad runtime's full-screen video ad: after the delay it marks the video shown and logs it.
// Lifecycle calls are only logged.
package com.google.chuanshanjia_runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class FullScreenVideoActivity {
    private static final String TAG = "FullScreenVideoActivity_xyz";
    public static boolean full_video_showed = false;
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

    public static void post_show_ad_delay(long delay_time, final int video_type) {
        mHandler.postDelayed(() -> {
            full_video_showed = true;
            Log.e(TAG, "show full screen video " + video_type);
        }, delay_time);
    }
}
