/*
 * Holds integer resource ids for the symptom package's XML resources, referenced by code as
 * constants.
 */
package com.lanrelor.rubik.symptom;

public final class R$xml {
    public static final int bg_symptom_question = 2131034115;
    public static final int man_down = 2131034116;
    public static final int man_up = 2131034117;
    public static final int women_down = 2131034119;
    public static final int women_up = 2131034120;
}
