package app.profile

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui2.PageFragment

/**
 * The customer profile page (PageFragmentFactory.CUSTOMER_PROFILE). Only what its id-type spinner
 * (app.harvest.SpinnerSelectionListener, any mode other than 0 and 1) uses is declared here.
 */
class ProfileFragment : PageFragment() {
    val profileViewModel: ProfileViewModel by viewModels()
}

/** State of the profile page. */
class ProfileViewModel : ViewModel() {
    /** The customer id type picked in the page's spinner (a code table value id). */
    val customerIdType = MutableLiveData<Int>()
}
