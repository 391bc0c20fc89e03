/*
 * Entry screen for floor lookup: the header search icon and two building views each open
 * FloorListActivity with different extras. The search icon sends type 1 for search mode. Each
 * building view leaves type unset, so it defaults to 0, and sends a location id plus a building
 * name under "keywrod", which FloorListActivity shows as its header title.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class FloorListWithoutImagesActivity extends BaseActivity {
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_view_2);
        header = new HeaderView(this).setTitle(R.string.hospital_view_title);
        header.setRightSmallIcon(R.drawable.ico_search_white);
        ButterKnife.findById(this, R.id.header_right_small).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(FloorListWithoutImagesActivity.this, FloorListActivity.class);
                        // Any nonzero type makes FloorListActivity start in search mode, with no
                        // list until a search is run.
                        i.putExtra("type", 1);
                        startActivity(i);
                    }
                }
        );
        ButterKnife.findById(this, R.id.view_1).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(FloorListWithoutImagesActivity.this, FloorListActivity.class);
                        // Id 1 and id 2 pick the location; the name key must be exactly "keywrod",
                        // because that is the key FloorListActivity reads.
                        i.putExtra("id", 1);
                        i.putExtra("keywrod", "新大楼");
                        startActivity(i);
                    }
                }
        );
        ButterKnife.findById(this, R.id.view_2).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(FloorListWithoutImagesActivity.this, FloorListActivity.class);
                        i.putExtra("id", 2);
                        i.putExtra("keywrod", "住院部");
                        startActivity(i);
                    }
                }
        );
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
    }
}
