package com.lanrelor.rubik;

import zj.health.patient.activitys.HomeActivity;

/**
 * The application: the home screen is where the app starts and where its screens return to.
 */
public class AppContext extends com.lanrelor.resource.AppContext {

    @Override
    public Class getLaunchClass() {
        return HomeActivity.class;
    }
}
