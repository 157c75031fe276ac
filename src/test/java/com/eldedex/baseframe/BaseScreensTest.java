/*
 * Tests behaviour shared by the app's screens through BaseActivity and ActivityManager, using
 * AppTest's start and click helpers. It covers the title bar back button finishing a screen,
 * ActivityManager finishing all screens but the top one and then the top one, and the soft
 * keyboard hiding on a touch outside a focused field while staying up on a touch inside. A small
 * test screen shows BaseActivity splitting one permission request into granted and denied
 * callbacks and starting an activity for result.
 */
package com.eldedex.baseframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.eldedex.baseframe.baseui.BaseActivity;
import com.eldedex.myapplication.AppTest;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.ui.integral.IntegralRecordActivity;
import com.eldedex.myapplication.ui.login.LoginActivity;
import com.eldedex.myapplication.ui.webView.WebViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class BaseScreensTest extends AppTest {

    @Test
    public void titleBarBackClosesTheScreen() throws Exception {
        IntegralRecordActivity record = start(IntegralRecordActivity.class, null);
        click(record.findViewById(R.id.viewTitleBar_goback_imgv));
        assertTrue(record.isFinishing());
    }

    @Test
    public void stackFinishesAllButTopThenTop() throws Exception {
        IntegralRecordActivity first = start(IntegralRecordActivity.class, null);
        // Built directly rather than through start, so the test keeps the controller and can
        // destroy the screen itself.
        ActivityController<WebViewActivity> second = Robolectric.buildActivity(WebViewActivity.class).setup();
        LoginActivity top = start(LoginActivity.class, null);
        // A destroyed screen leaves the stack.
        second.pause().stop().destroy();
        ActivityManager.getInstance().finshExceptTopActivity();
        // first was below the top and is finished; second had already left the stack when
        // destroyed.
        assertTrue(first.isFinishing());
        // The top screen survives the first call and is only finished by finshTopActivity.
        assertFalse(top.isFinishing());
        ActivityManager.getInstance().finshTopActivity();
        assertTrue(top.isFinishing());
    }

    @Test
    public void touchOutsideFieldHidesKeyboard() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        EditText phone = login.findViewById(R.id.login_phone_et);
        phone.requestFocus();
        // Robolectric keeps the activity's focus apart from the view's.
        shadowOf(login).setCurrentFocus(phone);
        InputMethodManager keyboard = (InputMethodManager) login.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(phone, 0);
        int[] at = new int[2];
        phone.getLocationInWindow(at);
        // A down event 5 pixels inside the field's top-left corner keeps the keyboard shown.
        login.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // A down event 50 pixels below the field's bottom edge is outside it and hides the
        // keyboard.
        login.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + phone.getHeight() + 50, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    /** A screen that records what BaseActivity's permission request reports. */
    public static class PermissionScreen extends BaseActivity {
        /**
         * Filled in call order by the two callbacks, so the assertion checks both content and
         * order.
         */
        final List<String> results = new ArrayList<>();

        protected void initViews() {
        }

        protected void initData() {
            // The test grants CAMERA beforehand and leaves RECORD_AUDIO ungranted.
            requestPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            toPermissionActivity(Collections.singletonList(Manifest.permission.RECORD_AUDIO));
        }

        protected int getLayoutResId() {
            // A layout from the app, since this screen needs no views of its own.
            return R.layout.view_banner_adv;
        }

        protected void onPermissionsGranted(List<String> permissions, boolean all) {
            results.add("granted " + permissions + " " + all);
        }

        protected void onPermissionsDenied(List<String> permissions, boolean never) {
            results.add("denied " + permissions);
        }
    }

    @Test
    public void permissionsAreReportedAndSettingsOpenFor1025() throws Exception {
        // Granted before the screen starts, so the request made in initData finds CAMERA already
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionScreen screen = start(PermissionScreen.class, null);
        // all is false because only one of the two requested permissions was granted.
        assertEquals(List.of("granted [android.permission.CAMERA] false", "denied [android.permission.RECORD_AUDIO]"),
                screen.results);
        // The last activity started for result by the screen must use request code 1025.
        assertEquals(1025, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }
}
