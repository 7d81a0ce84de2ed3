// Stand-in for the game's reward hook: the game that hosts the library pays out here; this one only logs.
package com.google.utils;

import android.util.Log;

public class RewardUtils {
    private static final String TAG = "GameRewardUtils_xyz";

    public static void giveReward(int whichReward) {
        Log.e(TAG, "give reward " + whichReward);
    }

    public static void rewardFailed(int whichReward) {
        Log.e(TAG, "reward failed " + whichReward);
    }
}
