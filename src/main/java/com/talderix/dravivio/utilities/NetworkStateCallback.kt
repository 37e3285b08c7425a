/*
 * Tracks connectivity in isOnline, which starts false and is updated from ConnectivityManager
 * callbacks through postValue. onAvailable posts true only when the new network is the active one,
 * so connectivityManager must be assigned for it ever to become true. onLost posts false when the
 * lost network was active or when no active network remains.
 */
package com.talderix.dravivio.utilities

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData
import connectivity.OnNetworkStateChangedListener

class NetworkStateCallback(
    val listener: OnNetworkStateChangedListener
) : ConnectivityManager.NetworkCallback() {

    val isOnline: MutableLiveData<Boolean> = MutableLiveData()

    var connectivityManager: ConnectivityManager? = null

    init {
        isOnline.value = false
    }

    override fun onAvailable(network: Network) {
        if (connectivityManager?.activeNetwork == network) {
            isOnline.postValue(true)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        if (connectivityManager?.activeNetwork != network && connectivityManager?.activeNetwork != null) {
            return
        }
        isOnline.postValue(false)
    }


}
