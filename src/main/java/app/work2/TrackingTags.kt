/*
 * Holds one log tag, built by WorkLogger.tagWithPrefix when the companion first loads.
 */
package app.work2

import app.worklog.WorkLogger

abstract class TrackingTags {
    companion object {
        @JvmField
        val tag: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
