/*
 * Supplies a ViewPager with header image pages built from a SparseArray of items looked up by page
 * position. instantiateItem inflates a header layout and fills its image either from a drawable
 * resource or, when an image URL is set, from the network through the bitmap cache with a
 * placeholder. It then adds that view to the container and returns it as the page key. destroyItem
 * removes the same object, and isViewFromObject matches pages by identity, so the view returned
 * must be the one that was added.
 */
package com.lanrelor.rubik.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrelor.guihanggy.R;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class HomePagerAdapter extends PagerAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * May be null, in which case getCount reports zero; keys are read directly as page positions,
     * so entries are expected at 0 to count minus one.
     */
    private SparseArray<HomePagerAdapter$HomePagerItem> items;

    public HomePagerAdapter(Context context, SparseArray<HomePagerAdapter$HomePagerItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View header = null;

        // With no items, nothing is inflated and null is returned as the page object.
        if (getCount() > 0) {
            header = inflater.inflate(R.layout.layout_header_image, container, false);
            final NetworkedCacheableImageView headerImage = header.findViewById(R.id.header_image);

            HomePagerAdapter$HomePagerItem current = items.get(position);
            // A null or empty URL falls back to the bundled drawable in imageRes; otherwise the
            // URL wins and imageRes is ignored.
            if (TextUtils.isEmpty(current.imageUrl)) {
                headerImage.setImageResource(current.imageRes);
            } else {
                // Load options for the header image view
                PicassoBitmapOptions options = new PicassoBitmapOptions(headerImage);
                // Shown while the network image loads.
                options.placeholderResId = R.drawable.ico_head_default;
                options.recyclePolicy = BitmapLruCache.RecyclePolicy.PRE_HONEYCOMB_ONLY;

                // Assign the Bitmap to the View
                headerImage.loadImage(current.imageUrl, options);

            }
            if (!TextUtils.isEmpty(current.desc)) {
            }
            // The view is attached before it is returned so that destroyItem can later remove this
            // exact object.
            container.addView(header);
        }
        return header;
    }

    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Returns null when no item is stored at this key.
        HomePagerAdapter$HomePagerItem current = items.get(position);
        return current != null ? current.title : null;
    }
}
