package app.http.json

import android.support.v4.media.session.b_2
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import app.flow.k_2
import da.L_2
import da.MediaType
import ta.Buffer
import za.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class JsonRequestBodyConverter<T>(
    val gson: Gson,
    val adapter: TypeAdapter<T>,
)  : Converter<T, Any> {
    override fun convert(value: T): Any {
        val buffer = Buffer()
        val writer = OutputStreamWriter(k_2(buffer), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the JSON writer and the OutputStreamWriter into the buffer. Reading
        // before this could miss characters still held in the writers.
        jsonWriter.close()
        return L_2(MEDIA_TYPE, buffer.readByteString(buffer.size))
    }

    companion object {
        /**
         * Declares UTF-8, which matches the charset the writer above encodes with.
         */
        val MEDIA_TYPE: MediaType = b_2.m("application/json; charset=UTF-8")
        val UTF_8: Charset = Charset.forName("UTF-8")
    }
}
