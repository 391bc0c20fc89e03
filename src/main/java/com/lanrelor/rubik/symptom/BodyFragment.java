/*
 * Lists the body parts from the image maps of the sex stored by SharedPresUtils, upper body first
 * and then lower. There is one row per distinct part name. Tapping a row posts a BodyEvent with
 * that part's id and name on the app bus, the same event a tap on the photo produces.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.symptom.event.BodyEvent;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.StringFactroyAdapter;

/**
 * The body parts of the chosen sex's image maps as a list; a tap posts BodyEvent as a tap on the photo does.
 */
public class BodyFragment extends ListFragment {

    /**
     * Keeps the first area found for each name, in row order, so a row's position indexes it
     * directly.
     */
    private final ArrayList<PolyArea> parts = new ArrayList<PolyArea>();

    public static BodyFragment newInstance() {
        return new BodyFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isMale gives true when no sex has been stored yet.
        boolean male = SharedPresUtils.isMale(getActivity());
        ArrayList<PolyArea> areas = ParseMap.parse(getActivity(), male ? R.xml.man_up : R.xml.women_up);
        areas.addAll(ParseMap.parse(getActivity(), male ? R.xml.man_down : R.xml.women_down));
        ArrayList names = new ArrayList();
        // Cleared so that a repeated onActivityCreated does not append a second copy of the parts
        // after the rows.
        parts.clear();
        for (PolyArea area : areas) {
            // A name found in several areas keeps only its first one. For example, a part present
            // in both the upper and the lower map keeps the upper map's id.
            if (!names.contains(area.name)) {
                names.add(area.name);
                parts.add(area);
            }
        }
        StringFactroyAdapter adapter = new StringFactroyAdapter(getActivity());
        adapter.setItems(names);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // Valid because names and parts grow in step, so list position i names parts.get(i).
        PolyArea part = parts.get(position);
        BusProvider.getInstance().post(new BodyEvent(part.id, part.name));
    }
}
