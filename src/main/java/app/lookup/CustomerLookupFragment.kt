package app.lookup

import androidx.lifecycle.ViewModelLazy
import app.form.field.FieldAdapter
import app.license.LicenseLookupViewModel
import app.ui2.PageFragment

/**
 * The customer lookup page as a page fragment. Only what its id-type spinner
 * (app.harvest.SpinnerSelectionListener mode 1) uses is declared here.
 */
class CustomerLookupFragment : PageFragment() {
    /** The app's lookup view model, scoped to the activity as on LoginFragment. */
    val lookupViewModel: LicenseLookupViewModel by ViewModelLazy(LicenseLookupViewModel::class, {
        requireActivity().viewModelStore
    }, { requireActivity().defaultViewModelProviderFactory }, { requireActivity().defaultViewModelCreationExtras })

    /** The list of lookup fields; the view model owns it. */
    val fieldAdapter: FieldAdapter
        get() = lookupViewModel.sessionHolder
}
