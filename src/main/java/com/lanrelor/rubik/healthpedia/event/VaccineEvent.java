/*
 * An immutable message that VaccineFragment posts on the bus with the tapped vaccine row's id and
 * name.
 */
package com.lanrelor.rubik.healthpedia.event;

/**
 * 点击了疫苗列表中的一项
 */
public class VaccineEvent {
    public final long classId;
    public final String className;

    public VaccineEvent(long classId, String className) {
        this.classId = classId;
        this.className = className;
    }
}
