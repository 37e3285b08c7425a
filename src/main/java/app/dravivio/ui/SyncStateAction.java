/*
 * Switches a SyncBarView between two states and then runs a callback. Variant 0 is the syncing
 * state, with a progress indicator and an empty title. Any other value is offline mode, with an
 * icon and a fixed message.
 */
package app.dravivio.ui;

import android.view.View;
import com.talderix.dravivio.views.SyncBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncStateAction implements Function0 {
    public final int variant;
    public final SyncBarView syncBar;
    public final Function0 callback;

    public SyncStateAction(SyncBarView syncBarView, Function0 function0, int variant) {
        this.variant = variant;
        this.syncBar = syncBarView;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                SyncBarView syncBarView = this.syncBar;
                syncBarView.binding.icon.setVisibility(View.GONE);
                syncBarView.binding.title.setText("");
                syncBarView.binding.progress.setVisibility(View.VISIBLE);
                // The callback runs after the views are set, so it sees the new state.
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                SyncBarView syncBarView = this.syncBar;
                syncBarView.binding.icon.setVisibility(View.VISIBLE);
                syncBarView.binding.title.setText("Offline Mode: No Internet Connection Available...");
                // INVISIBLE rather than GONE keeps the progress indicator's space in the layout
                // while it is hidden.
                syncBarView.binding.progress.setVisibility(View.INVISIBLE);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
