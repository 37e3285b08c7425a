/*
 * Declares one no-argument hook, gsonPostProcess, for types to implement.
 */
package com.talderix.dravivio.utilities;

public interface GsonPostProcessable {
    void gsonPostProcess();
}
