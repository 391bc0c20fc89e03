package com.lanrelor.rubik.symptom.event;

/**
 * A body part was chosen, on the photo or in the list: its id and name.
 */
public class BodyEvent {

    public final long classId;
    public final String className;

    public BodyEvent(long classId, String className) {
        this.classId = classId;
        this.className = className;
    }
}
