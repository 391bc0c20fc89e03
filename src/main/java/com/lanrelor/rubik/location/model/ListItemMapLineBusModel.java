/*
 * List row model wrapping one Baidu transit step, plus a selected flag. The int constructor leaves
 * step null and keeps the given type, while the step constructor fixes type at 0.
 */
package com.lanrelor.rubik.location.model;

import com.baidu.mapapi.search.route.TransitRouteLine;

import zj.health.patient.model.TypeModel;

public class ListItemMapLineBusModel extends TypeModel {
    public int type;
    public TransitRouteLine.TransitStep step;
    public boolean selected = false;

    public ListItemMapLineBusModel(int type){
        this.type = type;
        step = null;
    }

    public ListItemMapLineBusModel(TransitRouteLine.TransitStep step){
        this.type = 0;
        this.step = step;
    }
}
