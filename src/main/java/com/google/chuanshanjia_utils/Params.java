package com.google.chuanshanjia_utils;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

public class Params {
	private static final String TAG = "Params_xyz";
	public static String APP_ID = "";
	public static String SPLASH_ID = "";// 启动界面
	public static String INTERSTITIAL_ID = "";// 插屏
	public static String NATIVE_EXPRESS_ID = "";// 信息流
	public static String REWARD_VIDEO_ID = "";// 激励视频
	public static String FULL_SCREEN_VIDEO_ID = "";// 全屏视频
	public static String BANNER_ID = "";// banner
	public static String IS_UNITY = "";
	public static String CHECK_CITY = "";
	public static String BANNER_IN_TOP = "0";
	public static String NEED_FULL_SCREEN_VIDEO = "1";
	public static String NEED_REWARD_VIDEO = "1";
	public static String NEED_INTERACTION = "0";
	public static String NEED_NATIVE_INTERACTION = "0";
	public static String NEED_NATIVE_EXPRESS = "0";
	public static String NEED_BANNER = "0";
	public static String NEED_BANNER_EXPRESS = "1";
	public static String InteractionExpress = "1";// 插屏类型
    public static String CITY_NEED_BANNER_EXPRESS = "1";// banner类型
    public static String CITY_NEED_FULL_SCREEN_VIDEO = "1";// 全屏视频
    public static String CITY_NEED_InteractionExpress = "1";// 插屏类型
    public static String NO_AD_TIME = "1";
    public static String NEED_LOOP_SHOW_FULL_VIDEO = "1";

    public static String NEED_ONRESUME_AD = "1";
    public static String NEED_ONRESUME_SPLASH_AD = "1";//切后台回来后是否显示开屏
    public static String NEED_SERVER_CONFIG = "0";
	public static String HAS_UPLOAD_TO_WEB = "0";
	public static String NEED_BLOCK_AD_RATE = "70";
	public static String BANNER_SHOW_INTERNAL = "60000";
	public static String FULL_SCREEN_VIDEO_SHOW_INTERNAL = "180000";
	public static String FULL_SCREEN_VIDEO_LOOP_TIME = "240000";

	public static boolean launchPause = false;
	public static boolean need_block_ad = false;
	public static boolean is_in_block_city = false;
	public static long boot_time = 0;
	private static String server_host_url = "http://www.baidu.com/m4399/";
	public static boolean server_config_has_load = false;
	public static boolean is_no_ad_time(){
		return System.currentTimeMillis() - boot_time < Long.parseLong(NO_AD_TIME);
	}
	public static void init_config(Context context) {
		boot_time = System.currentTimeMillis();
		try (InputStream is = context.getAssets().open("sougou.properties")) {
			load_config(is);
		} catch (Exception e) {
			e.printStackTrace();
		}
		check_server_config(context);
	}

	public static void load_config(InputStream is) {
		Properties pro = new Properties();
		if (is == null) {
			Log.e(TAG, "config input stream is null....");
			Log.e(TAG, "配置文件是空的, 请检查一下....");
			return;
		}
		try {
			pro.load(is);
			APP_ID = pro.getProperty("APP_ID", APP_ID).trim();
			SPLASH_ID = pro.getProperty("SPLASH_ID", SPLASH_ID).trim();
			INTERSTITIAL_ID = pro.getProperty("INTERSTITIAL_ID",
					INTERSTITIAL_ID).trim();
			NATIVE_EXPRESS_ID = pro
					.getProperty("NATIVE_EXPRESS_ID", NATIVE_EXPRESS_ID)
					.trim();
			REWARD_VIDEO_ID = pro.getProperty("REWARD_VIDEO_ID",
					REWARD_VIDEO_ID).trim();
			FULL_SCREEN_VIDEO_ID = pro.getProperty("FULL_SCREEN_VIDEO_ID",
					FULL_SCREEN_VIDEO_ID).trim();
			BANNER_ID = pro.getProperty("BANNER_ID", BANNER_ID).trim();
			BANNER_IN_TOP = pro.getProperty("BANNER_IN_TOP", BANNER_IN_TOP)
					.trim();
			BANNER_SHOW_INTERNAL = pro.getProperty("BANNER_SHOW_INTERNAL",BANNER_SHOW_INTERNAL).trim();
			 FULL_SCREEN_VIDEO_SHOW_INTERNAL = pro.getProperty("FULL_SCREEN_VIDEO_SHOW_INTERNAL",FULL_SCREEN_VIDEO_SHOW_INTERNAL).trim();
			 FULL_SCREEN_VIDEO_LOOP_TIME = pro.getProperty("FULL_SCREEN_VIDEO_LOOP_TIME",FULL_SCREEN_VIDEO_LOOP_TIME).trim();

			NEED_FULL_SCREEN_VIDEO = pro.getProperty(
					"NEED_FULL_SCREEN_VIDEO", NEED_FULL_SCREEN_VIDEO).trim();
			NEED_INTERACTION = pro.getProperty("NEED_INTERACTION",
					NEED_INTERACTION).trim();
			NEED_NATIVE_INTERACTION = pro.getProperty(
					"NEED_NATIVE_INTERACTION", NEED_NATIVE_INTERACTION).trim();
			NEED_NATIVE_EXPRESS = pro.getProperty("NEED_NATIVE_EXPRESS",
					NEED_NATIVE_EXPRESS).trim();
			NEED_BANNER = pro.getProperty("NEED_BANNER", NEED_BANNER).trim();
			NEED_BANNER_EXPRESS = pro.getProperty("NEED_BANNER_EXPRESS",
					NEED_BANNER_EXPRESS).trim();
			InteractionExpress = pro.getProperty("InteractionExpress",
					InteractionExpress).trim();
			NEED_REWARD_VIDEO = pro.getProperty("NEED_REWARD_VIDEO",
					NEED_REWARD_VIDEO).trim();
			CITY_NEED_BANNER_EXPRESS = pro.getProperty(
					"CITY_NEED_BANNER_EXPRESS", CITY_NEED_BANNER_EXPRESS)
					.trim();
			CITY_NEED_FULL_SCREEN_VIDEO = pro.getProperty(
					"CITY_NEED_FULL_SCREEN_VIDEO", CITY_NEED_FULL_SCREEN_VIDEO)
					.trim();
			CITY_NEED_InteractionExpress = pro.getProperty(
					"CITY_NEED_InteractionExpress", CITY_NEED_InteractionExpress)
					.trim();
            NO_AD_TIME = pro.getProperty("NO_AD_TIME",
                    NO_AD_TIME).trim();
            NEED_LOOP_SHOW_FULL_VIDEO = pro.getProperty("NEED_LOOP_SHOW_FULL_VIDEO",
                    NEED_LOOP_SHOW_FULL_VIDEO).trim();
            NEED_ONRESUME_AD = pro.getProperty("NEED_ONRESUME_AD",
                    NEED_ONRESUME_AD).trim();
            NEED_ONRESUME_SPLASH_AD = pro.getProperty("NEED_ONRESUME_SPLASH_AD",
                    NEED_ONRESUME_SPLASH_AD).trim();
			HAS_UPLOAD_TO_WEB = pro.getProperty("HAS_UPLOAD_TO_WEB",
					HAS_UPLOAD_TO_WEB).trim();
			NEED_BLOCK_AD_RATE = pro.getProperty("NEED_BLOCK_AD_RATE",
					NEED_BLOCK_AD_RATE).trim();
			NEED_SERVER_CONFIG = pro.getProperty("NEED_SERVER_CONFIG",
					NEED_SERVER_CONFIG).trim();
			IS_UNITY = pro.getProperty("IS_UNITY", IS_UNITY).trim();
			CHECK_CITY = pro.getProperty("CHECK_CITY", CHECK_CITY).trim();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void check_server_config(final Context context) {
		Log.e(TAG, "check config");
		if (!NEED_SERVER_CONFIG.equals("0")) {
			Log.e(TAG, "start load config");
			new Thread() {
				@Override
				public void run() {
					super.run();
					InternetUtils internetUtils = new InternetUtils();
					String config_url = server_host_url
							+ context.getPackageName()
							+ ApkUtils.getVersionCode(context) + ".properties";
					load_config(internetUtils.getInputStream(config_url));
					internetUtils.closeConnect();
					server_config_has_load = true;
				}
			}.start();
		} else {
			server_config_has_load = true;
		}

	}

}
