/*
 * Inflates each row from the subclass's single layout, creates a holder for it once and stores it
 * as the view's tag, then rebinds that holder to the current item each time the row is shown or
 * recycled.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collection;
import java.util.List;

/**
 * A list adapter whose rows are inflated from one layout and bound by the view holder the subclass makes.
 */
public abstract class FactoryAdapter extends BaseAdapter {

    /** a view holder that binds nothing but what its subclass does */
    public abstract static class ViewHolderFactoryAdapter implements FactoryAdapter$ViewHolderFactory {
    }

    protected final LayoutInflater inflater;
    /**
     * The list passed in is stored as is, so outside changes show only after notifyDataSetChanged.
     */
    public List items;

    public FactoryAdapter(Context context, List items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    protected abstract int getItemLayout();

    protected abstract FactoryAdapter$ViewHolderFactory createViewHolder(View view);

    public void addItems(Collection collection) {
        // Needs a non-null list; only getCount treats null as zero rows.
        items.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FactoryAdapter$ViewHolderFactory holder;
        if (convertView == null) {
            convertView = inflater.inflate(getItemLayout(), parent, false);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row must come from this adapter, since its tag is cast to the holder
            // type.
            holder = (FactoryAdapter$ViewHolderFactory) convertView.getTag();
        }
        holder.bind(getItem(position));
        return convertView;
    }
}
