/*
 * Drives the Mine tab and the screens behind it under Robolectric and checks what they show or
 * send against rows in the StandInServer store. Every test starts from the fresh logged-in member
 * that MineTestBase creates. Store rows are seeded or edited inside data(...), and screens are
 * opened with open, follow and click. Each test waits on await(...) conditions or awaitToast
 * before asserting, because loads, saves and refusals arrive asynchronously. Covered are the
 * profile header, personal details, rich-text info pages, phone change by SMS code, WeChat
 * binding, feedback with a picture, logging out and the group QR dialog.
 */
package com.android.huiyingeducation.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.activity.LoginActivity;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.activity.FeedBackActivity;
import com.android.huiyingeducation.mine.activity.PersonalInformationActivity;
import com.android.huiyingeducation.mine.activity.RichTextActivity;
import com.android.huiyingeducation.utils.LoginCheckUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.Call;
import standin.StandInServer;

/** Mine tab, personal information, info pages, phone, WeChat, feedback, log out, QR codes. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends MineTestBase {

    @Test
    public void mineTabShowsProfileSignInStateAndUnreadCount() {
        // Inserts two unread notices (readType "0") for this member before the tab is opened, so
        // its first load already sees them and the badge below must read "2".
        data(() -> {
            for (int i = 0; i < 2; i++) {
                JSONObject msg = new JSONObject();
                msg.put("memberId", member.getString("id"));
                msg.put("noticeType", "1");
                msg.put("readType", "0");
                msg.put("createTime", StandInServer.store().now());
                StandInServer.store().insert("msg", msg);
            }
        });
        FragmentActivity main = mineTab();
        // The header texts below are read only after this wait, so they come from the loaded
        // profile of the member created in setup; that member has not signed in and expects a day
        // count of 1.
        await("profile", () -> member.getString("nickname").equals(text(mine(main, R.id.textNickname))));
        assertEquals("加入星航1天", text(mine(main, R.id.textJrTs)));
        assertEquals("未签到", text(mine(main, R.id.textQdZt)));
        assertEquals("签到+5积分", text(mine(main, R.id.textQdJf)));
        // The count comes from the two notices seeded above and is awaited on its own rather than
        // assumed loaded with the nickname.
        await("badge", () -> "2".equals(text(mine(main, R.id.textMsgCount))));
    }

    @Test
    public void personalInformationSavesNicknameAndGender() {
        // layoutMsg leads to PersonalInformationActivity; the instanceof check fails if that entry
        // is wired to another screen.
        Activity info = open(mineTab(), R.id.layoutMsg);
        assertTrue(info instanceof PersonalInformationActivity);
        await("nickname", () -> member.getString("nickname").equals(text(info.findViewById(R.id.textNickname))));
        click(info.findViewById(R.id.layoutNc));
        // The latest dialog is the nickname input that the click just showed.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editName)).setText("  ");
        // Two spaces must count as an empty nickname and be refused with a toast.
        click(input.findViewById(R.id.textConfirm));
        awaitToast("请输入昵称");
        ((EditText) input.findViewById(R.id.editName)).setText("新昵称");
        click(input.findViewById(R.id.textConfirm));
        click(info.findViewById(R.id.layoutGender));
        Dialog gender = ShadowDialog.getLatestDialog();
        // Choosing women must show the label asserted next and is stored as gender "2" once saved.
        click(gender.findViewById(R.id.layoutWomen));
        click(gender.findViewById(R.id.textConfirm));
        assertEquals("女", text(info.findViewById(R.id.textGender)));
        // Save sends nickname and gender together; on success it toasts, finishes the screen and
        // updates both the member row and the local preference.
        click(info.findViewById(R.id.textSave));
        awaitToast("保存成功");
        assertTrue(info.isFinishing());
        assertEquals("新昵称", member.getString("nickname"));
        assertEquals("2", member.getString("gender"));
        // The cached user name is checked as well as the server row, so screens that read
        // preferences also see the new name.
        assertEquals("新昵称", MyApplication.mPreferenceProvider.getUserName());
    }

    @Test
    public void infoPagesShowTheirConfiguredText() {
        Activity set = open(mineTab(), R.id.layoutSet);
        // All three settings entries are clicked on the same settings activity, so follow(set)
        // must return the screen started by the current iteration's click.
        for (int entry : new int[]{R.id.layoutGyWm, R.id.layoutYsXy, R.id.layoutCjWt}) {
            click(set.findViewById(entry));
            Activity page = follow(set);
            assertTrue(page instanceof RichTextActivity);
            // Only non-empty text is required, because the wording of each page comes from server
            // data.
            await("page text", () -> text(page.findViewById(R.id.richText)).length() > 0);
        }
    }

    @Test
    public void changePhoneWithTheSmsCodeSentToTheNewNumber() {
        Activity set = open(mineTab(), R.id.layoutSet);
        click(set.findViewById(R.id.layoutChangePhone));
        Activity change = follow(set);
        assertEquals("更换手机号", text(change.findViewById(R.id.textTitle)));
        assertEquals("请输入新手机号", String.valueOf(((EditText) change.findViewById(R.id.editPhone)).getHint()));
        // Keeps the first ten characters of the current number and puts 9 last, or 8 when it
        // already ends in 9; for example …1235 becomes …1239 and …1239 becomes …1238.
        String mobile = member.getString("mobile").substring(0, 10) + (member.getString("mobile").endsWith("9") ? "8" : "9");
        ((EditText) change.findViewById(R.id.editPhone)).setText("1380000");
        // A seven-digit number fails the format check, and no new screen is expected before the
        // valid number is entered.
        click(change.findViewById(R.id.btnNext));
        awaitToast("请输入正确的手机号");
        ((EditText) change.findViewById(R.id.editPhone)).setText(mobile);
        click(change.findViewById(R.id.btnNext));
        // The valid number opens the code screen, and the code is sent to this new number.
        Activity code = follow(change);
        awaitToast("验证码已发送");
        // sms(mobile) gives the code sent to the new number, which is compared with the typed
        // cells.
        String right = sms(mobile);
        // The code cells are EditText children of a LinearLayout; setting the whole code on the
        // first cell is enough to make the screen verify it.
        LinearLayout cells = code.findViewById(R.id.verifyEditText);
        ((EditText) cells.getChildAt(0)).setText(right.equals("000000") ? "111111" : "000000");
        // The wrong code is chosen so that it differs from the real one: 000000, or 111111 when
        // the real code happens to be 000000.
        awaitToast("验证码错误");
        ((EditText) cells.getChildAt(0)).setText(right);
        awaitToast("手机号修改成功");
        // The member row holds the new number only after the right code was accepted.
        assertEquals(mobile, member.getString("mobile"));
    }

    @Test
    public void bindWechatStoresTheOpenId() throws Exception {
        Activity set = open(mineTab(), R.id.layoutSet);
        // A member with no openId shows the unbound label.
        await("state", () -> "去绑定".equals(text(set.findViewById(R.id.textWechatName))));
        click(set.findViewById(R.id.layoutBindWechat));
        // With no WeChat package installed, binding stops at this toast.
        awaitToast("您的手机上没有安装微信!");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installs a package under WeChat's package name with Robolectric's package manager, so
        // the install check passes on the second click.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // the stand-in WeChat gives every account of this device one openid: free it from earlier tests
        data(() -> {
            // Compares by identity, so only this test's member row keeps its openId and every
            // other member row loses it.
            for (JSONObject m : StandInServer.store().table("member")) {
                if (m != member) {
                    m.remove("openId");
                }
            }
        });
        click(set.findViewById(R.id.layoutBindWechat));
        awaitToast("绑定成功");
        // The openId written to the member row carries the prefix used by the server's WeChat
        // login.
        assertTrue(member.getString("openId").startsWith("wx-standin-"));
    }

    @Test
    public void feedbackNeedsContentAndIsStored() {
        Activity set = open(mineTab(), R.id.layoutSet);
        click(set.findViewById(R.id.layoutYjFk));
        Activity feedback = follow(set);
        assertTrue(feedback instanceof FeedBackActivity);
        // Submitting with no content is refused with a toast.
        click(feedback.findViewById(R.id.btnSubmit));
        awaitToast("请输入反馈内容");
        ((EditText) feedback.findViewById(R.id.editContent)).setText("视频偶尔卡顿");
        ((EditText) feedback.findViewById(R.id.editPhone)).setText("13900001111");
        // The URI is backed by the input stream registered below, so the screen can read the
        // picked picture through its ContentResolver like a gallery item.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Six arbitrary bytes; the last assert compares their Base64 form with what the server
        // stored.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10};
        shadowOf(feedback.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(bytes));
        // Tapping the first image row starts a picker; that started intent is then answered with
        // RESULT_OK and the URI, as the system picker would answer.
        click(row((RecyclerView) feedback.findViewById(R.id.rvImages), 0));
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        click(feedback.findViewById(R.id.btnSubmit));
        awaitToast("提交成功，感谢您的反馈");
        // Each test logs in a new member, so this member's first feedback row is the one just
        // submitted.
        JSONObject row = StandInServer.store().where("feedback", "memberId", member.getString("id")).get(0);
        assertEquals("视频偶尔卡顿", row.getString("content"));
        assertEquals("13900001111", row.getString("phone"));
        // The picture's bytes reach the server, not the device's content URI.
        assertEquals(Base64.encodeToString(bytes, Base64.NO_WRAP), row.getString("images"));
    }

    @Test
    public void logOutClearsTheLoginAndLaterRequestsAreRefused() {
        Activity set = open(mineTab(), R.id.layoutSet);
        click(set.findViewById(R.id.textExit));
        // Confirming the log-out dialog must start LoginActivity and finish the settings screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textConfirm));
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
        assertTrue(LoginCheckUtils.check());
        // A one-element array lets the anonymous callback hand its result back to the test
        // thread's condition.
        String[] answer = new String[1];
        // After log-out, a plain member-info request is expected to be refused through onError,
        // not answered with data.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MEMBER_INFO).get().build().enqueue(set, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String message) {
                answer[0] = "ok";
            }

            @Override
            public void onError(int c, String message) {
                answer[0] = message;
            }

            // A network failure leaves answer[0] null, so the await below times out instead of
            // passing.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
        await("refusal", () -> answer[0] != null);
        // The refusal must carry the server's "please log in first" message.
        assertEquals("请先登录", answer[0]);
    }

    @Test
    public void groupQrCodesAreLoaded() throws Exception {
        FragmentActivity main = mineTab();
        click(mine(main, R.id.layoutJq));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView wechat = dialog.findViewById(R.id.imageWechat);
        // Glide stores its request on the view under this tag once a load starts, so waiting for
        // the tag avoids reading before the load is issued.
        await("picture request", () -> wechat.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        Object request = wechat.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Reflection reads the request's private model field, which holds what was passed to
        // Glide; it must equal the weChatCode of the first qrCode row.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(StandInServer.store().table("qrCode").get(0).getString("weChatCode"), model.get(request));
    }
}
