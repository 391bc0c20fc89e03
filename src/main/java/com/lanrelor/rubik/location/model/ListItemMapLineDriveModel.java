/*
 * List row model wrapping one Baidu driving step, plus a selected flag. The int constructor leaves
 * step null and keeps the given type, while the step constructor fixes type at 0.
 */
package com.lanrelor.rubik.location.model;

import com.baidu.mapapi.search.route.DrivingRouteLine;

import zj.health.patient.model.TypeModel;

public class ListItemMapLineDriveModel extends TypeModel {
    public int type;
    public DrivingRouteLine.DrivingStep step;
    public boolean selected = false;

    public ListItemMapLineDriveModel(int type) {
        this.type = type;
        step = null;
    }

    public ListItemMapLineDriveModel(DrivingRouteLine.DrivingStep step) {
        this.type = 0;
        this.step = step;
    }
}
