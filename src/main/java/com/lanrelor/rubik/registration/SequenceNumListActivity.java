/*
 * Hosts SequenceListFragment in list_container below a header that has a back button. A new
 * fragment is committed on every onCreate, including after recreation, and replace removes any
 * fragment the manager restored into that container.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.guihanggy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class SequenceNumListActivity extends BaseFragmentActivity {

    private SequenceListFragment sequenceFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_register_fragment);
        new HeaderView(this).setTitle(R.string.sequence_title).showBack();

        sequenceFragment = new SequenceListFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, sequenceFragment);
        transaction.commit();
    }
}
