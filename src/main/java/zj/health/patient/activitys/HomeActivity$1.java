/*
 * handles the reply to the LB001 request that HomeActivity.onCreate sends. parse passes the JSON
 * on unchanged. onSuccess takes its list array, hands it to HomePageConfig.savePages, refills the
 * activity's pageItems with loadPages, puts a new HomePagerAdapter on the pager and rebuilds the
 * indicator dots. onFailure feeds the saved pages back through onSuccess, so both paths end the
 * same way
 */
package zj.health.patient.activitys;

import android.os.Message;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TableRow;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.HomePageConfig;
import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.pelvofen.httpclient.RequestCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;

class HomeActivity$1 implements RequestCallback {
    final HomeActivity activity;
    
    HomeActivity$1(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object parse(final JSONObject response) {
        return response;
    }

    @Override
    public final void onSuccess(final Object result) {
        final JSONObject reply = (JSONObject) result;
        // optJSONArray gives null when list is missing or is not an array; that null reaches
        // savePages and leaves count at three below
        final JSONArray pages = reply.optJSONArray("list");
        HomePageConfig.savePages(activity.getApplicationContext(), pages);
        HomePageConfig.loadPages(activity, activity.pageItems);
        activity.adapter = new HomePagerAdapter(activity, activity.pageItems);
        activity.pager.setAdapter(activity.adapter);
        // one indicator dot per page, three when no list came back
        int count = 3;
        if (pages != null) {
            count = pages.length();
        }
        // with an empty list count is 0, so the old dots stay as they are. For example, a list of
        // four pages gives four 15 by 15 dots, each with a left margin of 7, centred vertically in
        // the row
        if (count > 0) {
            activity.dotRow.removeAllViews();
            for (int i = 0; i < count; ++i) {
                ImageView dot = new ImageView(activity);
                dot.setAdjustViewBounds(true);
                dot.setImageResource(R.drawable.bg_dot_normal);
                TableRow.LayoutParams params = new TableRow.LayoutParams(15, 15);
                params.leftMargin = 7;
                params.gravity = Gravity.CENTER_VERTICAL;
                activity.dotRow.addView(dot, params);
                // each dot also goes into the pager's dotViews list as well as the row
                activity.pager.dotViews.add(dot);
            }
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFinish() {}

    /**
     * the saved pages are wrapped under the key list so onSuccess reads them like a server reply;
     * the message itself is not read
     */
    @Override
    public final void onFailure(final Message msg) {
        // the server can't be reached: the pages saved last time, a dot each
        onSuccess(new JSONObject(Collections.singletonMap("list", HomePageConfig.savedPages(activity))));
    }

    @Override
    public final int getLoadingText() {
        return 0;
    }

    @Override
    public final int getErrorText(int error) {
        return 0;
    }
}
