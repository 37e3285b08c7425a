package app.di.provider

import android.net.Uri
import androidx.lifecycle.MutableLiveData

/** Hands a deep link to the screens: it becomes the application's pending link. */
class DeeplinkRouter(private val pendingLink: MutableLiveData<Uri?>) {
    fun route(uri: Uri) {
        pendingLink.postValue(uri)
    }
}
