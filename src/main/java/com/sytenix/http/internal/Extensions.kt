package com.sytenix.http.internal

import com.sytenix.httpcore.HttpOperation
import com.sytenix.httpcore.Response
import com.sytenix.httpcore.downloadToFile
import com.sytenix.httpcore.internal.HttpClientRequest
import com.sytenix.internal.jni.CoreFileRequest
import com.sytenix.internal.jni.CoreHTTPOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request as OkHttpRequest
import okhttp3.Request.Builder as RequestBuilder
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException
import java.util.UUID

/** This function returns the [HttpOperation] for a corresponding [CoreHTTPOperation]. */
internal fun CoreHTTPOperation.convertToPublic(): HttpOperation =
    when (this) {
        CoreHTTPOperation.GET -> HttpOperation.Get
        CoreHTTPOperation.POST -> HttpOperation.Post
        CoreHTTPOperation.RAWPOST -> HttpOperation.RawPost
        CoreHTTPOperation.MULTIPARTPOST -> HttpOperation.MultipartPost
        else -> TODO("CoreHTTPOperation enum not implemented")
    }


/** The status code passed back when a request has failed and cannot be recovered. */
internal const val HTTP_STATUS_CODE_FAILED_NONRECOVERABLE: Int = -1

/**
 * Measured in bytes of the URL after query parameters are encoded, so a GET whose URL comes to
 * 2048 bytes is sent as a form POST instead.
 */
internal const val MAX_BYTE_LENGTH_URL_GET: Int =
    2047 // The maximum byte length of a GET url, longer requests are sent as POST

/**
 * The status code indicating success.
 */
internal const val HTTP_STATUS_CODE_SUCCESS: Int = 200

/** No E-Tag value (the empty string).
 **/
internal const val HTTP_NO_ETAG: String = ""


/** Functions to convert a [HttpClientRequest] to an [OkHttpRequest]. */
private fun HttpClientRequest.createMultipartPost(): OkHttpRequest {
    // A fresh random boundary for each request makes it unlikely to match bytes inside a part.
    val multipartBuilder = MultipartBody.Builder(UUID.randomUUID().toString())
    multipartBuilder.setType(MultipartBody.FORM)
    parameters.forEach { param ->
        multipartBuilder.addFormDataPart(param.name, param.value)
    }

    fileParts.forEach { part ->
        val contentType: MediaType? = part.contentType?.toMediaTypeOrNull()
        // toMediaTypeOrNull gives null for a missing or unparsable type, so that part goes out
        // without a Content-Type.
        multipartBuilder.addFormDataPart(
            part.name, part.filename, part.data.toRequestBody(contentType)
        )
    }

    val requestBuilder = RequestBuilder()
    requestBuilder.url(url)
    // addHeader appends, so every header with a repeated name is sent rather than replaced.
    headers.forEach {
        requestBuilder.addHeader(
            it.name, it.value
        )
    }

    // building the multipart body fails if it has no parts
    requestBuilder.post(multipartBuilder.build())
    return requestBuilder.build()
}

private fun HttpClientRequest.createPost(): OkHttpRequest {
    val fb = FormBody.Builder()
    parameters.map { param ->
        fb.add(param.name, param.value)
    }

    val requestBuilder = RequestBuilder()
    requestBuilder.url(url)
    headers.forEach {
        requestBuilder.addHeader(
            it.name, it.value
        )
    }

    requestBuilder.post(fb.build())
    return requestBuilder.build()
}

private fun HttpClientRequest.createRawPost(): OkHttpRequest {
    // A null rawData is sent as an empty body because OkHttp's post needs a non-null body.
    val bytes = rawData ?: byteArrayOf()
    val requestBuilder = RequestBuilder()
    requestBuilder.url(url)
    headers.forEach {
        requestBuilder.addHeader(
            it.name, it.value
        )
    }

    requestBuilder.post(
        bytes.toRequestBody(contentType.toMediaTypeOrNull())
    )
    return requestBuilder.build()
}

/**
 * An extension function used for retrieving the status code of a [Response] result.
 */
internal fun Result<Response>.getStatusCode(): Int {
    // A failed result has no response, its status code is recoverable.
    return getOrNull()?.code ?: HTTP_STATUS_CODE_FAILED_RECOVERABLE
}

/** The value of [getStatusCode] to use when there is no response.
 **/
internal const val HTTP_STATUS_CODE_FAILED_RECOVERABLE: Int = 0

/**
 * An extension function used for downloading a [File].
 * The body of the [response] is written to the file path of this [CoreFileRequest]
 * and the result is passed back with [CoreFileRequest.handleResponseWithResponse].
 * @param response the [Response] to be downloaded
 * @param progressListener notified of the download progress, if not null
 */
internal suspend fun CoreFileRequest.handleFileDownload(
    response: Response, progressListener: ((Long?, Long) -> Unit)?
) {
    // download to the file path specified in the request on the IO dispatcher
    withContext(Dispatchers.IO) {
        // get the response body
        val body: Response.Body? = response.body

        var exception: Throwable? = null
        var downloadFile: File? = null

        try {
            val savePath = File(this@handleFileDownload.filePath)
            // A missing parent directory ends the download with the non-recoverable status.
            if (savePath.parentFile?.exists() != true) throw IllegalStateException("File download path does not exist: ${savePath.parentFile}")

            // A response without a body reports 0 bytes to receive.
            this@handleFileDownload.totalBytesToReceive = body?.contentLength() ?: 0L

            // The temp file sits in the same directory as the target so the final renameTo stays
            // within one directory.
            downloadFile = File.createTempFile(savePath.name, null, savePath.parentFile)

            body?.downloadToFile(downloadFile) { contentLength, bytesReceived ->
                progressListener?.invoke(contentLength, bytesReceived)
                this@handleFileDownload.currentBytesReceived = bytesReceived
            }

            // renameTo reports failure by returning false, not by throwing. After a successful
            // rename the later delete finds nothing; after any failure it removes the partial temp
            // file.
            if (!downloadFile.renameTo(savePath)) throw IOException("Failed to rename temporary download file.")
        } catch (e: Throwable) {
            // handle error
            exception = e
        }

        // Delete the temp file if it is still there
        downloadFile?.delete()

        // pass back the response
        val mediaType = body?.contentType()
        // Any failure reports -1 whatever the server code was; rawData is empty because the body
        // went to the file.
        if (exception == null) handleResponseWithResponse(
            request = null,
            rawData = "",
            contentType = mediaType,
            statusCode = response.code,
            exception = null,
            headers = null
        )
        else handleResponseWithResponse(
            request = null,
            rawData = "",
            contentType = mediaType,
            statusCode = HTTP_STATUS_CODE_FAILED_NONRECOVERABLE,
            exception = exception,
            headers = null
        )
    }
}

/**
 * Adds a list of headers to a headers builder
 * @param httpHeaders a list of HttpClientHeader mapping
 */
private fun RequestBuilder.headers(httpHeaders: Map<String, String>): RequestBuilder {
    httpHeaders.forEach {
        addHeader(it.key, it.value)
    }
    return this
}

/**
 * Create an [OkHttpRequest] out of a [HttpClientRequest].
 */
internal fun HttpClientRequest.toOkHttp(): OkHttpRequest {
    return if (httpOperation == HttpOperation.RawPost) {
        createRawPost()
    } else if (httpOperation == HttpOperation.MultipartPost) {
        createMultipartPost()
    } else if (httpOperation == HttpOperation.Post) {
        createPost()
    } else if (httpOperation == HttpOperation.Head) {
        val requestBuilder = RequestBuilder()
        // HEAD takes no body, so null is passed.
        requestBuilder.method(
            "HEAD", null
        )
        requestBuilder.url(url)

        headers.forEach {
            requestBuilder.addHeader(
                it.name, it.value
            )
        }

        return requestBuilder.build()
    } else {
        // Parameters are appended as encoded query parameters after any already present in url.
        val urlBuilder = "${this.url}".toHttpUrl().newBuilder()
        val httpUrl: HttpUrl = urlBuilder
            .apply {
                parameters.forEach {
                    addQueryParameter(it.name, it.value)
                }
            }.build()
        // toByteArray counts UTF-8 bytes, not characters. The POST fallback uses the original url
        // and carries the parameters in a form body.
        return if (httpUrl.toString().toByteArray().size > MAX_BYTE_LENGTH_URL_GET) {
            // The url is too long - POST it instead
            createPost()
        } else {
            val requestBuilder = RequestBuilder()
            headers.forEach {
                requestBuilder.addHeader(
                    it.name, it.value
                )
            }
            requestBuilder.url(httpUrl)
                .build()
        }
    }
}
