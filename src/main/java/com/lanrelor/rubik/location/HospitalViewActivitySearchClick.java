/*
 * Click listener on the hospital map screen that opens FloorListActivity with the extra type set
 * to 1; it holds the activity only to build and start that intent.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.view.View;

class HospitalViewActivitySearchClick implements View.OnClickListener {

    final HospitalViewActivity activity;

    HospitalViewActivitySearchClick(HospitalViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FloorListActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
