/*
 * Gives code in this package a constant int for more_s.
 */
package com.lanrelor.resource;

public final class R$string {
    public static final int more_s = 2131165357;
}
