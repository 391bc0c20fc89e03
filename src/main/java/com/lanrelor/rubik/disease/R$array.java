/*
 * Holds one integer resource ID, assigned once in the static initializer.
 */
package com.lanrelor.rubik.disease;

public final class R$array {
    public static final  int disease_category;

    public R$array() {
    }

    static {
        disease_category = 2131492867;
    }
}
