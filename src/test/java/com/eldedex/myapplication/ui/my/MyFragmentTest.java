/*
 * Tests the user-centre tab: nickname and avatar, the points explanation dialog, the address,
 * record and agreement rows, the web page's close bridge, and logout. Each test signs in and opens
 * tab 4 before clicking a row. Rows that open screens are checked through the next started intent,
 * which some tests then build into an activity with Robolectric. The logout test starts the record
 * screen first, so logout has another screen to finish.
 */
package com.eldedex.myapplication.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.eldedex.myapplication.AppTest;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.bean.resultBean.UserAddressBean;
import com.eldedex.myapplication.common.ShareKey;
import com.eldedex.myapplication.ui.address.EditAddressActivity;
import com.eldedex.myapplication.ui.integral.IntegralRecordActivity;
import com.eldedex.myapplication.ui.login.LoginActivity;
import com.eldedex.myapplication.ui.webView.WebViewActivity;
import com.eldedex.myapplication.utils.ShareUtils;

import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MyFragmentTest extends AppTest {

    @Test
    public void userCentreShowsNickname() throws Exception {
        String phone = newPhone();
        signIn(phone);
        MyFragment my = tab(4, MyFragment.class);
        // The default nickname is a fixed prefix plus the phone's last four digits, so for an
        // 11-digit phone ending 1234 it ends in 1234.
        assertEquals("用户" + phone.substring(7), my.myNickNameTv.getText().toString());
        // The explanation text is loaded with the page and begins with its first numbered line.
        assertTrue(my.integralIllustrateStr.startsWith("1. "));
        // The avatar is set later, so the test waits until a bitmap drawable is present.
        waitFor(() -> my.myAvatarImgv.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void pointsExplainedDialogShowsLinesAndCloses() throws Exception {
        signIn();
        MyFragment my = tab(4, MyFragment.class);
        click(my.getView().findViewById(R.id.my_integralIllustrate_llayout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.integralIllustrateDialog_content_tv);
        // The content must split into exactly three lines on real line breaks, with no literal
        // backslash-n left in the text.
        assertEquals(3, content.getText().toString().split("\n").length);
        assertFalse(content.getText().toString().contains("\\n"));
        // Wide enough to read, though its widest fixed child is the small close control.
        assertTrue(content.getWidth() > content.getResources().getDisplayMetrics().widthPixels / 2);
        click(dialog.findViewById(R.id.integralIllustrateDialog_close_imgv));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addressRowOpensEditorWithSavedAddress() throws Exception {
        saveAddress(signIn(), "张三");
        MyFragment my = tab(4, MyFragment.class);
        click(my.getView().findViewById(R.id.my_receiptAddress_llayout));
        Intent intent = nextStarted();
        UserAddressBean.DataBean address = (UserAddressBean.DataBean) intent.getSerializableExtra("address");
        assertEquals("张三", address.getRece_name());

        // The editor built from that intent fills its fields from the address extra.
        EditAddressActivity editor = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        assertEquals("张三", ((TextView) editor.findViewById(R.id.addressInfo_name_et)).getText().toString());
        // The county field shows the district that saveAddress stored.
        assertEquals("天河区", ((TextView) editor.findViewById(R.id.addressInfo_county_tv)).getText().toString());
    }

    @Test
    public void recordRowOpensPointsRecord() throws Exception {
        signIn();
        MyFragment my = tab(4, MyFragment.class);
        click(my.getView().findViewById(R.id.my_integralRecord_llayout));
        assertEquals(IntegralRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void agreementLoadsAndClosesFromPage() throws Exception {
        signIn();
        MyFragment my = tab(4, MyFragment.class);
        click(my.getView().findViewById(R.id.my_userAndPrivacyAgreement_llayout));
        Intent intent = nextStarted();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.webView_webShow_wv);
        // The agreement row loads a bundled asset page rather than a remote URL.
        assertEquals("file:///android_asset/Agreement/UserAgreement/index.html", shadowOf(webView).getLastLoadedUrl());
        // The page and its bridge take no plain-HTTP content into a secure page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        // The page's close link calls android.close().
        try (Scanner page = new Scanner(app.getAssets().open("Agreement/UserAgreement/index.html"), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("android.close()"));
        }
        // The bridge is registered under the name android. Calling its public close method through
        // reflection stands in for the page's link and must finish the activity.
        Object bridge = shadowOf(webView).getJavascriptInterface("android");
        bridge.getClass().getMethod("close").invoke(bridge);
        assertTrue(web.isFinishing());
    }

    @Test
    public void webViewWithoutUrlWarns() throws Exception {
        // Started without extras, the web screen has no URL and shows a warning toast.
        start(WebViewActivity.class, null);
        assertEquals("传入的Url为空", toast());
    }

    @Test
    public void logoutDeletesTokenAndFinishesOtherScreens() throws Exception {
        signIn();
        // Logout must finish this earlier screen but not the main screen that holds the tab, and
        // it must start the login screen.
        IntegralRecordActivity below = start(IntegralRecordActivity.class, null);
        MyFragment my = tab(4, MyFragment.class);
        click(my.getView().findViewById(R.id.my_logout_llayout));
        assertFalse(ShareUtils.getInstance().containsKey(ShareKey.tokenKey));
        assertTrue(below.isFinishing());
        assertFalse(my.getActivity().isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
