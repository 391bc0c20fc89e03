/*
 * Carries one result of loading the periphery list: either a status (firstPage, code) or a page of
 * places (list, type). Each constructor fills only its own pair.
 */
package com.lanrelor.rubik.location.event;

import java.util.List;

/**
 * 周边列表加载的结果：一页地点（code 为 0），或加载状态的消息
 */
public class HospitalPeriheryEvent {
    public boolean firstPage;
    public int code;
    public List list;
    public int type;

    public HospitalPeriheryEvent(boolean firstPage, int code) {
        this.firstPage = firstPage;
        this.code = code;
    }

    public HospitalPeriheryEvent(List list, int type) {
        this.list = list;
        this.type = type;
    }
}
