/*
 * Exposes one constant, a boxed Boolean fixed at true.
 */
package com.prilania.newdiary1;

public final class TrueFlagHolder {
    public static final Boolean value = true;
}
