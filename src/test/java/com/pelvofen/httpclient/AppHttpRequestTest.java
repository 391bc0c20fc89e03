/*
 * Exercises the HTTP request layer without any app screen: a plain Activity hosts AppHttpRequest
 * and AppHttpPageRequest, and Answer records what reaches the callback. Each test sets apiName and
 * parameters, calls request or refresh, then polls the main looper with StandIn.runUntil until
 * Answer holds a list or a failure. The StandIn rule starts the api server before each test; one
 * test stops it partway through to reach the network failure path.
 */
package com.pelvofen.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Message;

import com.lanrelor.resource.AppContext;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class AppHttpRequestTest {

    @Rule
    public StandIn api = new StandIn();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** keeps what the request hands back */
    static class Answer implements RequestCallback {
        JSONArray list;
        Message failure;

        @Override
        public Object parse(JSONObject response) {
            // parse picks out the "list" array; what it returns is handed to onSuccess.
            return response.optJSONArray("list");
        }

        @Override
        public void onSuccess(Object result) {
            list = (JSONArray) result;
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onFailure(Message msg) {
            // Message.obtain(msg) copies the fields into a new Message, so the test reads its own
            // copy rather than the delivered one.
            failure = Message.obtain(msg);
        }

        @Override
        public int getLoadingText() {
            return 0;
        }

        @Override
        public int getErrorText(int error) {
            return 0;
        }

        /**
         * runUntil polls this, so a test resets list or failure to null before it requests again.
         */
        boolean answered() {
            return list != null || failure != null;
        }
    }

    @Test
    public void applicationStartsWithClientCacheAndDatabase() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        assertTrue(app instanceof com.lanrelor.rubik.AppContext);
        assertEquals("1.0", AppContext.clientInfo);
        assertTrue(app.getBitmapCache() != null && app.getHttpClient() != null);
        File db = new File(AppContext.databasePath);
        // The database is copied from the raw resource in the background, so its length is polled
        // until it equals the source file's.
        StandIn.runUntil(() -> db.length() == new File("src/main/res/raw/health").length());
    }

    @Test
    public void bannerListReachesTheCallback() throws Exception {
        Answer answer = new Answer();
        AppHttpRequest request = new AppHttpRequest(activity, answer);
        request.apiName = "LB001";
        request.add("client_type", 0);
        request.request();
        StandIn.runUntil(answer::answered);
        assertEquals(4, answer.list.length());
        assertEquals("预约挂号 轻松就诊", answer.list.getJSONObject(0).getString("title"));
    }

    @Test
    public void pagedRequestStopsWhenTheListIsExhausted() {
        Answer answer = new Answer();
        AppHttpPageRequest request = new AppHttpPageRequest(activity, answer);
        request.apiName = "LB001";
        // Four banners with a page size of 3: the first page holds 3 and more remain, the second
        // holds 1 and none remain.
        request.pageSize = 3;
        request.add("client_type", 0);
        request.refresh();
        StandIn.runUntil(answer::answered);
        assertEquals(3, answer.list.length());
        assertTrue(request.hasMore());
        answer.list = null;
        request.request();
        StandIn.runUntil(answer::answered);
        assertEquals(1, answer.list.length());
        assertFalse(request.hasMore());
    }

    @Test
    public void errorCodeAndStoppedServerReachTheFailurePath() {
        Answer answer = new Answer();
        AppHttpRequest request = new AppHttpRequest(activity, answer);
        request.apiName = "XX000";
        request.request();
        StandIn.runUntil(answer::answered);
        // arg1 carries the server's error code and obj its message.
        assertEquals(404, answer.failure.arg1);
        assertEquals("未知的接口 XX000", answer.failure.obj);

        // With the server stopped, the failure carries the socket exception text instead of a
        // server message.
        api.server.stop();
        answer.failure = null;
        request.apiName = "LB001";
        request.request();
        StandIn.runUntil(answer::answered);
        assertEquals(activity.getString(com.pelvofen.tools.R$string.socket_exception_error), answer.failure.obj);
    }
}
