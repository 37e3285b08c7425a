package app.form.field;

import android.view.View;

import androidx.lifecycle.Z_2;

import app.adapters.MultiTypeAdapter;
import coroutines.CoroutineTaskRunner;
import app.license.LicenseListViewModel;
import app.ui2.CoroutineTask;

/**
 * Launches a task through CoroutineTaskRunner, scoped on the adapter's LicenseListViewModel, with
 * mode choosing the task.
 */
public final class ActionClickListener
        implements View.OnClickListener {

    public final int mode;
    public final MultiTypeAdapter owner;

    public final DetailsView host;

    public ActionClickListener(MultiTypeAdapter owner, DetailsView host, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Modes 0 and 2 and the default run StoreSelectionCoroutine with variants 0, 1 and 2. Mode
        // 1 runs CoroutineTask instead.
        switch (mode) {
            case 0 -> {
                // The adapter source must be a LicenseListViewModel, or the cast throws before
                // anything launches.
                var owner = this.owner;
                CoroutineTaskRunner.launch(
                        Z_2.i(
                                (LicenseListViewModel) owner.source
                        ),
                        null, null,
                        new StoreSelectionCoroutine(owner, host, null, 0),
                        3
                );
            }
            case 1 -> {
                var owner = this.owner;
                CoroutineTaskRunner.launch(
                        Z_2.i(
                                (LicenseListViewModel) owner.source
                        ),
                        null, null,
                        new CoroutineTask(owner, host, null, 1),
                        3
                );
            }
            case 2 -> {
                var owner = this.owner;
                CoroutineTaskRunner.launch(
                        Z_2.i(
                                (LicenseListViewModel) owner.source
                        ),
                        null, null,
                        new StoreSelectionCoroutine(owner, host, null, 1),
                        3
                );
            }
            default -> {
                var owner = this.owner;
                CoroutineTaskRunner.launch(
                        Z_2.i(
                                (LicenseListViewModel) owner.source
                        ),
                        null, null,
                        new StoreSelectionCoroutine(owner, host, null, 2),
                        3
                );
            }
        }
    }
}
