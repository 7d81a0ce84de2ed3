// Stand-in for the 4399 ad SDK's interstitial ad: it logs the show after the delay.
package com.google.sdk_runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAD {
    private static final String TAG = "InterstitialAD_xyz";
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void show_ad_delay(long delay_time) {
        mHandler.postDelayed(() -> Log.e(TAG, "show 4399 interstitial"), delay_time);
    }
}
