package app.events.search

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Action 0 validates the lookup form and then starts loading. Any other value dismisses the
 * dialog.
 */
class ClickActionListener(private val fragment: CustomerSearchFragment, val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {

    when (action) {
        0 -> {
            if (!fragment.binding.customerLookupView.isSearchReady()) {
                (fragment.activity as MainActivity).showErrorDialog(
                    "Error in Form",
                    "Please Check all Entries for Errors:\n" + fragment.binding.customerLookupView.getErrors(),
                    false
                )
            } else {

                fragment.lifecycleScope.launch(Dispatchers.IO
                ) {
                    // Uses postValue because this runs on an IO thread.
                    fragment.isLoadingLiveData.postValue(true)
                }
            }
        }

        else -> {
            fragment.dismiss()
        }
    }
}
}
