package app.security

/**
 * One bird of the bird-trail checklist, a row of the TrialCheckListPojo table (columns id, name).
 */
data class Trial(
    val id: String,
    val name: String,
) : java.io.Serializable {
    /** The bird's page key as the observation list takes it (its species code): the row's id. */
    val url: String
        get() = id
}
