/*
 * Covers sign-up and sign-in on the login screen against the test server, where server.smsCode
 * gives the code sent to a phone. The order matters: a code is requested first, and registration
 * must succeed before a second attempt is refused as a duplicate. Login stores the token that
 * later api calls send. Other tests check that a malformed phone is refused, and that opening the
 * main screen without a token leads to the login screen.
 */
package com.eldedex.myapplication.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.eldedex.myapplication.AppTest;
import com.eldedex.myapplication.MainActivity;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.common.ShareKey;
import com.eldedex.myapplication.utils.ShareUtils;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

    @Test
    public void registersAndLogsInWithSmsCode() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        String phone = newPhone();
        ((EditText) login.findViewById(R.id.login_phone_et)).setText(phone);
        click(login.findViewById(R.id.login_getCode_btn));
        assertEquals(login.getString(R.string.str_codeSent), toast());

        EditText codeEt = login.findViewById(R.id.login_code_et);
        // Putting a prefix in front of the real code makes it wrong, and the server refuses it
        // with its own message.
        codeEt.setText("x" + server.smsCode(phone));
        click(login.findViewById(R.id.login_register_btn));
        assertEquals("验证码错误", toast());

        codeEt.setText(server.smsCode(phone));
        click(login.findViewById(R.id.login_register_btn));
        assertEquals(login.getString(R.string.str_registerSuccess), toast());
        // Registering the same phone a second time is refused by the server.
        click(login.findViewById(R.id.login_register_btn));
        assertEquals("该手机号已注册", toast());

        click(login.findViewById(R.id.login_login_btn));
        String token = ShareUtils.getInstance().getString(ShareKey.tokenKey);
        assertFalse(token.isEmpty());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The stored token is sent as the header: a call that needs it is answered.
        assertEquals(0, api("get_integral_user", "{}", token).getInt("code"));
    }

    @Test
    public void refusesBadPhoneBeforeAsking() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.login_phone_et)).setText("2380000000");
        // Ten digits starting with 2 fail the client's format check, which gives the format-error
        // toast.
        click(login.findViewById(R.id.login_getCode_btn));
        assertEquals(login.getString(R.string.str_phoneNumberFormatError), toast());
    }

    @Test
    public void code888LeadsToSignIn() throws Exception {
        // Without a sign-in, the main screen's request is refused with code 888, which opens the
        // login screen.
        start(MainActivity.class, null);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
