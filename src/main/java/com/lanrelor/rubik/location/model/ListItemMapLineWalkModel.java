/*
 * List row model wrapping one Baidu walking step, plus a selected flag. The int constructor leaves
 * step null and keeps the given type, while the step constructor fixes type at 0.
 */
package com.lanrelor.rubik.location.model;

import com.baidu.mapapi.search.route.WalkingRouteLine;

import zj.health.patient.model.TypeModel;

public class ListItemMapLineWalkModel extends TypeModel {
    public int type;
    public WalkingRouteLine.WalkingStep step;
    public boolean selected = false;

    public ListItemMapLineWalkModel(int type){
        this.type = type;
        step = null;
    }

    public ListItemMapLineWalkModel(WalkingRouteLine.WalkingStep step){
        this.type = 0;
        this.step = step;
    }

}
