package com.lanrelor.rubik.location;

import android.content.Intent;
import android.view.View;

class HospitalViewActivityClosure implements View.OnClickListener {

    final HospitalViewActivity activity;

    HospitalViewActivityClosure(HospitalViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FloorListActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
