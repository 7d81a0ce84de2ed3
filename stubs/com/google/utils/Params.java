// Stand-in for the 4399 ad SDK's settings: the unit IDs that AdManager logs, empty here.
package com.google.utils;

public class Params {
    public static String APP_ID = "";
    public static String BANNER_ID = "";
    public static String INTERSTITIAL_ID = "";
    public static String REWARD_VIDEO_ID = "";
    public static String SPLASH_ID = "";
}
