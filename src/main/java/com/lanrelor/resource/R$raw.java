/*
 * Holds three named raw-resource identifiers as compile-time int constants.
 */
package com.lanrelor.resource;

public final class R$raw {
    public static final int config = 2131099648;
    public static final int diaoluo_da = 2131099649;
    public static final int health = 2131099650;
}
