/*
 * Like the single-layout adapter, but each row's kind picks its layout and holder: an item
 * implementing MultiTypeViewTypeListener names its kind, any other item gets 0. getView inflates
 * and tags a holder for new rows and reuses the tag of recycled ones.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import zj.health.patient.model.MultiTypeViewTypeListener;

/**
 * A list adapter with several kinds of rows: each kind has its own layout and view holder.
 * By default an item gives its own kind through MultiTypeViewTypeListener.
 */
public abstract class MultiTypeFactoryAdapter extends BaseAdapter {

    protected final LayoutInflater inflater;
    public List items;

    public MultiTypeFactoryAdapter(Context context, List items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    protected abstract int getItemLayout(int viewType);

    protected abstract MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolder(View view, int viewType);

    /**
     * getItem, the view type and binding all go through this, so a subclass can override it to map
     * positions to other objects.
     */
    public Object getItemModel(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItemModel(position);
        // ListView reuses a row only for the same type, and types must lie below getViewTypeCount,
        // which BaseAdapter sets to 1 unless a subclass overrides it.
        return item instanceof MultiTypeViewTypeListener ? ((MultiTypeViewTypeListener) item).getViewType() : 0;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemModel(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        MultiTypeFactoryAdapter$MultiTypeViewHolderFactory holder;
        if (convertView == null) {
            convertView = inflater.inflate(getItemLayout(viewType), parent, false);
            holder = createViewHolder(convertView, viewType);
            convertView.setTag(holder);
        } else {
            holder = (MultiTypeFactoryAdapter$MultiTypeViewHolderFactory) convertView.getTag();
        }
        // Binding gets the position and this adapter too, not only the item.
        holder.bind(getItemModel(position), position, this);
        return convertView;
    }
}
