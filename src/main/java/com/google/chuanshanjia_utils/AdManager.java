package com.google.chuanshanjia_utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.chuanshanjia_runtime.FullScreenVideoActivity;
import com.google.chuanshanjia_runtime.InteractionExpress;
import com.google.chuanshanjia_runtime.RewardVideoActivity;
import com.google.chuanshanjia_runtime.SplashActivity;
import com.google.sdk_runtime.InterstitialAD;
import com.google.sdk_runtime.RewardVideoAD;
import com.google.utils.M4399Api;

/**
 *
 * 启动广告设置如下:
 * a. 启动广告会根据配置项进行启动
 *
 * b. 切到后台重新返回的时候, 再次显示开屏
 *
 * c. 当游戏切到激励和全屏激励视频的时候, 再次返回游戏时不显示开屏
 *
 *
 * **/
public class AdManager {
    private static final String TAG = "AdManager_XYZ";
    private static final int SHOW_SPLASH_AD = 0;
    public static boolean resume_splash_ad_showed = true; // 首次启动时跳过一次开屏

    private static Context mContext;
    //处理显示广告
    private static Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == SHOW_SPLASH_AD){
                onResumeSplashAD();
            }
        }
    };
    public static void onCreate(Context context){
        mContext = context;
        if(Params.need_block_ad){
            M4399Api.onCreate(mContext);
        }else {
            SouGouApi.onCreate(mContext);
        }

    }
    public static void onResume(){
        if(Params.need_block_ad){
            M4399Api.onResume();
        }else {
            SouGouApi.onResume();
        }
        if(!RewardVideoActivity.reward_video_showed && !FullScreenVideoActivity.full_video_showed)
            post_onResumeSplashAD();//延时显示启动广告
        RewardVideoActivity.reward_video_showed = false;
        FullScreenVideoActivity.full_video_showed = false;

        Log.e("Xyz","4399 id is : "+
                "\nAPP_ID : "+ com.google.utils.Params.APP_ID+
                "\nBANNER_ID : "+ com.google.utils.Params.BANNER_ID +
                "\nINTERSTITIAL_ID : "+ com.google.utils.Params.INTERSTITIAL_ID+
                "\nREWARD_VIDEO_ID : "+ com.google.utils.Params.REWARD_VIDEO_ID+
                "\nSPLASH_ID : "+ com.google.utils.Params.SPLASH_ID
        );
        Log.e("Xyz","chuanshanjia id is : "+
                "\nAPP_ID : "+ Params.APP_ID+
                "\nBANNER_ID : "+ Params.BANNER_ID+
                "\nINTERSTITIAL_ID : "+Params.INTERSTITIAL_ID+
                "\nREWARD_VIDEO_ID : "+Params.REWARD_VIDEO_ID+
                "\nSPLASH_ID : "+Params.SPLASH_ID
        );

    }
    public static void onPause(){
        if(Params.need_block_ad){
            M4399Api.onPause();
        }else {
            SouGouApi.onPause();
        }
    }
    public static void onDestroy(){
        if(Params.need_block_ad){
            M4399Api.onDestroy();
        }else {
            SouGouApi.onDestroy();
        }
    }
/***************************启动广告**********************************************************************************/
    public static void post_onResumeSplashAD(){
        mHandler.removeMessages(SHOW_SPLASH_AD);
        mHandler.sendEmptyMessageDelayed(SHOW_SPLASH_AD,500);
    }
    //处理开屏广告
    public static void onResumeSplashAD(){
        Log.e(TAG,"resume_splash_ad_showed : "+resume_splash_ad_showed);
        if(resume_splash_ad_showed){
            resume_splash_ad_showed = false;
        }else {
            resume_splash_ad_showed = true;
            if(!Params.NEED_ONRESUME_SPLASH_AD.equals("1")){
                return;
            }
            else{
                Intent intent = new Intent(mContext,SplashActivity.class);
                mContext.startActivity(intent);
            }
        }
    }
/*****************************激励视频*******************************************************************************/

    public static void post_show_reward_video(int video_type,long delay_time){
        if(Params.need_block_ad){
            RewardVideoAD.playVideoDelay(video_type,delay_time);
        }else {
            RewardVideoActivity.post_show_ad_delay(delay_time,video_type);
        }
    }
    public static void post_show_full_video(long delay_time){
        FullScreenVideoActivity.post_show_ad_delay(delay_time, -1);
    }
    public static void post_show_inter(long delay_time){
        if(Params.need_block_ad){
            InterstitialAD.show_ad_delay(delay_time);
        }else {
            InteractionExpress.post_show_ad_delay(delay_time);
        }
    }
}
