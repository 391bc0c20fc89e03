/*
 * Shows one line of text per item from a list that starts empty and is swapped whole by setItems.
 * Each row's text is the item's toString.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.R$id;
import com.lanrelor.resource.R$layout;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** One line of text per item: a menu of strings. */
public class StringFactroyAdapter extends FactoryAdapter {

    static class ViewHolder implements FactoryAdapter$ViewHolderFactory {
        TextView text;

        ViewHolder(View view) {
            text = ButterKnife.findById(view, R$id.list_item_single_key_text);
        }

        @Override
        public void bind(Object item) {
            // toString lets any item type be shown; a null item would throw here.
            text.setText(item.toString());
        }
    }

    public StringFactroyAdapter(Context context) {
        // Starts empty so the list can be shown before any strings arrive.
        super(context, new ArrayList());
    }

    public void setItems(List items) {
        // Replaces the list itself rather than copying, so later changes to the caller's list show
        // after the next notify.
        this.items = items;
        // Tells the list view to redraw its rows from the new items.
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayout() {
        return R$layout.list_item_singel_key;
    }

    @Override
    protected FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }
}
