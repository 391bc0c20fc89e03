/*
 * Shows the paged list of nearby places of one category around a coordinate and reports results to
 * the activity over the event bus. The activity creates it with newInstance, whose arguments seed
 * type and the coordinates. createPageListener copies those into the request as "flag",
 * "longitude" and "latitude". Each loaded page posts a list event followed by a status event.
 * Tapping a row posts a LocationEvent so the activity centers the map on that place.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.location.adapter.ListItemHospitalPeriheryAdapter;
import com.lanrelor.rubik.location.event.HospitalPeriheryEvent;
import com.lanrelor.rubik.location.event.LocationEvent;
import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;
import com.lanrelor.rubik.location.task.HospitalPeriheryListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class HospitalperiheryFragment extends PagedItemFragment {
    int type;
    double longitude;
    double latitude;

    public HospitalperiheryFragment() {
    }

    public static HospitalperiheryFragment newInstance(int type, double longitude, double latitude) {
        HospitalperiheryFragment fragment = new HospitalperiheryFragment();
        Bundle args = new Bundle();
        args.putInt("flag", type);
        args.putDouble("longitude", longitude);
        args.putDouble("latitude", latitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh start; on recreation the fields come from the saved
        // Bundle instead.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                type = args.getInt("flag");
                longitude = args.getDouble("longitude");
                latitude = args.getDouble("latitude");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }


    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        // The activity casts getRequestListener() back to HospitalPeriheryListTask and overwrites
        // "flag" on this request, so the listener must stay this type.
        HospitalPeriheryListTask task = new HospitalPeriheryListTask(getActivity(), this);
        task.request.add("flag", type);
        task.request.add("longitude", longitude);
        task.request.add("latitude", latitude);
        return task;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.what becomes the event's code, and the activity treats any nonzero code as a status
        // that hides its header progress.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(isFirstPage(), msg.what));
        return true;
    }

    @Override
    public final void onLoadFinish(List data) {
        super.onLoadFinish(data);
        // Posted before the status message below, so the activity adds markers first; the 200
        // status event that follows clears progress and hides the header's small right button.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(data, type));
        handleMessage(Message.obtain(null, 200));
    }

    @Override
    protected final FactoryAdapter createAdapter(List data) {
        return new ListItemHospitalPeriheryAdapter(getActivity(), data);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        ListItemHospitalPeriheryModel localModel = (ListItemHospitalPeriheryModel) l.getItemAtPosition(position);
        // LocationEvent takes longitude before latitude, and the place's name fills its third
        // argument.
        LocationEvent event = new LocationEvent(localModel.longitude, localModel.latitude, localModel.name);
        BusProvider.getInstance().post(event);
    }
}
