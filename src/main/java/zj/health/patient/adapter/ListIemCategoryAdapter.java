/*
 * Shows category rows of an icon and a name from TypeModel items; the holder finds the image and
 * text views once per row view and sets them on each bind.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.resource.R$id;
import com.lanrelor.resource.R$layout;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.model.TypeModel;

/** Category rows with an icon and a name (TypeModels from ArrayResLoadUitls.load). */
public class ListIemCategoryAdapter extends FactoryAdapter {

    static class ViewHolder implements FactoryAdapter$ViewHolderFactory {
        ImageView icon;
        TextView text;

        ViewHolder(View view) {
            icon = ButterKnife.findById(view, R$id.list_item_image_category_ico);
            text = ButterKnife.findById(view, R$id.list_item_image_category_text);
        }

        @Override
        public void bind(Object item) {
            TypeModel model = (TypeModel) item;
            // image holds a drawable resource id, so it goes through setImageResource rather than
            // a bitmap.
            icon.setImageResource(model.image);
            // Any other TypeModel field, such as type, is not shown in the row.
            text.setText(model.text);
        }
    }

    public ListIemCategoryAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getItemLayout() {
        // The layout must contain both category view ids found in the holder.
        return R$layout.list_item_image_category;
    }

    @Override
    protected FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }
}
