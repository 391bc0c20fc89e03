package com.lanrelor.rubik.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.app.Dialog;
import android.webkit.WebView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandIn;
import zj.health.patient.activitys.WebClientActivity;

/** The more menu and what it opens: service terms, feedback, update check; the disclaimer. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Rule
    public StandIn api = new StandIn();

    @Test
    public void menuShowsTheVersionAndOpensTheServiceTermsPage() {
        MoreMainActivity more = api.open(MoreMainActivity.class, null);
        // The version label is the fixed prefix followed by the app's client info.
        assertEquals("当前版本：" + AppContext.clientInfo, text(more, R.id.more_version_name));
        click(more, R.id.more_service_role);
        WebClientActivity web = api.next(more, WebClientActivity.class);
        assertEquals("服务条款", text(web, R.id.header_title));
        WebView page = web.findViewById(R.id.webview);
        assertEquals(AppConfig.hospitalDisclaimerUrl, shadowOf(page).getLastLoadedUrl());
        assertTrue(web.findViewById(R.id.webview_loading).isShown());
        // Reporting progress 100 through the page's chrome client is what hides the loading
        // indicator.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertFalse(web.findViewById(R.id.webview_loading).isShown());

        // While the page has history, the header back goes back inside the page and keeps the
        // screen; only when it cannot go back does the same click finish.
        shadowOf(page).setCanGoBack(true);
        click(web, R.id.header_left_small);
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(page).setCanGoBack(false);
        click(web, R.id.header_left_small);
        assertTrue(web.isFinishing());
    }

    @Test
    public void feedbackWantsBothFieldsAndAPhoneOrMailThenReachesTheServer() {
        MoreMainActivity more = api.open(MoreMainActivity.class, null);
        click(more, R.id.more_feedback);
        FeedBackActivity feedback = api.next(more, FeedBackActivity.class);
        type(feedback, R.id.feedback_content, "挂号页面希望增加夜间门诊");
        // Submit stays disabled until both fields hold text.
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
        type(feedback, R.id.feedback_userinfo, "zhangsan");
        // A contact that is neither phone nor mail is refused on the screen, and the server's
        // feedback list stays empty.
        click(feedback, R.id.feedback_submit);
        assertToast("请输入正确的手机号码或电子邮箱");
        assertTrue(api.server.feedback.isEmpty());

        type(feedback, R.id.feedback_userinfo, "zhangsan@example.com");
        submit(feedback, R.id.feedback_submit);
        assertToast("感谢您的反馈");
        assertEquals(1, api.server.feedback.size());
        assertEquals("zhangsan@example.com", api.server.feedback.getJSONObject(0).getString("contact_way"));
        // The sent content is the typed text followed by an opening full-width bracket and more,
        // so only its start is compared.
        assertTrue(api.server.feedback.getJSONObject(0).getString("content").startsWith("挂号页面希望增加夜间门诊（"));
    }

    @Test
    public void updateCheckThatCannotReachTheServerClosesItsDialogAndSaysSo() {
        MoreMainActivity more = api.open(MoreMainActivity.class, null);
        // Stopping the server before the click makes the update request fail.
        api.server.stop();
        click(more, R.id.more_update);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Waits for the failure toast; by then the progress dialog must be closed.
        runUntil(() -> ShadowToast.shownToastCount() > 0);
        assertToast("无法连接服务器，请稍后再试");
        assertFalse(loading.isShowing());
    }

    @Test
    public void disclaimerStartedDirectlyShowsItsText() {
        MoreDisclaimerActivity disclaimer = api.open(MoreDisclaimerActivity.class, null);
        assertEquals("服务条款", text(disclaimer, R.id.header_title));
    }
}
