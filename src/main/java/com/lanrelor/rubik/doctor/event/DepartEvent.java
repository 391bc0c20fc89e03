package com.lanrelor.rubik.doctor.event;

/** A department of the hospital was tapped: its doctors are to be shown. */
public class DepartEvent {

    public final long id;
    public final String name;

    public DepartEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
