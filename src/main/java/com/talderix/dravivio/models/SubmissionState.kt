/*
 * Mutable holder for submission flags, attempt count and response data, each starting empty, false
 * or zero.
 */
package com.talderix.dravivio.models

class SubmissionState {
    var submitted: Boolean = false
    var alreadySubmitted: Boolean = false
    var attempt: Int = 0
    var response: Map<String, Any> = mapOf()
}
