package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class TreateCardCaseActivity extends BaseActivity {

    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_treate_card_case);
        new HeaderView(this).showBack().setTitle(R$string.treate_card_case);
        image = findViewById(R$id.image_layout);
        image.setImageResource(R$drawable.bg_jiuzhenkashuoming);
        PhotoViewAttacher mAttacher = new PhotoViewAttacher(image);
        mAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
