package com.android.huiyingeducation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.activity.LoginActivity;
import com.android.huiyingeducation.home.activity.MainActivity;
import com.android.huiyingeducation.home.activity.MsgActivity;
import com.android.huiyingeducation.home.activity.PwdLoginActivity;
import com.android.huiyingeducation.home.activity.SetPwdActivity;
import com.android.huiyingeducation.mine.activity.ChangePhoneActivity;
import com.android.huiyingeducation.mine.activity.GetVerificationCodeActivity;
import com.android.huiyingeducation.mine.activity.RichTextActivity;
import com.android.huiyingeducation.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Log in by password, SMS code and WeChat; register; reset and change the password; the agreements. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends HomeTestBase {

    private static String token() {
        return MyApplication.mPreferenceProvider.getToken();
    }

    /** Log in from the app's start: the expired-login dialog leads to the password login. */
    @Test
    public void passwordLoginFromTheExpiredLoginDialog() {
        JSONObject m = newMember("学员");
        Activity main = main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的登录已过期,请您重新登录!", text(dialog.findViewById(R.id.textDes)));
        click(dialog.findViewById(R.id.textConfirm));
        Activity login = follow(main);
        click(login, R.id.textPwdLogin);
        Activity pwd = follow(login);
        type(pwd, R.id.editPhone, m.getString("mobile"));
        type(pwd, R.id.editPwd, "1234567");
        click(pwd, R.id.imageSelect);
        click(pwd, R.id.imageNext);
        awaitToast("密码错误");
        assertTrue(token().isEmpty());
        type(pwd, R.id.editPwd, "123456");
        click(pwd, R.id.imageNext);
        awaitToast("登录成功");
        assertEquals(m.getString("mobile"), MyApplication.mPreferenceProvider.getMobile());
        assertEquals(m, StandInServer.store().memberByToken(token()));
        assertEquals(MainActivity.class, opened(pwd));
        assertTrue(pwd.isFinishing());
    }

    /** The form's rules come before any request: 11 characters, a password, the agreement ticked. */
    @Test
    public void passwordLoginChecksPhoneLengthPasswordAndAgreement() {
        Activity pwd = start(PwdLoginActivity.class);
        type(pwd, R.id.editPhone, "1380000000");
        type(pwd, R.id.editPwd, "123456");
        click(pwd, R.id.imageSelect);
        click(pwd, R.id.imageNext);
        awaitToast("请输入正确的手机号码");
        type(pwd, R.id.editPhone, MEMBER_MOBILE);
        type(pwd, R.id.editPwd, "  ");
        click(pwd, R.id.imageNext);
        awaitToast("请输入密码");
        type(pwd, R.id.editPwd, MEMBER_PASSWORD);
        click(pwd, R.id.imageSelect);
        click(pwd, R.id.imageNext);
        awaitToast("请阅读并同意用户与隐私协议");
        settle();
        assertTrue(token().isEmpty());
        assertNull(shadowOf(pwd).getNextStartedActivity());
    }

    /** The code screen asks for the SMS; a wrong code is refused, the right one logs in. */
    @Test
    public void smsLogin() {
        JSONObject m = newMember("学员");
        Activity login = start(LoginActivity.class);
        type(login, R.id.editPhone, m.getString("mobile"));
        click(login, R.id.imageNext);
        awaitToast("请阅读并同意用户与隐私协议");
        click(login, R.id.imageSelect);
        click(login, R.id.imageNext);
        Activity code = follow(login);
        assertTrue(code instanceof GetVerificationCodeActivity);
        awaitToast("验证码已发送");
        String right = sms(m.getString("mobile"));
        enterCode(code, right.equals("000000") ? "111111" : "000000");
        awaitToast("验证码错误");
        assertTrue(token().isEmpty());
        enterCode(code, right);
        awaitToast("登录成功");
        assertEquals(m, StandInServer.store().memberByToken(token()));
        assertEquals(MainActivity.class, opened(code));
    }

    /** A WeChat account not yet known binds a phone (SMS code), then logs in directly. */
    @Test
    public void wechatLoginBindsAPhoneFirst() {
        Activity login = start(LoginActivity.class);
        click(login, R.id.imageWechatLogin);
        awaitToast("您的手机上没有安装微信!");
        installWechat();
        // the stand-in WeChat gives this device one account: free it from earlier tests
        data(() -> {
            for (JSONObject row : StandInServer.store().table("member")) {
                row.remove("openId");
            }
        });
        click(login, R.id.imageSelect);
        click(login, R.id.imageWechatLogin);
        awaitToast("请绑定手机号！");
        Activity bind = follow(login);
        assertTrue(bind instanceof ChangePhoneActivity);
        String mobile = newMember("学员").getString("mobile");
        type(bind, R.id.editPhone, mobile);
        click(bind, R.id.btnNext);
        Activity code = follow(bind);
        awaitToast("验证码已发送");
        enterCode(code, sms(mobile));
        awaitToast("登录成功");
        JSONObject m = StandInServer.store().memberByToken(token());
        assertEquals(mobile, m.getString("mobile"));
        assertTrue(m.getString("openId").startsWith("wx-standin-"));
        assertEquals(MainActivity.class, opened(code));

        MyApplication.mPreferenceProvider.setToken("");
        Activity again = start(PwdLoginActivity.class);
        click(again, R.id.imageSelect);
        click(again, R.id.imageWechatLogin);
        awaitToast("登录成功");
        assertEquals(m, StandInServer.store().memberByToken(token()));
    }

    /** Register from the password login's link; then the new account logs in. */
    @Test
    public void register() {
        String mobile = String.format("135%08d", System.nanoTime() % 100000000);
        Activity pwd = start(PwdLoginActivity.class);
        click(pwd, R.id.textRegister);
        Activity login = follow(pwd);
        type(login, R.id.editPhone, mobile);
        click(login, R.id.imageSelect);
        click(login, R.id.imageNext);
        Activity code = follow(login);
        awaitToast("验证码已发送");
        enterCode(code, sms(mobile));
        Activity set = follow(code);
        assertTrue(set instanceof SetPwdActivity);
        type(set, R.id.editPwd, "abc123");
        type(set, R.id.editConfirmPwd, "abc123");
        click(set, R.id.imageNext);
        awaitToast("注册成功");
        assertEquals("abc123", StandInServer.store().memberByMobile(mobile).getString("password"));
        Activity back = follow(set);
        assertTrue(back instanceof PwdLoginActivity);
        type(back, R.id.editPhone, mobile);
        type(back, R.id.editPwd, "abc123");
        click(back, R.id.imageSelect);
        click(back, R.id.imageNext);
        awaitToast("登录成功");
    }

    /** The password rule: 6-12 characters with a digit and a letter, typed twice alike. */
    @Test
    public void setPasswordRule() {
        JSONObject m = newMember("学员");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPwdActivity.class)
                .putExtra("phone", m.getString("mobile")).putExtra("code", "000000").putExtra("data", "zc");
        Activity set = start(SetPwdActivity.class, intent);
        String[][] refused = {{"abcdef", "abcdef", "密码格式有误,6-12位数字字母组成"},
                {"ab12c", "ab12c", "密码格式有误,6-12位数字字母组成"},
                {"abc1234567890", "abc1234567890", "密码格式有误,6-12位数字字母组成"},
                {"abc123", "abc124", "两次密码输入不一致,请重新输入"},
                {"abc123", "", "请确认密码"}};
        for (String[] r : refused) {
            type(set, R.id.editPwd, r[0]);
            type(set, R.id.editConfirmPwd, r[1]);
            click(set, R.id.imageNext);
            awaitToast(r[2]);
        }
        assertFalse(set.isFinishing());
    }

    /** Reset a forgotten password through an SMS code; the old one stops working. */
    @Test
    public void resetForgottenPassword() throws Exception {
        JSONObject m = newMember("学员");
        Activity pwd = start(PwdLoginActivity.class);
        click(pwd, R.id.textForgetPwd);
        Activity login = follow(pwd);
        type(login, R.id.editPhone, m.getString("mobile"));
        click(login, R.id.imageSelect);
        click(login, R.id.imageNext);
        Activity code = follow(login);
        awaitToast("验证码已发送");
        enterCode(code, sms(m.getString("mobile")));
        Activity set = follow(code);
        type(set, R.id.editPwd, "new123");
        type(set, R.id.editConfirmPwd, "new123");
        click(set, R.id.imageNext);
        awaitToast("密码已重置，请重新登录");
        assertEquals(PwdLoginActivity.class, opened(set));
        login(m.getString("mobile"), "new123");
    }

    /** A logged-in member changes the password from Mine, Settings. */
    @Test
    public void changePassword() throws Exception {
        JSONObject m = loggedIn("学员");
        FragmentActivity main = main();
        click(main, R.id.layoutMine);
        click(fragment(main, MineFragment.class).getView().findViewById(R.id.layoutSet));
        Activity settings = follow(main);
        click(settings, R.id.layoutXgMm);
        Activity set = follow(settings);
        type(set, R.id.editPwd, "xyz789");
        type(set, R.id.editConfirmPwd, "xyz789");
        click(set, R.id.imageNext);
        awaitToast("密码修改成功");
        assertTrue(set.isFinishing());
        assertEquals("xyz789", m.getString("password"));
    }

    /** A stored login the backend no longer knows: a member screen asks to log in again. */
    @Test
    public void expiredLoginShowsTheDialog() {
        MyApplication.mPreferenceProvider.setToken("expired");
        Activity msgs = start(MsgActivity.class);
        awaitToast("请登录!");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的登录已过期,请您重新登录!", text(dialog.findViewById(R.id.textDes)));
        click(dialog.findViewById(R.id.textCancel));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(msgs).getNextStartedActivity());
    }

    /** The two links of the agreement line open their texts. */
    @Test
    public void agreementsOpenTheirTexts() {
        Activity login = start(LoginActivity.class);
        TextView line = login.findViewById(R.id.textYdXy);
        ClickableSpan[] links = ((Spanned) line.getText()).getSpans(0, line.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] expected = {"用户协议", "隐私协议"};
        for (int i = 0; i < 2; i++) {
            String title = expected[i];
            links[i].onClick(line);
            Activity page = follow(login);
            assertTrue(page instanceof RichTextActivity);
            await(title, () -> texts(page.getWindow().getDecorView()).stream()
                    .anyMatch(t -> t.contains(title)));
        }
    }
}
