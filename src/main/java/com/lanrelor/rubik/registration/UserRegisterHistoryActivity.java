/*
 * Hosts the user's registration record list. type comes from the Intent on a first start or from
 * saved state after recreation. Only type 0 sets a header and puts UserBookHistoryFragment in
 * list_container; any other value leaves the screen without a title or list.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

import com.lanrelor.guihanggy.R;
import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserRegisterHistoryActivity extends BaseFragmentActivity {

    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_register_fragment);

        if (savedInstanceState == null) {
            // The field's initial 0 is the fallback, so a missing extra selects the record list.
            type = getIntent().getIntExtra("type", type);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        switch (type) {
        case 0:

            new HeaderView(this).setTitle(R.string.user_register_record);
            UserBookHistoryFragment frag = UserBookHistoryFragment.newInstance();
            // A fresh fragment is committed on each onCreate and replaces any fragment restored
            // into the container.
            getSupportFragmentManager().beginTransaction().replace(R.id.list_container, frag).commit();

            break;
        default:
            break;
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
