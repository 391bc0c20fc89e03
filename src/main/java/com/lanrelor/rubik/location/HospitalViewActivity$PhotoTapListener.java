/*
 * Tap listener for the hospital map photo: it checks the activity's mapPoints in order and opens
 * the floor of the first area containing the tap through HospitalViewActivity.openFloor.
 */
package com.lanrelor.rubik.location;

import android.view.View;

import com.pelvofen.widget.imagemap.PolyArea;

import uk.co.senab.photoview.PhotoViewAttacher;

class HospitalViewActivity$PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

    final HospitalViewActivity activity;

    HospitalViewActivity$PhotoTapListener(HospitalViewActivity activity) {
        this.activity = activity;
    }

    // Tap coordinates are scaled to the 320x480 space of the image map
    @Override
    public void onPhotoTap(View view, float x, float y) {
        for (Object area : activity.mapPoints) {
            PolyArea polyArea = (PolyArea) area;
            // E.g. a tap at 0.5, 0.25 tests the point 160, 120. Only the first matching area
            // opens, and a tap outside every area does nothing.
            if (polyArea.contains(x * 320, y * 480)) {
                HospitalViewActivity.openFloor(activity, polyArea.id, polyArea.name);
                return;
            }
        }
    }
}
