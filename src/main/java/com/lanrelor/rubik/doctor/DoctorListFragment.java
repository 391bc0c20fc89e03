package com.lanrelor.rubik.doctor;

import android.support.v4.app.Fragment;

/**
 * A doctor list fragment that no screen shows: it holds only the state its $$Icicle keeps.
 */
public class DoctorListFragment extends Fragment {

    /**
     * Not private, so the state helper in this package can read and write them.
     */
    long id;
    int type;
}
