/*
 * Shows label and value rows from KeyValueModel items; the holder finds both text views once per
 * row view and fills them on each bind.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.R$id;
import com.lanrelor.resource.R$layout;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.model.KeyValueModel;

/** Label/value rows of a detail screen, one per KeyValueModel. */
public class DetailKeyValueAdapter extends FactoryAdapter {

    /**
     * Looked up once per row view so binding needs no further view searches.
     */
    static class ViewHolder implements FactoryAdapter$ViewHolderFactory {
        TextView key;
        TextView value;

        ViewHolder(View view) {
            key = ButterKnife.findById(view, R$id.key);
            value = ButterKnife.findById(view, R$id.value);
        }

        @Override
        public void bind(Object item) {
            // Each item must be a KeyValueModel, or the cast throws.
            KeyValueModel model = (KeyValueModel) item;
            key.setText(model.key);
            value.setText(model.value);
        }
    }

    public DetailKeyValueAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getItemLayout() {
        // This layout must contain the key and value views the holder looks up.
        return R$layout.list_item_key_value;
    }

    @Override
    protected FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }
}
