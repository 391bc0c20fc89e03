/*
 * An immutable message that AssayListFragment posts on the bus with the tapped row's id and name.
 */
package com.lanrelor.rubik.healthpedia.event;

/**
 * 点击了检验列表中的一项
 */
public class AssayEvent {
    public final long id;
    public final String name;

    public AssayEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
