/*
 * Static settings read by GameApi; need_protocal is false and switch_key null until assigned.
 */
package gamelib;

public class GameConfig {
    public static String switch_key;
    public static boolean need_protocal;
}
