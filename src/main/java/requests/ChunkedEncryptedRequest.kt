package requests

/**
 * A request whose form ids and encrypted customer ids go into the User-Agent header
 * (RetrofitApiClient), and whose JSON body can be cut into chunks for the failure report.
 */
interface ChunkedEncryptedRequest {
    fun getFormIDS(): String?

    fun getEncryptedCIDS(): String?

    fun getChunkedJsonString(json: String, chunkSize: Int): List<String> = json.chunked(chunkSize)
}
