package com.lanrelor.rubik.medicine.event;

/**
 * A row of the drug classes was tapped: type 1 is a class that has sub-classes, else a drug.
 */
public class MedicineEvent {

    public int type;
    public long id;
    public int level;
    public String name;

    public MedicineEvent(int type, long id, int level, String name) {
        this.type = type;
        this.id = id;
        this.level = level;
        this.name = name;
    }
}
