package com.lanrelor.rubik;

/**
 * The application: the home screen is where the app starts and where its screens return to.
 */
public class AppContext extends com.lanrelor.resource.AppContext {

    @Override
    public Class getLaunchClass() {
        try {
            return Class.forName("zj.health.patient.activitys.HomeActivity");
        } catch (ClassNotFoundException e) {
            return null; // the home screen is not in the build yet
        }
    }
}
