/*
 * Drives the user screens through StandIn against the api server it starts for each test: login,
 * the user center, sign-up, password reset and change, profile edits and treatment card binding.
 * The helpers login and center chain StandIn.open, type and submit, so a test can reach a
 * logged-in user center in one call. api.next then follows each started intent and asserts its
 * target class. The static AppContext.isLogin and session fields, the AppConfig preferences and
 * the server's data carry state from step to step. So a later login in the same test sees a
 * password or profile changed earlier in it.
 */
package com.lanrelor.rubik.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandIn;
import zj.health.patient.model.TreateCardModel;

/** Login, sign-up, password, profile and treatment card screens against the api stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

    /**
     * Before each test this rule clears isLogin, session and the AppConfig singleton and starts
     * the api server. After each test it closes the front screen and stops the server, so every
     * test starts logged out.
     */
    @Rule
    public StandIn api = new StandIn();

    /**
     * Opens a fresh login screen, which pauses whatever was in front, then fills both fields and
     * submits. submit returns once a toast shows, the screen finishes or it starts another, so the
     * caller can check a refusal toast or AppContext.isLogin right away.
     */
    LoginActivity login(String phone, String password) {
        // The intent has no "from" extra, so the screen waits for a click; the auto-login case
        // below passes from=1 instead.
        LoginActivity login = api.open(LoginActivity.class, new Intent());
        type(login, R.id.user_name, phone, R.id.user_pass, password);
        submit(login, R.id.submit);
        return login;
    }

    /** logged in on the login screen, which opens the user center */
    UserCenterActivity center(String phone, String password) {
        // Needs correct credentials, because api.next asserts the login screen started
        // UserCenterActivity.
        return api.next(login(phone, password), UserCenterActivity.class);
    }

    @Test
    public void userCenterShowsTheLoginStateAndLogsOut() {
        // Opened logged out with no intent, the center shows only its login button; the name and
        // the logout button (R.id.submit) stay hidden.
        UserCenterActivity center = api.open(UserCenterActivity.class, null);
        assertTrue(center.findViewById(R.id.user_center_login).isShown());
        assertFalse(center.findViewById(R.id.user_center_name).isShown() || center.findViewById(R.id.submit).isShown());
        click(center, R.id.user_center_login);
        LoginActivity login = api.next(center, LoginActivity.class);
        type(login, R.id.user_name, "13800138000", R.id.user_pass, "abc123");
        submit(login, R.id.submit);

        // Logging in from the center's login screen starts a new center, which now shows the
        // account's name from the server.
        center = api.next(login, UserCenterActivity.class);
        assertEquals("张三", text(center, R.id.user_center_name));
        assertFalse(center.findViewById(R.id.user_center_login).isShown());
        // R.id.submit is the logout button here. It clears isLogin and session, writes "0" to
        // auto_login and finishes the center.
        click(center, R.id.submit);
        assertFalse(AppContext.isLogin);
        assertNull(AppContext.session);
        assertEquals("0", AppConfig.readPref("auto_login"));
        assertTrue(center.isFinishing());
    }

    @Test
    public void loginRefusesAWrongPasswordThenRemembersAndLogsInByItself() {
        LoginActivity login = api.open(LoginActivity.class, new Intent());
        // Submit stays disabled while both fields are empty.
        assertFalse(login.findViewById(R.id.submit).isEnabled());
        type(login, R.id.user_name, "13800138000", R.id.user_pass, "abc124");
        submit(login, R.id.submit);
        assertToast("手机号或密码错误");
        assertFalse(AppContext.isLogin || login.isFinishing());

        // Only the password is retyped; the phone number from the refused attempt stays in its
        // field.
        type(login, R.id.user_pass, "abc123");
        click(login, R.id.user_auto_login);
        assertTrue(login.rememberCheck.isChecked());
        submit(login, R.id.submit);
        assertTrue(AppContext.isLogin && login.isFinishing());

        // Only the static login state is cleared; the preferences saved by the remembered login
        // stay in place.
        AppContext.isLogin = false;
        AppContext.session = null;
        // With from=1 the screen fills in the saved password and logs in without a click. It then
        // finishes with result code 1002, so it is polled instead of submitted.
        LoginActivity auto = api.open(LoginActivity.class, new Intent().putExtra("from", 1));
        assertEquals("abc123", text(auto, R.id.user_pass));
        StandIn.runUntil(auto::isFinishing);
        assertTrue(AppContext.isLogin);
        assertEquals(1002, shadowOf(auto).getResultCode());
    }

    @Test
    public void signUpAsksForTheSmsCodeChecksTheFormAndLogsIn() {
        LoginActivity login = api.open(LoginActivity.class, new Intent());
        click(login, R.id.user_register);
        UserRegisterActivity register = api.next(login, UserRegisterActivity.class);
        // One screen class serves both sign-up and password reset; the header title tells them
        // apart.
        assertEquals("用户注册", text(register, R.id.header_title));
        Button code = register.findViewById(R.id.user_config_num);
        // The code button stays disabled until a phone number is typed.
        assertFalse(code.isEnabled());
        type(register, R.id.user_phone, "13700137000");
        submit(register, R.id.user_config_num);
        assertToast("验证码已发送，请注意查收短信");
        // The countdown may start on a later looper turn than the toast, so the disabled state is
        // polled.
        StandIn.runUntil(() -> !code.isEnabled());
        // The pattern accepts 60 or 50–59 seconds left, because seconds may tick between the start
        // and this check.
        assertTrue(code.getText().toString().matches("(60|5\\d)秒后重新获取"));
        // Idling the main looper for 61 seconds of fake clock runs the countdown past zero without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(code.isEnabled());
        assertEquals("获取验证码", code.getText().toString());

        type(register, R.id.user_ver, "135791", R.id.user_pass, "xyz789");
        // Submit stays disabled while the confirmation field is empty.
        assertFalse(register.findViewById(R.id.submit).isEnabled());
        type(register, R.id.user_config_pass, "xyz788");
        submit(register, R.id.submit);
        assertToast("两次输入的密码不一致");
        // With the passwords now matching, the ten-digit phone number (one digit short) is the
        // next thing refused; the code is checked only after that.
        type(register, R.id.user_config_pass, "xyz789", R.id.user_phone, "1370013700");
        submit(register, R.id.submit);
        assertToast("请输入正确的手机号码");
        type(register, R.id.user_phone, "13700137000");
        submit(register, R.id.submit);
        // The server refuses 135791 and accepts 246810 as the code.
        assertToast("验证码错误");
        type(register, R.id.user_ver, "246810");
        submit(register, R.id.submit);
        assertToast("注册成功");
        // A successful registration starts LoginActivity; login then opens its own fresh login
        // screen.
        api.next(register, LoginActivity.class);
        login("13700137000", "xyz789");
        assertTrue(AppContext.isLogin);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = api.open(LoginActivity.class, new Intent());
        click(login, R.id.user_password_find);
        UserRegisterActivity reset = api.next(login, UserRegisterActivity.class);
        assertEquals("找回密码", text(reset, R.id.header_title));
        type(reset, R.id.user_phone, "13800138000");
        submit(reset, R.id.user_config_num);
        // A three-character password fails the 6–16 length rule even though both fields match.
        type(reset, R.id.user_ver, "246810", R.id.user_pass, "abc", R.id.user_config_pass, "abc");
        submit(reset, R.id.submit);
        assertToast("密码为6-16位字母或数字");
        // newpass1 is eight letters and digits, so the length rule passes; success starts the
        // login screen.
        type(reset, R.id.user_pass, "newpass1", R.id.user_config_pass, "newpass1");
        submit(reset, R.id.submit);
        api.next(reset, LoginActivity.class);
        login("13800138000", "newpass1");
        assertTrue(AppContext.isLogin);
    }

    @Test
    public void changedPasswordWorksAtTheNextLogin() {
        UserCenterActivity center = center("13800138000", "abc123");
        click(center, R.id.user_change_pass);
        UpdatePassActivity change = api.next(center, UpdatePassActivity.class);
        type(change, R.id.user_old_pass, "abc123", R.id.user_new_pass, "newpass1");
        type(change, R.id.user_config_pass, "newpass2");
        // click instead of submit, because the mismatch is a field error, not a toast. submit
        // would wait for a toast, a finish or a new screen and time out.
        click(change, R.id.submit);
        assertEquals("两次输入的密码不一致", change.confirmPassEdit.getError().toString());
        type(change, R.id.user_config_pass, "newpass1");
        submit(change, R.id.submit);
        assertToast("密码修改成功");
        // A successful change finishes with result code 1002, the same code the auto login
        // returns.
        assertEquals(1002, shadowOf(change).getResultCode());

        // The center paused behind the change screen still holds its views; its logout clears the
        // session before the two logins below.
        click(center, R.id.submit);
        login("13800138000", "abc123");
        assertToast("手机号或密码错误");
        login("13800138000", "newpass1");
        assertTrue(AppContext.isLogin);
    }

    @Test
    public void profileIsLoadedCheckedSavedAndLoadedAgain() {
        UserCenterActivity center = center("13800138000", "abc123");
        click(center, R.id.user_change_user_info);
        UpdateUserInfoActivity profile = api.next(center, UpdateUserInfoActivity.class);
        // The fields fill only after the profile request answers, so the name is polled until it
        // is non-empty.
        StandIn.runUntil(() -> !text(profile, R.id.user_update_name).isEmpty());
        assertEquals("33010219800101123X", text(profile, R.id.user_update_idcard));
        assertTrue(profile.maleRadio.isChecked());
        type(profile, R.id.user_update_address, "");
        // An empty address disables the save button.
        assertFalse(profile.findViewById(R.id.submit).isEnabled());
        // This ID number differs from the loaded one only in its last character, and the screen
        // refuses it.
        type(profile, R.id.user_update_address, "杭州市滨江区江南大道1号", R.id.user_update_idcard, "330102198001011231");
        submit(profile, R.id.submit);
        assertToast("请输入正确的身份证号码");
        type(profile, R.id.user_update_name, "张三丰", R.id.user_update_idcard, "330106198506122344");
        // The gender radio is set directly; no click is needed to change it.
        profile.femaleRadio.setChecked(true);
        submit(profile, R.id.submit);
        assertToast("修改成功");
        assertTrue(profile.isFinishing());

        // A fresh screen loads the profile from the server again, so it shows what the save
        // stored.
        UpdateUserInfoActivity again = api.open(UpdateUserInfoActivity.class, null);
        StandIn.runUntil(() -> !text(again, R.id.user_update_name).isEmpty());
        assertEquals("张三丰", text(again, R.id.user_update_name));
        assertEquals("330106198506122344", text(again, R.id.user_update_idcard));
        assertEquals("杭州市滨江区江南大道1号", text(again, R.id.user_update_address));
        assertTrue(again.femaleRadio.isChecked());
    }

    @Test
    public void profileShowsTheCardSamplePictureWhenSet() {
        // A static flag, restored in finally so later tests in the same process see it off.
        UserCenterActivity.showTreateCardCase = true;
        try {
            UpdateUserInfoActivity profile = api.open(UpdateUserInfoActivity.class, null);
            click(profile, R.id.trcard_case);
            TreateCardCaseActivity sample = api.next(profile, TreateCardCaseActivity.class);
            assertEquals("就诊卡说明", text(sample, R.id.header_title));
            // The sample screen sets a drawable on its image view.
            assertNotNull(((ImageView) sample.findViewById(R.id.image_layout)).getDrawable());
        } finally {
            UserCenterActivity.showTreateCardCase = false;
        }
    }

    /** the card manager with its list loaded */
    TreateCardManagerActivity cards(Intent intent) {
        // A null intent opens the manager list; the "select_treate_card" action opens it as a
        // picker.
        TreateCardManagerActivity manager = api.open(TreateCardManagerActivity.class, intent);
        // The adapter is set only once the card list arrives, so the helper waits for it.
        StandIn.runUntil(() -> manager.adapter != null);
        return manager;
    }

    @Test
    public void cardManagerUnbindsTheChosenCardAndPicksOneForRegistration() {
        UserCenterActivity.showTreateCardManager = true;
        try {
            UserCenterActivity center = center("13800138000", "abc123");
            click(center, R.id.treate_card_manager);
            TreateCardManagerActivity manager = api.next(center, TreateCardManagerActivity.class);
            StandIn.runUntil(() -> manager.adapter != null);
            // This account starts with two bound cards.
            assertEquals(2, manager.listView.getCount());
            // The long-click listener is called directly for position 1 with a null view; it opens
            // a confirmation dialog.
            manager.listView.getOnItemLongClickListener().onItemLongClick(manager.listView, null, 1, 1);
            confirm();
            // confirm does not wait, so the unbind toast is polled.
            StandIn.runUntil(() -> ShadowToast.shownToastCount() > 0);
            assertToast("解除绑定成功");
            // Unbinding position 1 leaves the first card as the only one.
            assertEquals("20150001", ((TreateCardModel) manager.adapter.getItem(0)).cardNo);
            assertEquals(1, manager.listView.getCount());
        } finally {
            UserCenterActivity.showTreateCardManager = false;
        }

        // The picker is opened after the flag is reset. It still lists one card, because the
        // server kept the unbinding.
        TreateCardManagerActivity picker = cards(new Intent("select_treate_card"));
        assertEquals(1, picker.listView.getCount());
        // Tapping a card sets RESULT_OK with the card as the "data" parcelable and finishes the
        // picker.
        picker.listView.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        TreateCardModel card = shadowOf(picker).getResultIntent().getParcelableExtra("data");
        assertEquals("20150001", card.cardNo);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aFifthCardIsRefused() {
        // This account already has four cards bound.
        login("13900139000", "qwe456");
        TreateCardManagerActivity manager = cards(null);
        click(manager, R.id.add_btn);
        assertToast("最多只能绑定4张就诊卡");
        // The limit is checked before the check screen is started, so nothing is started.
        assertNull(shadowOf(manager).getNextStartedActivity());
    }

    @Test
    public void cardFoundByNameAndIdIsBoundAndListed() {
        login("13800138000", "abc123");
        TreateCardManagerActivity manager = cards(null);
        click(manager, R.id.add_btn);
        TreateCardCheckActivity check = api.next(manager, TreateCardCheckActivity.class);
        submit(check, R.id.submit_btn);
        assertToast("请输入姓名和身份证号码");
        // The name is accepted, but this ID number is refused as invalid.
        type(check, R.id.name, "张三", R.id.id_card, "330102198001011231");
        submit(check, R.id.submit_btn);
        assertToast("请输入正确的身份证号码");
        type(check, R.id.id_card, "33010219800101123X");
        submit(check, R.id.submit_btn);

        // A matching name and ID lead to a list of the cards found, here one.
        TreateCardBindActivity bind = api.next(check, TreateCardBindActivity.class);
        ListView list = bind.findViewById(R.id.treat_card_list);
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
        confirm();
        // After the bind is confirmed, the toast and the start of the manager come asynchronously,
        // so the start is polled.
        StandIn.runUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertToast("绑定成功");
        api.next(bind, TreateCardManagerActivity.class);
        // A fresh manager reloads the list: the two earlier cards plus the new one, placed last at
        // index 2.
        TreateCardManagerActivity listed = cards(null);
        assertEquals(3, listed.listView.getCount());
        assertEquals("20150007", ((TreateCardModel) listed.adapter.getItem(2)).cardNo);
    }
}
