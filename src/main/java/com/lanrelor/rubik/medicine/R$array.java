/*
 * Exposes a single integer constant that identifies an array resource.
 */
package com.lanrelor.rubik.medicine;

public final class R$array {
    /**
     * As a static final int, the value is copied into code that uses it.
     */
    public static final int drug_category = 0x7f0c0002;
}
