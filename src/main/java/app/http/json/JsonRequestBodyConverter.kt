/*
 * Serializes a value to JSON with the given Gson TypeAdapter into an in-memory buffer. The bytes
 * become an OkHttp request body tagged as UTF-8 JSON.
 */
package app.http.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class JsonRequestBodyConverter<T>(
    val gson: Gson,
    val adapter: TypeAdapter<T>,
)  : Converter<T, Any> {
    override fun convert(value: T): Any {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the OutputStreamWriter, so no buffered characters are missing from the
        // buffer.
        jsonWriter.close()
        // Reads every byte written so far.
        return buffer.readByteString(buffer.size).toRequestBody(MEDIA_TYPE)
    }

    companion object {
        val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
        val UTF_8: Charset = Charset.forName("UTF-8")
    }
}
