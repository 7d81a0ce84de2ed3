// Stand-in for the CSJ ad runtime's reward video ad: after the delay it "plays" the video and hands the
// reward on, or reports a failure when there is no network. Lifecycle calls are only logged.
package com.google.chuanshanjia_runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.chuanshanjia_utils.InternetUtils;
import com.google.chuanshanjia_utils.RewardUtils;

public class RewardVideoActivity {
    private static final String TAG = "RewardVideoActivity_xyz";
    public static boolean reward_video_showed = false;
    private static Context mContext;
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void onCreate(Context context) {
        mContext = context;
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
            if (!InternetUtils.isNetworkAvailable(mContext)) {
                Log.e(TAG, "no network, reward video " + video_type + " failed");
                RewardUtils.rewardFailed(video_type, "视频加载失败, 请检查网络");
                return;
            }
            reward_video_showed = true;
            Log.e(TAG, "show reward video " + video_type);
            RewardUtils.giveReward(video_type, true);
        }, delay_time);
    }
}
