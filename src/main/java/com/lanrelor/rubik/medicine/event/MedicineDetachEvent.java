package com.lanrelor.rubik.medicine.event;

/**
 * A level of the drug classes left the screen: the header shows the title of the level below.
 */
public class MedicineDetachEvent {
}
