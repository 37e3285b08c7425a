/*
 * Holds the web page screen's enabled, loading and message states as LiveData. The web view client
 * sets loading.
 */
package app.webview

import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel
import com.talderix.dravivio.services.SyncManager

class WebPageViewModel : AppViewModel() {


    val enabled = MutableLiveData(false)
    val loading = MutableLiveData(false)

    val message = MutableLiveData<String?>()

    /** State of the sync the page started (after a purchase), fed by SyncManager.getFlow. */
    val syncStatus = MutableLiveData<SyncManager.SyncState>()

    /** True once the customer of a completed order has been synced. */
    val orderSynced = MutableLiveData<Boolean>()

    /** The URL the page navigated to last. */
    val currentUrl = MutableLiveData<String?>()

    fun setCurrentUrl(url: String?) {
        currentUrl.postValue(url)
    }
}
