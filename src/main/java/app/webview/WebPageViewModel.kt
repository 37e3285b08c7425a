/*
 * Holds the web page screen's enabled, loading and message states as LiveData. The web view client
 * sets loading.
 */
package app.webview

import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel

class WebPageViewModel : AppViewModel() {


    val enabled = MutableLiveData(false)
    val loading = MutableLiveData(false)

    val message = MutableLiveData<String?>()
}
