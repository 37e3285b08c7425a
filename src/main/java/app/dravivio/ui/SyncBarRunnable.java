/*
 * Runs one UI step on a SyncBarView, with the variant picking the step. Variant 0 shows the bar.
 * Variant 1 clears the title and removes the bar from layout. Variant 2 runs the callback,
 * restores the normal title colour and hides the bar through the bar's own hide method.
 */
package app.dravivio.ui;

import android.view.View;
import com.talderix.dravivio.R;
import com.talderix.dravivio.views.SyncBarView;

import kotlin.jvm.functions.Function0;

public final class SyncBarRunnable implements Runnable {
    public final int variant;
    public final SyncBarView syncBar;
    /**
     * Invoked in every variant: after the visibility change in 0 and 1, and before the colour
     * reset in 2.
     */
    public final Function0 callback;

    public SyncBarRunnable(SyncBarView syncBarView, Function0 function0, int variant) {
        this.variant = variant;
        this.syncBar = syncBarView;
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SyncBarView syncBarView = this.syncBar;
        Function0 function0 = this.callback;
        switch (this.variant) {
            case 0: {
                int defaultValue = SyncBarView.DEFAULT_VALUE;
                syncBarView.setVisibility(View.VISIBLE);
                function0.invoke();
                // invalidate and requestLayout run after the callback, so they cover whatever it
                // changed as well as the new visibility.
                syncBarView.invalidate();
                syncBarView.requestLayout();
                return;
            }
            case 1: {
                syncBarView.binding.title.setText("");
                syncBarView.setVisibility(View.GONE);
                function0.invoke();
                syncBarView.invalidate();
                syncBarView.requestLayout();
                return;
            }
            default: {
                int defaultValue = SyncBarView.DEFAULT_VALUE;
                function0.invoke();
                syncBarView.binding.title.setTextColor(syncBarView.getResources().getColor(R.color.text_on_light, null));
                // hide receives a supplier that does nothing and returns Unit.
                syncBarView.hide(new DeferredActionSupplier(0));
                return;
            }
        }
    }

    /**
     * Always builds the variant 2 step; SyncFailedRunnable posts it to end a failure message.
     */
    public SyncBarRunnable(Function0 function0, SyncBarView syncBarView) {
        this.variant = 2;
        this.callback = function0;
        this.syncBar = syncBarView;
    }
}
