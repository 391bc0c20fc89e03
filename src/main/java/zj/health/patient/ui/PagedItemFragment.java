package zj.health.patient.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;

/**
 * A list screen fed page by page by its request listener: the first page on start, the next one
 * each time the "load more" row at the end is clicked, while the listener has more. Loaded items
 * come to onLoadFinish, a failed request to handleMessage.
 */
public abstract class PagedItemFragment extends ListFragment implements OnLoadingDialogListener, Handler.Callback {

    protected List items;
    private BaseAdapter adapter;
    private ListPagerRequestListener listener;
    private TextView footer;
    private boolean loading;
    private boolean firstPage;
    private boolean itemClicked;

    protected abstract List createItems();

    protected abstract ListPagerRequestListener createPageListener();

    protected abstract BaseAdapter createAdapter(List items);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.list_empty);
        items = createItems();
        adapter = createAdapter(items);
        listener = createPageListener();
        footer = new TextView(getActivity());
        footer.setPadding(0, 30, 0, 30);
        footer.setGravity(android.view.Gravity.CENTER);
        setListAdapter(adapter);
        refresh();
    }

    @Override
    public void onDestroyView() {
        listener.cancelRequest();
        super.onDestroyView();
    }

    public final ListPagerRequestListener getRequestListener() {
        return listener;
    }

    /** the string of the row that loads the next page */
    public int getLoadMoreTextId() {
        return R.string.list_load_more;
    }

    /** whether the page being loaded, or that failed, is the first */
    public final boolean isFirstPage() {
        return firstPage;
    }

    /** whether the last click was on an item rather than on the "load more" row */
    public final boolean isItemClickable() {
        return itemClicked;
    }

    public final void setEmptyText(int resId) {
        setEmptyText(getText(resId));
    }

    /** loads the list again from its first page */
    public void refresh() {
        firstPage = true;
        loading = true;
        setListShown(false);
        listener.refresh();
    }

    @Override
    public void onLoadFinish(List list) {
        if (getView() == null) {
            return;
        }
        if (firstPage) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
        firstPage = false;
        loadFinished();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (getView() != null) {
            loadFinished();
        }
        return true;
    }

    private void loadFinished() {
        loading = false;
        setListShown(true);
        ListView listView = getListView();
        listView.removeFooterView(footer);
        if (listener.hasMore() && !items.isEmpty()) {
            footer.setText(getLoadMoreTextId());
            listView.addFooterView(footer);
        }
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        itemClicked = view != footer;
        if (!itemClicked && !loading) {
            loading = true;
            footer.setText(R.string.list_loading);
            listener.loadMore();
        }
    }
}
