package app.security

/**
 * One bird of the bird-trail checklist, a row of the TrialCheckListPojo table (columns id, name).
 */
data class Trial(
    val id: String,
    val name: String,
)
