/*
 * Shows a drill-down list of medicine classes. onCreate puts a root MedicineClassListFragment in
 * the list container. Each MedicineEvent posted on the bus either pushes a child level onto the
 * fragment back stack or opens the detail screen. The titles list mirrors that back stack: every
 * child push saves the current header title, and every MedicineDetachEvent puts the last one back.
 * Bus events reach the activity only between onResume and onPause.
 */
package com.lanrelor.rubik.medicine.activity.byclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity;
import com.lanrelor.rubik.medicine.event.MedicineDetachEvent;
import com.lanrelor.rubik.medicine.event.MedicineEvent;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class MedicineClassListActivity extends BaseFragmentActivity {

    private HeaderView header;
    ArrayList titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        header=new HeaderView(this);
        header.setTitle(R.string.medicine_class_title);
        if (savedInstanceState == null) {
            // The root level is not added to the back stack, so popping can never remove it. It is
            // created only on first start because the fragment manager brings back the shown
            // levels on recreation.
            showFragment(MedicineClassListFragment.newInstance(), false);
            // An empty titles list means only the root level is showing.
            titles=new ArrayList();
        } else {
            // the fragment manager restores the levels shown; the header and its titles come back here
            titles=(ArrayList) savedInstanceState.getSerializable("titles");
            header.setTitle(savedInstanceState.getString("title"));
        }
        this.findViewById(R.id.header_left_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // titles holds one entry per child level on the back stack. For example, after two
                // drill-downs it holds two titles and a tap pops back to level one, while at the
                // root the tap finishes the activity.
                if(titles.size()>0){
                    getSupportFragmentManager().popBackStack();
                }else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // ArrayList is Serializable, so the title stack fits in the bundle and onCreate reads it
        // back under the same key.
        outState.putSerializable("titles", titles);
        outState.putString("title", header.getTitle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so events posted while paused are
        // not handled here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * With isAdd true the replacement is recorded on the back stack, so popBackStack brings back
     * the replaced fragment.
     */
    private void showFragment(Fragment fragment, boolean isAdd) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        if(isAdd){
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Subscribe
    public void addFragment(MedicineEvent medicineEvent) {
        if (medicineEvent != null){
            // Type 1 opens a deeper class level inside this activity; any other type leaves for
            // the detail screen.
            if(medicineEvent.type==1){
                showFragment(MedicineClassListFragment.newChildInstance(medicineEvent.id, medicineEvent.level), true);
                // The current title is pushed before the header changes, so detach can restore the
                // parent's title when this level is popped.
                titles.add(header.getTitle());
                header.setTitle(medicineEvent.name);
            }else{
                Intent intent=new Intent(this,MedicineDetailActivity.class);
                // The id and name travel under the "class_id" and "class_name" keys, the same keys
                // the other medicine lists use.
                intent.putExtra("class_id",medicineEvent.id);
                intent.putExtra("class_name",medicineEvent.name);
                startActivity(intent);
            }

        }

    }

    /**
     * restores the previous header title when a fragment is detached
     *
     * @param event detach event
     */
    @Subscribe
    public void detach(MedicineDetachEvent event) {
        // The size check keeps a detach with no saved titles from touching the header.
        if (event != null&&titles.size()>0) {
            // Removing the last entry restores the most recently pushed title, matching
            // last-in-first-out popping.
            header.setTitle((CharSequence) titles.remove(titles.size() - 1));
        }
    }
}
