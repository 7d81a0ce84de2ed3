/*
 * Robolectric tests that drive AdManager, Params and RewardUtils through activity lifecycle calls
 * and through time on the paused main looper. The stub ad, analytics and reward classes only log
 * or set static flags, so each test reads its result from ShadowLog entries, started activities,
 * toasts or alert dialogs. Each posted delay in the code under test runs only when a test advances
 * the main looper. setUp puts the shared static flags back to a known start before each test.
 */
package com.google.chuanshanjia_utils;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.chuanshanjia_runtime.FullScreenVideoActivity;
import com.google.chuanshanjia_runtime.RewardVideoActivity;
import com.google.chuanshanjia_runtime.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private static final String GAME_REWARD = "GameRewardUtils_xyz";
    private Activity activity;

    /**
     * The flags live in static fields, so a value one test sets could otherwise still be there in
     * the next test.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Params.need_block_ad = false;
        Params.launchPause = false;
        Params.NEED_ONRESUME_SPLASH_AD = "1";
        AdManager.resume_splash_ad_showed = true;
        RewardVideoActivity.reward_video_showed = false;
        FullScreenVideoActivity.full_video_showed = false;
        // RewardUtils gets the activity here, before any test asks it to pay out or to show a
        // failure toast.
        RewardUtils.onCreate(activity);
    }

    /**
     * True when at least one entry logged under tag has exactly msg as its text.
     */
    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    /**
     * Moves the main looper's clock forward by millis and runs each posted task that comes due by
     * then; no delayed ad show runs without this.
     */
    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, MILLISECONDS);
    }

    @Test
    public void init_config_loads_the_asset_settings() {
        Params.APP_ID = "";
        // With NEED_SERVER_CONFIG "0", init_config uses only the bundled asset values and still
        // marks the config as loaded.
        Params.NEED_SERVER_CONFIG = "0";
        Params.server_config_has_load = false;
        Params.init_config(activity);
        assertEquals("5000001", Params.APP_ID);
        assertEquals("945000003", Params.REWARD_VIDEO_ID);
        assertEquals("", Params.CHECK_CITY);
        assertTrue(Params.server_config_has_load);
        // A 60000 ms no-ad window counts from boot_time, so it is still open straight after
        // loading.
        Params.NO_AD_TIME = "60000";
        assertTrue(Params.is_no_ad_time());
        // Moving boot_time back 60000 ms puts the whole window in the past, so is_no_ad_time turns
        // false.
        Params.boot_time -= 60000;
        assertFalse(Params.is_no_ad_time());
    }

    @Test
    public void lifecycle_goes_to_csj_or_to_4399_when_blocked() {
        AdManager.onCreate(activity);
        AdManager.onPause();
        assertTrue(Params.launchPause);
        AdManager.onResume();
        assertFalse(Params.launchPause);
        AdManager.onDestroy();
        // Not blocked: each of the four lifecycle calls logs once on the analytics stub, and the
        // 4399 stub gets none.
        assertEquals(4, ShadowLog.getLogsForTag("UmengApi_xyz").size());
        assertTrue(ShadowLog.getLogsForTag("M4399Api_xyz").isEmpty());

        Params.need_block_ad = true;
        AdManager.onCreate(activity);
        AdManager.onPause();
        // When blocked, onPause leaves launchPause false.
        assertFalse(Params.launchPause);
        AdManager.onResume();
        AdManager.onDestroy();
        assertEquals(4, ShadowLog.getLogsForTag("M4399Api_xyz").size());
        // When blocked, the 4399 stub gets all four calls and the analytics count stays at the
        // four from the first round.
        assertEquals(4, ShadowLog.getLogsForTag("UmengApi_xyz").size());
    }

    @Test
    public void splash_shows_on_return_except_first_after_splash_or_video_or_switched_off() {
        AdManager.onCreate(activity);
        // The first resume after onCreate starts no splash.
        AdManager.onResume(); // first resume
        idle(500);
        assertNull(shadowOf(activity).getNextStartedActivity());
        AdManager.onPause();
        AdManager.onResume();
        // A later resume starts SplashActivity at exactly 500 ms: nothing at 499 ms, and it is
        // there 1 ms later.
        idle(499);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(1);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AdManager.onPause();
        AdManager.onResume(); // back from the splash
        idle(500);
        assertNull(shadowOf(activity).getNextStartedActivity());
        AdManager.post_show_reward_video(1, 0);
        // idle(0) runs the zero-delay post, so the stub marks the reward video as shown before the
        // next pause and resume.
        idle(0);
        AdManager.onPause();
        AdManager.onResume(); // back from the reward video
        idle(500);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With the switch at "0", no splash starts on resume at all.
        Params.NEED_ONRESUME_SPLASH_AD = "0";
        AdManager.onPause();
        AdManager.onResume();
        idle(500);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void ads_show_after_their_delay_on_either_route() {
        AdManager.onCreate(activity);
        AdManager.post_show_reward_video(2, 1000);
        AdManager.post_show_full_video(1000);
        AdManager.post_show_inter(1000);
        // At 999 ms none of the three 1000 ms shows has run yet.
        idle(999);
        assertFalse(RewardVideoActivity.reward_video_showed);
        assertFalse(FullScreenVideoActivity.full_video_showed);
        assertFalse(logged("InteractionExpress_xyz", "show interstitial"));
        // This takes the clock 1500 ms past the posts; by then all three shows and the payout of
        // reward 2 are logged.
        idle(501);
        assertTrue(RewardVideoActivity.reward_video_showed);
        assertTrue(FullScreenVideoActivity.full_video_showed);
        assertTrue(logged("InteractionExpress_xyz", "show interstitial"));
        assertTrue(logged(GAME_REWARD, "give reward 2"));

        // The blocked route goes through the 4399 stubs, and both of its shows arrive at exactly
        // 1000 ms.
        Params.need_block_ad = true;
        AdManager.post_show_reward_video(3, 1000);
        AdManager.post_show_inter(1000);
        idle(1000);
        assertTrue(logged(GAME_REWARD, "give reward 3"));
        assertTrue(logged("InterstitialAD_xyz", "show 4399 interstitial"));
    }

    @Test
    public void reward_waits_while_the_game_is_paused_and_failure_shows_a_toast() {
        AdManager.onCreate(activity);
        AdManager.onPause();
        RewardUtils.giveReward(4, true);
        // While the game is paused the reward is held back, even through 5 seconds of looper time.
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertFalse(logged(GAME_REWARD, "give reward 4"));
        AdManager.onResume();
        idle(500);
        // Within 500 ms of onResume the held reward reaches the game's hook.
        assertTrue(logged(GAME_REWARD, "give reward 4"));

        // A failure shows its message as a toast and tells the game's hook at once, with no looper
        // time needed.
        RewardUtils.rewardFailed(5, "视频加载失败");
        assertEquals("视频加载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(logged(GAME_REWARD, "reward failed 5"));
    }

    @Test
    public void network_watch_shows_a_dialog_and_records_the_state() {
        AdManager.onCreate(activity);
        // With the default network up, 60 seconds pass with no dialog, and the check logs "yes"
        // for NO_INTERNET.
        ShadowLooper.idleMainLooper(60, SECONDS);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(logged("UmengApi_xyz", "event NO_INTERNET : yes"));

        // The shadow ConnectivityManager now reports the default network as inactive.
        shadowOf((ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        AdManager.onCreate(activity);
        // A second onCreate on the same activity starts the watch again; within 5 seconds the
        // dialog is showing.
        ShadowLooper.idleMainLooper(5, SECONDS);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("无网络连接, 请检查您的网络!", shadowOf(dialog).getMessage().toString());
        // By 60 seconds after the second onCreate the analytics stub has logged "no" for
        // NO_INTERNET.
        ShadowLooper.idleMainLooper(55, SECONDS);
        assertTrue(logged("UmengApi_xyz", "event NO_INTERNET : no"));
    }
}
