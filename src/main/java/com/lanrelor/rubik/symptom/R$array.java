/*
 * Holds one integer constant, symptom_ages, for other code to reference.
 */
package com.lanrelor.rubik.symptom;

public final class R$array {
    /**
     * As a compile-time constant, this value is copied into the code that uses it, so changing it
     * means recompiling that code.
     */
    public static final int symptom_ages = 2131492883;
}
