/*
 * Holds two static ints, both 1 unless reassigned, which initA and getCode return unchanged.
 */
package com.jsdw.lddwmnq.vivo;

/** This game's switch values. */
public class a {
    public static int ads_level = 1;
    public static int code = 1;

    public static int initA() {
        return ads_level;
    }

    public static int getCode() {
        return code;
    }
}
