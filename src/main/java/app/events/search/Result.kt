package app.events.search

/** Progress of a search from the WMA filter dialog: running, done, or failed with a message. */
sealed class Result {
    object Loading : Result()

    object Success : Result()

    class Error(val message: String) : Result()
}
