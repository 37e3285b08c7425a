/*
 * Base for constraint checks: pairs a tracker with tests of which work needs a condition, which
 * states break it, and a reason code.
 */
package app.events4

import androidx.work.impl.model.WorkSpec as WorkSpecInfo
import androidx.work.impl.constraints.trackers.ConstraintTracker

abstract class ConstraintController(val tracker: ConstraintTracker<*>) {
    abstract fun isConstrained(value: WorkSpecInfo): Boolean
    abstract fun isViolatedBy(state: Any): Boolean
    abstract fun getReasonCode(): Int
}
