package com.lanrelor.rubik.disease.event;

/** A row of the body part lists was picked: the part, or a disease of the part. */
public class BodyEvent {
    public long id;
    public String name;

    public BodyEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
