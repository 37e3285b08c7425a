/*
 * Shows a sync failure on a SyncBarView in red and can also finish the sync. For name "Permits"
 * the title reads "Syncing: Permits Failed". After 4000 ms it posts a step that calls the
 * callback, restores the title colour and hides the bar.
 */
package app.dravivio.ui;

import com.talderix.dravivio.views.SyncBarView;

import kotlin.jvm.functions.Function0;

public final class SyncFailedRunnable implements Runnable {
    public final SyncBarView syncBar;
    public final String name;
    public final boolean finishSync;
    public final Function0 callback;

    public SyncFailedRunnable(SyncBarView syncBarView, String str, boolean z, Function0 function0) {
        this.syncBar = syncBarView;
        this.name = str;
        this.finishSync = z;
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SyncBarView syncBarView = this.syncBar;
        syncBarView.binding.title.setText("Syncing: " + this.name + " Failed");
        syncBarView.binding.title.setTextColor(syncBarView.getResources().getColor(android.R.color.holo_red_dark, null));
        if (this.finishSync) {
            // The supplier passed here does nothing and returns Unit.
            syncBarView.finishSync(new DeferredActionSupplier(1));
        }
        // The callback runs only after the delay, not right away.
        syncBarView.postDelayed(new SyncBarRunnable(this.callback, syncBarView), 4000);
    }
}
