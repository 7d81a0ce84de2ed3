package com.google.chuanshanjia_utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

public class RewardUtils {
	private static final String TAG = "RewardUtils_xyz";
	private static final int REWARD_0 = 0,
			REWARD_1 = 1,
			REWARD_2 = 2,
			REWARD_3 = 3,
			REWARD_4 = 4,
			REWARD_5 = 5,
			REWARD_6 = 6,
			REWARD_7 = 7,
			REWARD_8 = 8;

	private static final int HANDLER_REWARD_SUCCESS = 0, HANDLER_REWARD_FAILED = 1;
	private static Context mContext = null;
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case HANDLER_REWARD_SUCCESS:
				giveReward(msg.arg1);
				break;
			case HANDLER_REWARD_FAILED:
				rewardFailed(msg.arg1);
				break;
			default:
				break;
			}
		}
	};

	public static void onCreate(Context context) {
		mContext = context;
	}

	/**
	 * 给玩家奖励
	 * 
	 * @param whichReward
	 *            具体是哪种奖励
	 * @param isFirst
	 *            是不是第一次发送通知
	 */
	public static void giveReward(final int whichReward, boolean isFirst) {
		if (isFirst) {
			Message message = mHandler.obtainMessage();
			message.what = HANDLER_REWARD_SUCCESS;
			message.arg1 = whichReward;
			message.obj = whichReward;
			mHandler.removeMessages(message.what, message.obj);
			mHandler.sendMessageDelayed(message, 500);
		} else {
			giveReward(whichReward);
		}
	}

	public static void giveReward(final int whichReward) {
		if (Params.launchPause) {
			Log.e(TAG, "game on pause");
			Message message = mHandler.obtainMessage();
			message.what = HANDLER_REWARD_SUCCESS;
			message.arg1 = whichReward;
			message.obj = whichReward;
			mHandler.removeMessages(message.what, message.obj);
			mHandler.sendMessageDelayed(message, 500);
		} else {
			com.google.utils.RewardUtils.giveReward(whichReward);
		}
	}

	public static void rewardFailed(final int whichReward) {
		if (Params.launchPause) {
			Message message = mHandler.obtainMessage();
			message.what = HANDLER_REWARD_FAILED;
			message.arg1 = whichReward;
			message.obj = whichReward;
			mHandler.removeMessages(message.what, message.obj);
			mHandler.sendMessageDelayed(message, 500);
		} else {
			com.google.utils.RewardUtils.rewardFailed(whichReward);
		}
	}

	public static void rewardFailed(final int whichReward,String fail_msg) {
	    Toast.makeText(mContext,fail_msg,Toast.LENGTH_SHORT).show();
		rewardFailed(whichReward);
	}
}
