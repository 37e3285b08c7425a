package requests;

import java.util.List;

import json.JsonChunker;

/**
 * A back-end request that names the customers (encrypted ids) and forms it is about. The Retrofit
 * client puts both into the user agent, and logs the request body in chunks.
 */
public interface ChunkedEncryptedRequest {
    String getEncryptedCIDS();

    String getFormIDS();

    /** The JSON body cut into pieces of at most chunkSize characters. */
    default List<String> getChunkedJsonString(String json, int chunkSize) {
        return JsonChunker.chunk(this, json, chunkSize);
    }
}
