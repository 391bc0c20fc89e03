/*
 * An immutable message that FirstAidSearchFragment and FristAidFragment post on the bus with a
 * row's id and name.
 */
package com.lanrelor.rubik.healthpedia.event;

/**
 * 点击了急救列表中的一项
 */
public class FristAidEvent {
    public final long classId;
    public final String className;

    public FristAidEvent(long classId, String className) {
        this.classId = classId;
        this.className = className;
    }
}
