package com.eldedex.myapplication;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.eldedex.baseframe.ActivityManager;
import com.eldedex.host.AppHost;
import com.eldedex.myapplication.common.ShareKey;
import com.eldedex.myapplication.utils.ShareUtils;
import com.eldedex.stubserver.ApiServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against the API server stand-in, started once per sandbox before
 * HttpUrlCommon is loaded. Each test starts with an empty store.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ApiServer server;
    private static int phones;

    protected Application app;

    @Before
    public void setUpApp() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("integral.base.url", "http://127.0.0.1:" + server.getPort());
        }
        app = RuntimeEnvironment.getApplication();
        // The sandbox keeps statics between tests: bind the store to this test's application.
        ShareUtils.shareUtils = null;
        ShareUtils.init(app);
    }

    @After
    public void tearDownApp() throws Exception {
        settle();
        ActivityManager.getInstance().finshExceptTopActivity();
        ActivityManager.getInstance().finshTopActivity();
    }

    /** Runs the main looper as the host does, until no request is in flight and nothing is due. */
    public static void settle() throws InterruptedException {
        AppHost.settle();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    public static void click(View view) throws InterruptedException {
        assertTrue("not clickable: " + view, view.performClick());
        settle();
    }

    /** Drags a finger over view, from its middle, by dy pixels (negative pulls up). */
    public static void drag(View view, int dy) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f - dy / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 30 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP, x, y + dy, 0));
        settle();
    }

    /** Scrolls list to its end, then pulls its refresh layout up past it. */
    public static void pullUp(View refreshLayout, RecyclerView list) throws InterruptedException {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        drag(refreshLayout, -300);
    }

    /** Scrolls list to its top, then pulls its refresh layout down. */
    public static void pullDown(View refreshLayout, RecyclerView list) throws InterruptedException {
        list.scrollToPosition(0);
        settle();
        drag(refreshLayout, 300);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public <T extends Activity> T start(Class<T> screen, Bundle extras) throws InterruptedException {
        Intent intent = new Intent(app, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity the app asked to start last, or null. */
    public Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The main screen with tab `tab` (0 task .. 4 my) shown, and that tab's fragment. */
    @SuppressWarnings("unchecked")
    public <F extends Fragment> F tab(int tab, Class<F> type) throws InterruptedException {
        MainActivity main = start(MainActivity.class, null);
        click(main.tabsLlayout.getChildAt(tab));
        return (F) shownFragment(main, type);
    }

    public static Fragment shownFragment(FragmentActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ the server, as another client

    /** Posts JSON to an API call, with token when not null, and returns the reply. */
    public static JSONObject api(String name, String json, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "http://127.0.0.1:" + server.getPort() + "/rkapi/integral_ad_app/" + name).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        if (token != null) {
            connection.setRequestProperty("ad_token", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(scanner.next());
        }
    }

    public static String newPhone() {
        return String.format("137%08d", ++phones);
    }

    /** Registers and logs in phone through the server and returns its token. */
    public static String account(String phone) throws Exception {
        String tel = "{\"login_tel\":\"" + phone + "\"}";
        api("send_sms", tel, null);
        String login = "{\"login_tel\":\"" + phone + "\",\"sms_code\":\"" + server.smsCode(phone) + "\"}";
        api("register", login, null);
        return api("login", login, null).getJSONObject("data").getString("token");
    }

    /** A new account, signed in on this device. */
    public String signIn() throws Exception {
        return signIn(newPhone());
    }

    public String signIn(String phone) throws Exception {
        String token = account(phone);
        ShareUtils.getInstance().putString(ShareKey.tokenKey, token);
        return token;
    }

    /** Earns points by watching `videos` excit videos (10 points each). */
    public static void earn(String token, int videos) throws Exception {
        for (int i = 1; i <= videos; i++) {
            api("set_points_by_watching_ads", "{\"video_no\":" + i + "}", token);
        }
    }

    public static void saveAddress(String token, String name) throws Exception {
        api("user_rece_save", "{\"rece_name\":\"" + name + "\",\"rece_tel\":\"13800000000\",\"rece_addr\":\"中山路1号\","
                + "\"province\":\"440000\",\"city\":\"440100\",\"district\":\"440106\","
                + "\"province_name\":\"广东省\",\"city_name\":\"广州市\",\"district_name\":\"天河区\"}", token);
    }
}
