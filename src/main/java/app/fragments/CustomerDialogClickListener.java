/*
 * Handles a button press in a dialog about one Customer shown by a DraviVioLicenseFragment, and
 * the kind picks the behaviour. Kind 0 asks the host to offer biometrics or set the customer
 * primary when the customer is not already primary, then refreshes the customer's row. Kind 2
 * launches a CustomerActionCoroutine with action 1 on the fragment's lifecycle scope. Kind 1 and
 * any other kind only refresh the row through the view model's adapter. Every kind then dismisses
 * the dialog.
 */
package app.fragments;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.adapters.MultiTypeAdapter2;
import com.talderix.dravivio.models.Customer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CustomerDialogClickListener implements DialogInterface.OnClickListener {
    public final Customer customer;
    public final DraviVioLicenseFragment host;
    public final int kind;

    /**
     * This constructor always uses kind 0, while the three-argument constructor takes the kind
     * from its argument.
     */
    public CustomerDialogClickListener(Customer customer, DraviVioLicenseFragment host) {
        this.kind = 0;
        this.customer = customer;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                boolean isPrimary = this.customer.isPrimaryUser();
                // A customer who is already primary skips the offer but still gets the row refresh
                // and the dismissal.
                if (!isPrimary) {
                    DraviVioLicenseFragment fragment = this.host;
                    var customerId = this.customer;
                    fragment.offerBiometricsOrSetPrimary(customerId, true);
                }

                MultiTypeAdapter2 mtA = this.host.getViewModel().adapter;
                // When the view model has no adapter the refresh is skipped, but the dialog is
                // still dismissed.
                if (mtA != null) {
                    mtA.refreshCustomer(this.customer);
                }

                dialog.dismiss();
                return;
            }
            case 1: {
                MultiTypeAdapter2 mtA = this.host.getViewModel().adapter;
                if (mtA != null) {
                    mtA.refreshCustomer(this.customer);
                }

                dialog.dismiss();
                return;
            }
            case 2: {
                DraviVioLicenseFragment fragment = this.host;
                var coroutineScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                Customer deleted = this.customer;
                // launch returns at once and the dialog closes before the coroutine finishes. The
                // coroutine is bound to the fragment's lifecycle scope, so it is cancelled if that
                // lifecycle is destroyed first.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new CustomerActionCoroutine(1, fragment, deleted).run(continuation));
                dialog.dismiss();
                return;
            }
            default: {
                MultiTypeAdapter2 mtA = this.host.getViewModel().adapter;
                if (mtA != null) {
                    mtA.refreshCustomer(this.customer);
                }

                dialog.dismiss();
            }
        }
    }

    public CustomerDialogClickListener(DraviVioLicenseFragment host, Customer customer, int n) {
        this.kind = n;
        this.host = host;
        this.customer = customer;
    }
}
