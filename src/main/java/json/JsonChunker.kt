package json

/** Cuts a request's JSON into pieces short enough for the logs that keep them. */
object JsonChunker {
    /** The JSON in order, in pieces of at most chunkSize characters; a chunkSize below 1 keeps it whole, null gives none. */
    @JvmStatic
    fun chunk(request: Any?, json: String?, chunkSize: Int): List<String> = when {
        json == null -> emptyList()
        chunkSize < 1 -> listOf(json)
        else -> json.chunked(chunkSize)
    }
}
