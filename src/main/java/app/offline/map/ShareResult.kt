package app.offline.map

/** The outcome of sharing a waypoint feature with the signed-in customer. */
enum class ShareResult {
    Success,
    Failure,
    AlreadyAdded
}
