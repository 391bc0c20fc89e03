/*
 * Loads the user's bookings page by page through G002004 for a UserBookHistoryFragment. The
 * AppHttpPageRequest keeps the page count and the has-more flag. The three
 * ListPagerRequestListener methods pass straight through to it. Each page's reply goes through
 * parse into a list of UserRegisterDetailModel, then through onResult into the fragment's
 * onLoadFinish.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.UserBookHistoryFragment;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/** The logged-in user's bookings, page by page. */
public class UserBookHistoryTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * Holds the paging state, so one task should serve one list for its whole life.
     */
    AppHttpPageRequest request;

    public UserBookHistoryTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpPageRequest(context, this);
        request.apiName = "G002004";
    }

    @Override
    public final Object parse(JSONObject t) {
        ArrayList<UserRegisterDetailModel> lists = new ArrayList<UserRegisterDetailModel>();
        // Each entry of the reply's "list" array is built into a UserRegisterDetailModel and added
        // to the fresh list passed in.
        ParseUtil.parseList(lists, t.optJSONArray("list"), UserRegisterDetailModel.class);
        return lists;
    }

    /**
     * target must be a UserBookHistoryFragment; the cast takes result as the list built by parse.
     */
    @Override
    public final void onResult(Object result) {
        ((UserBookHistoryFragment) target).onLoadFinish((ArrayList) result);
    }

    @Override
    public final void loadMore() {
        // Sends page_no as the number of pages loaded plus one: after two replies it asks for page
        // 3.
        request.request();
    }

    @Override
    public final void refresh() {
        // Resets the page count to 0 and the more flag to true, then asks for page 1.
        request.refresh();
    }

    @Override
    public final boolean hasMore() {
        // Gives has_more from the last reply, and true before any reply has come.
        return request.hasMore();
    }
}
