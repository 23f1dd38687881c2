// Stand-in for the channel's union SDK: what its exit dialog reports.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
