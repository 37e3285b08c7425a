/*
 * Controller for work that requires a non-roaming network. It casts the tracker state to
 * NetworkState and reports reason code 7, like the other network controllers in this package.
 */
package app.events4

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.model.WorkSpec as WorkSpecInfo
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.Logger.tagWithPrefix
import androidx.work.NetworkType

internal class NetworkNotRoamingController(tracker: ConstraintTracker<*>) : ConstraintController(tracker) {
    override fun isConstrained(value: WorkSpecInfo): Boolean = value.constraints.requiredNetworkType == NetworkType.NOT_ROAMING

    override fun getReasonCode(): Int = 7

    override fun isViolatedBy(state: Any): Boolean {
        val invalidNetworkState = state as NetworkState
        // Violated when disconnected or when roaming. A connected, non-roaming network is the only
        // state that passes.
        return !invalidNetworkState.isConnected || !invalidNetworkState.isNotRoaming
    }

    internal companion object {
        /**
         * NetworkNotROamingController log tag
         */
        private val TAG = tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
