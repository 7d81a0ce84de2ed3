package com.google.chuanshanjia_utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.chuanshanjia_runtime.BannerActivity;
import com.google.chuanshanjia_runtime.BannerExpress;
import com.google.chuanshanjia_runtime.FullScreenVideoActivity;
import com.google.chuanshanjia_runtime.InteractionActivity;
import com.google.chuanshanjia_runtime.InteractionExpress;
import com.google.chuanshanjia_runtime.NativeExpress;
import com.google.chuanshanjia_runtime.NativeInteraction;
import com.google.chuanshanjia_runtime.RewardVideoActivity;
import com.google.utils.UmengApi;

public class SouGouApi {
	private static final String TAG = "SouGouApi_xyz";
	private static final int CHECK_NETWORK = 0,RECORD_NETWORK = 1;
	public static Context mContext;
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHECK_NETWORK:
                    check_net();
                    mHandler.removeMessages(CHECK_NETWORK);
                    mHandler.sendEmptyMessageDelayed(CHECK_NETWORK,5000);
                    break;
                case RECORD_NETWORK:
                    if (!InternetUtils.isNetworkAvailable(mContext)) {
                        UmengApi.onUmengEvent("NO_INTERNET", "no");
                    } else {
                        UmengApi.onUmengEvent("NO_INTERNET", "yes");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private static void check_net() {
        try {
            if (!InternetUtils.isNetworkAvailable(mContext)) {
                ViewUtils.show_dialog("错误!","无网络连接, 请检查您的网络!",new String[]{"好的"},new DialogInterface.OnClickListener[]{null});
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "检查网络出错.....");
        }

    }

	public static void onCreate(Context context){
        mContext = context;
		UmengApi.onCreate(mContext);
		InteractionActivity.onCreate(mContext);
		RewardVideoActivity.onCreate(mContext);
		FullScreenVideoActivity.onCreate(mContext);
		BannerActivity.onCreate(mContext);
		NativeInteraction.onCreate(mContext);
		NativeExpress.onCreate(mContext);
		InteractionExpress.onCreate(mContext);
        BannerExpress.onCreate(mContext);
        BannerExpress.onCreate(mContext);
        ViewUtils.init(mContext);
        //每5秒检查一次网络
        mHandler.removeMessages(CHECK_NETWORK);
        mHandler.sendEmptyMessageDelayed(CHECK_NETWORK,5000);
        //1分钟后记录一次网络状态
        mHandler.removeMessages(RECORD_NETWORK);
        mHandler.sendEmptyMessageDelayed(RECORD_NETWORK,1 * 60 * 1000);
	}
	
	public static void onResume(){
        Params.launchPause = false;
        Log.e(TAG,"on resume");
        UmengApi.onResume();
		 InteractionActivity.onResume();
		 RewardVideoActivity.onResume();
		 FullScreenVideoActivity.onResume();
		 BannerActivity.onResume();
		 NativeInteraction.onResume();
		 NativeExpress.onResume();
         InteractionExpress.onResume();
         BannerExpress.onResume();
	}
	public static void onPause(){
        Params.launchPause = true;
		UmengApi.onPause();
		 InteractionActivity.onPause();
		 RewardVideoActivity.onPause();
		 FullScreenVideoActivity.onPause();
		 BannerActivity.onPause();
		 NativeInteraction.onPause();
		 NativeExpress.onPause();
         InteractionExpress.onPause();
         BannerExpress.onPause();
	}
	public static void onDestroy(){
		UmengApi.onDestroy();
		InteractionActivity.onDestroy();
		RewardVideoActivity.onDestroy();
		FullScreenVideoActivity.onDestroy();
		BannerActivity.onDestroy();
		NativeInteraction.onDestroy();
		NativeExpress.onDestroy();
		InteractionExpress.onDestroy();
         BannerExpress.onDestroy();
        mHandler.removeMessages(CHECK_NETWORK);
	}
	

}
