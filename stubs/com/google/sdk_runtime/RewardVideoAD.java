// Stand-in for the 4399 ad SDK's reward video ad: after the delay it "plays" the video and hands the reward to the game.
package com.google.sdk_runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.utils.RewardUtils;

public class RewardVideoAD {
    private static final String TAG = "RewardVideoAD_xyz";
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void playVideoDelay(final int video_type, long delay_time) {
        mHandler.postDelayed(() -> {
            Log.e(TAG, "play 4399 reward video " + video_type);
            RewardUtils.giveReward(video_type);
        }, delay_time);
    }
}
