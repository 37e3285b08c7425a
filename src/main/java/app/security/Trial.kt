package app.security

/**
 * One bird of the bird-trail checklist, a row of the TrialCheckListPojo table, keyed by name.
 */
data class Trial(
    val name: String,
)
