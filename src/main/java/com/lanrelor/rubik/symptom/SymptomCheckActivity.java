/*
 * Swaps a single container between a photo fragment and a body fragment, switched by a small
 * button in the header. onCreate takes the starting mode from the "type" extra or from restored
 * state, then calls toggleFragment. toggleFragment shows one fragment and sets viewMode to point
 * at the other. While resumed, the activity listens on the shared bus for BodyEvent and opens
 * PossibleSymptomListActivity with the event's class id and name.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.symptom.event.BodyEvent;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class SymptomCheckActivity extends BaseFragmentActivity {
    private BodyFragment bodyFragment;
    private BodyPhotoFragment photoFragment;
    private HeaderView header;

    // Which fragment the next toggle shows: 0 the photo view, 1 the body view; saved and restored through Bundles
    int viewMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before HeaderView and findById run, since both look up views in
        // it.
        setContentView(R$layout.layout_list_fragment);
        if (savedInstanceState == null) {
            // On a fresh launch with any action other than "add", clearTasks is called; a null
            // action also clears, since "add".equals(null) is false.
            if (!"add".equals(getIntent().getAction())) {
                AppContext.getInstance().clearTasks();
            }
            // A missing "type" extra gives 0, so the first toggle shows the photo fragment.
            this.viewMode = getIntent().getIntExtra("type", 0);
        }else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            viewMode = 1 - viewMode; // the saved mode is the next toggle's: show again the view the user had
        }
        // The header must exist before toggleFragment runs, because toggleFragment sets the
        // header's right icon.
        header = new HeaderView(this)
                .setTitle(R$string.symptom_title)
                .showHome();
        // Example: with type 0 this shows photoFragment and leaves viewMode at 1; after rotation 1
        // is restored and flipped to 0, so the photo view is shown again.
        toggleFragment();

        ButterKnife.findById(this, R$id.header_right_small)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleFragment();
                    }
                });

    }

    /**
     * Each fragment is created on first use and kept in a field, so toggling back to a view reuses
     * the same instance.
     */
    final void toggleFragment() {
        if (viewMode == 0) {
            if (photoFragment == null) {
                photoFragment = BodyPhotoFragment.newInstance();
            }
            showFragment(photoFragment);
            viewMode = 1; //img
            header.setRightSmallIcon(R$drawable.ico_right_more);
        } else {
            if (bodyFragment == null) {
                bodyFragment = BodyFragment.newInstance();
            }
            showFragment(bodyFragment);
            viewMode = 0; //body
            header.setRightSmallIcon(R$drawable.ico_symptom_photo);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace detaches whatever fragment is in list_container, so only one of the two views is
        // attached at a time.
        ft.replace(R$id.list_container, fragment);
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with unregistration in onPause, so BodyEvents reach this
        // activity only while it is resumed.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(BodyEvent event) {
        // The event's classId and className are passed as the extras "class_id" and "class_name".
        Intent intent = new Intent(this, PossibleSymptomListActivity.class);
        intent.putExtra("class_id", event.classId);
        intent.putExtra("class_name", event.className);
        startActivity(intent);
    }
}
