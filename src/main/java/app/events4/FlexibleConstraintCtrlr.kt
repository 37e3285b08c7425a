/*
 * One controller class covers several constraints, chosen by an integer variant. The variant picks
 * which work-spec field marks work as constrained, how a tracker state is judged, and, by default,
 * the reason code. Network variants expect a NetworkState. All other variants expect a Boolean.
 */
package app.events4

import android.os.Build
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.model.WorkSpec as WorkSpecInfo
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.NetworkType

public class FlexibleConstraintCtrlr private constructor(
    tracker: ConstraintTracker<*>,
    private val variant: Int,
    private val reason: Int,
) : ConstraintController(tracker) {

    constructor(tracker: ConstraintTracker<*>, variant: Int) : this(
        tracker,
        variant,
        when (variant) {
            2 -> 7
            3 -> 7
            4 -> 9
            else -> 6
        },
    )

    /**
     * Battery constructor fixes variant 1 with reason 5, unlike the two-argument form, where
     * variant 1 falls to 6.
     */
    constructor(tracker: BatteryNotLowTracker) : this(tracker, 1, 5)

    override fun isConstrained(value: WorkSpecInfo): Boolean = when (variant) {
        0 -> value.constraints.requiresCharging()
        1 -> value.constraints.requiresBatteryNotLow()
        2 -> value.constraints.requiredNetworkType == NetworkType.CONNECTED
        // TEMPORARILY_UNMETERED counts as unmetered only on API level R or newer. Older devices
        // match UNMETERED alone.
        3 -> value.constraints.requiredNetworkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && value.constraints.requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED)
        else -> value.constraints.requiresStorageNotLow()
    }

    override fun isViolatedBy(state: Any): Boolean = when (variant) {
        // Violated unless the network is both connected and validated.
        2 -> (state as NetworkState).let { !(it.isConnected && it.isValidated) }
        3 -> (state as NetworkState).let { !(it.isConnected && !it.isMetered) }
        else -> !(state as Boolean)
    }

    override fun getReasonCode(): Int = reason
}
