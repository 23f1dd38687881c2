/*
 * The channel SDK side: realInit runs only after consent, and sdkApiInitSwitch supplies GameApi's
 * adsCtr.
 */
package gamelib.api;

public interface ISdkApi {
    void realInit();
    void sdkApiDoPay(String a, String b);
    void sdkApiHandleOrderDrop();
    boolean sdkApiOnGameExit();
    boolean sdkApiNeedBuy();
    int sdkApiInitSwitch();
    int sdkApiGetCode();
}
