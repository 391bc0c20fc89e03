package com.lanrelor.rubik.registration.event;

/** The department tapped in the department list. */
public class RegisterDepartEvent {

    public final String deptCode;
    public final String deptName;

    public RegisterDepartEvent(String deptCode, String deptName) {
        this.deptCode = deptCode;
        this.deptName = deptName;
    }
}
