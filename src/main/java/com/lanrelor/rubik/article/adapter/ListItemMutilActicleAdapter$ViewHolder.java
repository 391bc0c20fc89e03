/*
 * Binds a ListItemActicleModel into an article row: the constructor looks up the image, content
 * and title views once from the row view, and bind fills them for each position, loading the image
 * over the network with a placeholder taken from a theme attribute.
 */
package com.lanrelor.rubik.article.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.article.model.ListItemActicleModel;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;
import zj.health.patient.utils.Utils;

class ListItemMutilActicleAdapter$ViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    NetworkedCacheableImageView imageView;
    TextView contentView;
    TextView titleView;

    public ListItemMutilActicleAdapter$ViewHolder(View itemView) {
	imageView = ButterKnife.findById(itemView, R.id.list_item_article_image);
	contentView = ButterKnife.findById(itemView, R.id.list_item_article_content);
	titleView = ButterKnife.findById(itemView, R.id.list_item_article_title);
    }

    @Override
    public void bind(Object model, int position, MultiTypeFactoryAdapter adapter) {
	// The cast throws ClassCastException if the adapter hands over any other model type.
	ListItemActicleModel article = (ListItemActicleModel) model;

	contentView.setText(article.content);
	titleView.setText(article.title);

	PicassoBitmapOptions options = new PicassoBitmapOptions(imageView);
	// The placeholder comes from the bg_acticle_default attribute, resolved against the image
	// view, and is shown until article.imageUrl loads.
	options.placeholderResId = Utils.getAttrResourceId(imageView, R.attr.bg_acticle_default);
	imageView.loadImage(article.imageUrl, options);

    }
}
