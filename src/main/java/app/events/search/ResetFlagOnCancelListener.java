/*
 * Cancelling the dialog sets the owning WmaCheckInFragment's refreshing flag to false.
 */
package app.events.search;

import android.content.DialogInterface;

public final class ResetFlagOnCancelListener implements DialogInterface.OnCancelListener {
    public final WmaCheckInFragment owner;

    public ResetFlagOnCancelListener(WmaCheckInFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        this.owner.refreshing = false;
    }
}
