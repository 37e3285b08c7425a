/*
 * Lets one class stand in for four no-argument callbacks on a SyncManager. The index fixed at
 * construction decides, on each invoke, which static helper receives target, and that helper's
 * return value is passed through unchanged.
 */
package com.talderix.dravivio.services;

import kotlin.jvm.functions.Function0;

public final class SwitchingFunction0 implements Function0 {
    public final int index;
    public final SyncManager target;

    public SwitchingFunction0(SyncManager switching, int index) {
        this.index = index;
        this.target = switching;
    }

    // Dispatches to one of the SyncManager callbacks selected by index
    @Override
    public final Object invoke() {

        Object result;
        // Indices 0 to 2 each pick one helper; any other value, including a negative one, falls to
        // the default and calls hideSyncBarFromSuccess.
        switch(this.index) {
            case 0: {
                result = SyncManager.buildCustomersList(this.target);
                break;
            }
            case 1: {
                result = SyncManager.initLastSyncedDates(this.target);
                break;
            }
            case 2: {
                result = SyncManager.WorkInfoEmitter.hideSyncBar(this.target);
                break;
            }
            default: {
                result = SyncManager.WorkInfoEmitter.hideSyncBarFromSuccess(this.target);
            }
        }

        return result;
    }
}
