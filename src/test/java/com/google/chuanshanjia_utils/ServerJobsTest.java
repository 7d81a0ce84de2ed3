package com.google.chuanshanjia_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.server_stand_in.LocationConfigServer;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The hosts in the code are reached only through the JVM's proxy, pointed at loopback.
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private LocationConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocationConfigServer("Shenzhen", "Guangdong", folder.getRoot());
        proxy_to(server.port());
        // One-letter IDs make it plain which ones the region check later replaces.
        Params.need_block_ad = false;
        Params.is_in_block_city = false;
        Params.BANNER_ID = "b";
        Params.FULL_SCREEN_VIDEO_ID = "f";
        Params.INTERSTITIAL_ID = "i";
        Params.NATIVE_EXPRESS_ID = "n";
    }

    @After
    public void tearDown() {
        server.stop();
        // These proxy properties apply to the whole JVM, so they are cleared to keep later tests
        // from using a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void proxy_to(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    // waits, at most 10 s each, for the background threads that the library's code started
    private static void wait_for_background_threads() throws InterruptedException {
        // getAllStackTraces lists the live threads; only threads whose own class is declared in
        // the library's package are joined, so a plain Thread running a Runnable is skipped.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith("com.google.chuanshanjia_utils.")) {
                // join(10000) returns after 10 seconds even if the thread is still running, and
                // the asserts then run anyway.
                thread.join(10000);
            }
        }
    }

    @Test
    public void region_check_blocks_only_listed_places() throws Exception {
        // Neither Beijing nor Shanghai matches the answer (Shenzhen, Guangdong), so ads stay on,
        // but the check is still marked done.
        Params.CHECK_CITY = "Beijing,Shanghai";
        InternetUtils.check_need_block_ad();
        wait_for_background_threads();
        assertTrue(InternetUtils.has_check_city);
        assertFalse(Params.need_block_ad);
        assertFalse(Params.is_in_block_city);

        // Guangdong matches the answer's regionName, so ads are blocked, and with the banner
        // switch at "1" BANNER_ID is replaced.
        Params.CHECK_CITY = "Beijing,Guangdong";
        Params.CITY_NEED_BANNER_EXPRESS = "1";
        InternetUtils.check_need_block_ad();
        wait_for_background_threads();
        assertTrue(Params.need_block_ad);
        assertTrue(Params.is_in_block_city);
        assertEquals("456454", Params.BANNER_ID);
    }

    @Test
    public void unreadable_answer_blocks_ads_and_replaces_ids_as_switched() throws Exception {
        int closed_port;
        // Binding port 0 and closing the socket at once leaves a loopback port where nothing
        // listens, so a request through this proxy fails.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed_port = socket.getLocalPort();
        }
        proxy_to(closed_port);
        Params.CHECK_CITY = "Shenzhen";
        Params.CITY_NEED_BANNER_EXPRESS = "1";
        Params.CITY_NEED_FULL_SCREEN_VIDEO = "0";
        Params.CITY_NEED_InteractionExpress = "1";
        InternetUtils.check_need_block_ad();
        wait_for_background_threads();
        // With no readable answer, ads are blocked, but the place is not marked as a blocked city.
        assertTrue(Params.need_block_ad);
        assertFalse(Params.is_in_block_city);
        assertEquals("456454", Params.BANNER_ID);
        // The full-screen switch is "0", so this ID keeps its "f".
        assertEquals("f", Params.FULL_SCREEN_VIDEO_ID);
        assertEquals("5654565", Params.INTERSTITIAL_ID);
        // NATIVE_EXPRESS_ID is replaced too, though this test sets no switch for it.
        assertEquals("565465", Params.NATIVE_EXPRESS_ID);
    }

    @Test
    public void server_settings_load_over_the_asset_when_the_server_has_them() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File config = new File(folder.getRoot(), "com.google.chuanshanjia_utils1.properties");
        // The served file sets only APP_ID.
        Files.write(config.toPath(), "APP_ID=server_app\n".getBytes());
        // "1" makes init_config also fetch the properties file from the config server.
        Params.NEED_SERVER_CONFIG = "1";
        Params.server_config_has_load = false;
        Params.init_config(activity);
        wait_for_background_threads();
        assertTrue(Params.server_config_has_load);
        assertEquals("server_app", Params.APP_ID);
        // SPLASH_ID, which the served file does not set, keeps its value from the bundled asset.
        assertEquals("887000001", Params.SPLASH_ID);

        Files.delete(config.toPath());
        Params.init_config(activity);
        wait_for_background_threads();
        assertEquals("5000001", Params.APP_ID);
    }
}
