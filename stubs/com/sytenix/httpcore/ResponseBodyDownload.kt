// Stand-in for the mapping SDK's download helper: writes a response body to a file, reporting
// (content length, bytes received so far) as it goes.
package com.sytenix.httpcore

import java.io.File

internal fun Response.Body.downloadToFile(file: File, progress: (Long?, Long) -> Unit) {
    val length = contentLength()
    var received = 0L
    byteStream().use { input ->
        file.outputStream().use { output ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                output.write(buffer, 0, n)
                received += n
                progress(length, received)
            }
        }
    }
}
