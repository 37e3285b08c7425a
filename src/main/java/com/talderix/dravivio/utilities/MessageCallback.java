/*
 * Single-method callback that receives one String message per call.
 */
package com.talderix.dravivio.utilities;

public interface MessageCallback {
    void onMessage(String message);
}
