package com.lanrelor.rubik.disease.event;

/** A row of the department lists was picked: the department, or a disease of the department. */
public class DepartEvent {
    public long id;
    public String name;

    public DepartEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
