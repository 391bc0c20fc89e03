/*
 * Drives PagedItemFragment under Robolectric against a handler registered on the StandIn rule's
 * server. show() registers the T001 handler, which builds `count` named JSON objects and replies
 * with one page of them under "list". It then adds an ItemsFragment to a fresh FragmentActivity.
 * Each test waits with StandIn.runUntil for the fragment to reach a state, then checks the list
 * rows, the empty view or the latest toast.
 */
package zj.health.patient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandIn;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

@RunWith(RobolectricTestRunner.class)
public class PagedItemFragmentTest {

    @Rule
    public StandIn api = new StandIn();

    /**
     * Reads only "name" from its JSON object; optString means a reply without that key does not
     * throw.
     */
    public static class Item {
        final String name;

        public Item(org.json.JSONObject json) {
            name = json.optString("name");
        }
    }

    /** a list of `count` items, paged by the stand-in */
    public static class ItemsFragment extends PagedItemFragment {
        /**
         * How many items the T001 handler builds; it goes out as the request's "count" parameter,
         * so show() sets it before the fragment is added.
         */
        int count;

        @Override
        protected List createItems() {
            return new ArrayList();
        }

        @Override
        protected ListPagerRequestListener createPageListener() {
            RequestPagerBuilder builder = new RequestPagerBuilder(getActivity(), this)
                    .setUrl("T001").addParam("count", count);
            builder.parser = new RequestPagerBuilder$ListParse("list", Item.class);
            return builder;
        }

        @Override
        protected BaseAdapter createAdapter(List items) {
            return new FactoryAdapter(getActivity(), items) {
                @Override
                protected int getItemLayout() {
                    return android.R.layout.simple_list_item_1;
                }

                @Override
                protected FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
                    // The cast holds because simple_list_item_1's root view is a TextView.
                    return item -> ((TextView) view).setText(((Item) item).name);
                }
            };
        }
    }

    private ItemsFragment show(int count) {
        api.server.register("T001", call -> {
            JSONArray all = new JSONArray();
            // fastjson's getIntValue gives 0 for a missing parameter, so the loop then adds
            // nothing; for count 3 it builds "item 1" to "item 3".
            for (int i = 1; i <= call.params.getIntValue("count"); i++) {
                all.add(new JSONObject().fluentPut("name", "item " + i));
            }
            return new JSONObject().fluentPut("list", call.page(all));
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ItemsFragment fragment = new ItemsFragment();
        fragment.count = count;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // Runs the commit now rather than later on the main looper, so the fragment's view and
        // list exist by the time show() returns and getListView() is called.
        activity.getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    @Test
    public void pagesUntilTheListEnds() {
        ItemsFragment fragment = show(12);
        ListView list = fragment.getListView();
        // With 12 items the first page holds 10, and the adapter reports 11 rows: the 10 items
        // plus one extra row at position 10.
        StandIn.runUntil(() -> fragment.items.size() == 10);
        assertEquals(11, list.getAdapter().getCount());
        View more = list.getAdapter().getView(10, null, list);
        // Clicking that extra row loads the next page. Afterwards 12 items give 12 rows, so the
        // extra row is gone once the list has ended.
        list.performItemClick(more, 10, 10);
        StandIn.runUntil(() -> fragment.items.size() == 12);
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("item 12", ((Item) list.getItemAtPosition(11)).name);
    }

    @Test
    public void emptyListShowsTheEmptyText() {
        ItemsFragment fragment = show(0);
        // With count 0 the reply's list is empty. The wait ends once that first answer moved the
        // fragment off its first page.
        StandIn.runUntil(() -> !fragment.isFirstPage());
        TextView empty = (TextView) fragment.getListView().getEmptyView();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无数据", empty.getText().toString());
    }

    @Test
    public void failedRequestShowsItsMessage() {
        // Stopping the server before show() makes the first request fail. The fragment must then
        // toast the message and stay on its first page with no items.
        api.server.stop();
        ItemsFragment fragment = show(5);
        StandIn.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("无法连接服务器，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.isFirstPage() && fragment.items.isEmpty());
    }
}
