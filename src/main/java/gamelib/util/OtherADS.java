/*
 * A single static switch flag, false until some code sets it.
 */
package gamelib.util;

public class OtherADS {
    public static boolean proAdSwitch;
}
