/*
 * Controller for work that requires a metered network. It reads a NetworkState and reports reason
 * code 7, the same as the flexible controller's connected and unmetered variants.
 */
package app.events4

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.model.WorkSpec as WorkSpecInfo
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.Logger.tagWithPrefix
import androidx.work.NetworkType

internal class NetworkMeteredController(tracker: ConstraintTracker<*>) : ConstraintController(tracker) {
    override fun isConstrained(value: WorkSpecInfo): Boolean = value.constraints.requiredNetworkType == NetworkType.METERED

    override fun getReasonCode(): Int = 7

    override fun isViolatedBy(state: Any): Boolean {
        val invalidNetworkState = state as NetworkState
        // Violated when there is no connection, or when the connection is unmetered. Only a
        // connected, metered network satisfies the requirement.
        return !invalidNetworkState.isConnected || !invalidNetworkState.isMetered
    }

    internal companion object {
        /**
         * NetworkMeteredController log tag.
         */
        private val TAG = tagWithPrefix("NetworkMeteredCtrlr")
    }
}
