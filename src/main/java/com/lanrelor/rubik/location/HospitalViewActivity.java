/*
 * Shows the hospital floor map image in a zoomable, tappable view. onCreate loads the floor
 * drawable named by a theme attribute and records its centre. It then parses map points from the
 * xml resource named by another attribute and wires a photo tap listener and the header search
 * button. openFloor starts FloorListActivity for a floor id and keyword, and onDestroy recycles
 * the floor bitmap.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.lanrelor.guihanggy.R;
import com.pelvofen.widget.imagemap.ParseMap;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.BitmapUtils;
import zj.health.patient.utils.Utils;

public class HospitalViewActivity extends BaseActivity {

    private HeaderView headerView;
    private PhotoViewAttacher photoViewAttacher;
    /**
     * Filled in onCreate from the xml resource that the hospital_xml theme attribute points to;
     * the list is declared without an element type.
     */
    ArrayList mapPoints = null;
    /**
     * Half the floor bitmap's pixel width and height using integer division: a 1201x800 bitmap
     * gives 600 and 400.
     */
    int centerX;
    int centerY;

    ImageView imageView;

    /**
     * Kept as a field so onDestroy can recycle the bitmap it wraps.
     */
    private BitmapDrawable floorBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_view);

        imageView = ButterKnife.findById(this, R.id.hospital_view_image);
        headerView = new HeaderView(this).setTitle(R.string.hospital_view_title);
        // The search icon appears only when HospitalWebDetailActivity's static flag is true, but
        // the click listener below is attached either way.
        if (HospitalWebDetailActivity.searchEnabled) {
            headerView.setRightSmallIcon(R.drawable.ico_search_white);
        }

        // 加载地图资源
        floorBitmap = BitmapUtils.loadDrawable(this,
                Utils.getAttrResourceId(this, R.attr.bg_hospital_floor));
        centerX = floorBitmap.getBitmap().getWidth() / 2;
        centerY = floorBitmap.getBitmap().getHeight() / 2;

        mapPoints = ParseMap.parse(this,
                Utils.getAttrResourceId(this, R.attr.hospital_xml));

        imageView.setImageDrawable(floorBitmap);
        // Makes the image zoomable and sends taps to HospitalViewActivity$PhotoTapListener, which
        // is given this activity.
        photoViewAttacher = new PhotoViewAttacher(imageView);
        photoViewAttacher
                .setOnPhotoTapListener(new HospitalViewActivity$PhotoTapListener(this));

        // 添加关键字搜索动作
        ButterKnife.findById(this, R.id.header_right_small).setOnClickListener(
                new HospitalViewActivitySearchClick(this));
    }

    /**
     * Static, taking the activity as its first argument; the values travel as extras under the
     * keys "id" and "keywrod", so FloorListActivity must read those exact keys.
     */
    static void openFloor(HospitalViewActivity activity, int id, String keyword) {
        Intent intent = new Intent(activity, FloorListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("keywrod", keyword);
        activity.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a bitmap that exists and is not yet recycled gets recycled; the field is then
        // cleared so it is not touched again.
        if (floorBitmap != null) {
            if (floorBitmap.getBitmap() != null
                    && !floorBitmap.getBitmap().isRecycled()) {
                floorBitmap.getBitmap().recycle();
            }
            floorBitmap = null;
        }
    }
}
