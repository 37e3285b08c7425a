/*
 * Starts a coroutine when its view is clicked. Each click launches a new job in the view model
 * scope of the adapter's source. The mode, fixed at construction, picks which task runs and with
 * which variant. The adapter's getSource() must return a LicenseListViewModel, or the cast throws
 * at click time. The host view is passed to the task unchanged.
 */
package app.form.field;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.adapters.MultiTypeAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.license.LicenseListViewModel;
import app.ui2.AvailabilityTask;

public final class ActionClickListener
        implements View.OnClickListener {

    /**
     * Read on every click to choose the branch. Any value other than 0, 1 or 2 falls to the
     * default branch.
     */
    public final int mode;
    public final MultiTypeAdapter owner;

    public final DetailsView host;

    /**
     * Stores the adapter, the view and the mode. No work starts until onClick runs.
     */
    public ActionClickListener(MultiTypeAdapter owner, DetailsView host, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Modes 0 and 2 and the default run StoreSelectionCoroutine with variants 0, 1 and 2. Mode
        // 1 runs AvailabilityTask instead.
        switch (mode) {
            case 0 -> {
                var owner = this.owner;
                // Launched with an empty context and the default start, so the job runs on the
                // scope's own dispatcher. It is cancelled when the view model is cleared.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope((LicenseListViewModel) owner.getSource()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new StoreSelectionCoroutine(owner, host, 0).invokeSuspend(continuation)
                );
            }
            case 1 -> {
                var owner = this.owner;
                // AvailabilityTask takes the variant as its first constructor argument, not its
                // last. Its run receives null first and the lambda's continuation cast to a raw
                // Continuation.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope((LicenseListViewModel) owner.getSource()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new AvailabilityTask(1, owner, host).run(null, (kotlin.coroutines.Continuation) continuation)
                );
            }
            // Matches case 0 except that the coroutine gets variant 1.
            case 2 -> {
                var owner = this.owner;
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope((LicenseListViewModel) owner.getSource()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new StoreSelectionCoroutine(owner, host, 1).invokeSuspend(continuation)
                );
            }
            // Covers every mode other than 0, 1 and 2, so an unexpected mode still starts a job
            // with variant 2.
            default -> {
                var owner = this.owner;
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope((LicenseListViewModel) owner.getSource()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new StoreSelectionCoroutine(owner, host, 2).invokeSuspend(continuation)
                );
            }
        }
    }
}
