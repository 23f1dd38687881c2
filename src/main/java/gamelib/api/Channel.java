/*
 * The channels that initLib accepts; only Vivo is defined.
 */
package gamelib.api;

public enum Channel {
    Vivo
}
