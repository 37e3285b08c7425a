package com.sytenix.http.internal

import com.sytenix.httpcore.FilePart
import com.sytenix.httpcore.Request
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID

/**
 * A class that extends [Request], providing an internal implementation of the HTTP request.
 *
 * @property okHttpRequest The underlying OkHttp request.
 * @property fileParts The list of file parts, empty if there are none.
 */
internal class RequestImpl(
  internal val okHttpRequest: okhttp3.Request,
  override val fileParts: List<FilePart> = emptyList()
) : Request() {

  override val url: String by lazy { okHttpRequest.url.toStringNoParameters() }

  /**
   * A form body takes precedence, and then query parameters are ignored. Each query pair becomes
   * one Parameter in order, so a repeated name keeps all its values. A name given without a
   * value becomes "".
   */
  override val parameters: List<Parameter> by lazy {
    val body = okHttpRequest.body
    if (body is FormBody) {
      (0 until body.size).map { Parameter(body.name(it), body.value(it)) }
    } else {
      (0 until okHttpRequest.url.querySize).map {
        Parameter(okHttpRequest.url.queryParameterName(it), okHttpRequest.url.queryParameterValue(it) ?: "")
      }
    }
  }

  override val headers: List<Header> by lazy {
    okHttpRequest.headers.map { Header(it.first, it.second) }
  }

  override val method: Method by lazy { okHttpRequest.method.toRequestMethod() }

  override fun newBuilder(): Request.Builder = Builder(this)

  /**
   * A class that extends [Request.Builder], providing an internal implementation
   * for building requests.
   */
  internal class Builder(private val request: RequestImpl? = null) : Request.Builder() {
    // Starting from the existing OkHttp builder carries over its headers and method.
    private val okHttpRequestBuilder: okhttp3.Request.Builder =
      request?.okHttpRequest?.newBuilder() ?: okhttp3.Request.Builder()
    // The URL is taken without its query, and build() adds the parameters back, so copying a
    // request does not repeat its query.
    private var url: String? = request?.url
    private var method = request?.method ?: Method.Get
    private val parameters: MutableList<Parameter> = request?.parameters?.toMutableList() ?: arrayListOf()
    private var postRequestBody = request?.okHttpRequest?.body
    private val fileParts: MutableList<FilePart> = request?.fileParts?.toMutableList() ?: arrayListOf()

    override fun url(url: String): Request.Builder = apply {
      this.url = url
    }

    override fun addHeader(name: String, value: String): Request.Builder = apply {
      okHttpRequestBuilder.addHeader(name, value)
    }

    override fun removeHeader(name: String): Request.Builder = apply {
      okHttpRequestBuilder.removeHeader(name)
    }

    override fun removeParameter(name: String): Request.Builder = apply {
      parameters.removeAll { it.name == name }
    }

    override fun addParameter(name: String, value: String): Request.Builder = apply {
      parameters.add(Parameter(name, value))
    }

    override fun addParameters(parameters: Iterable<Parameter>): Request.Builder = apply {
      this.parameters.addAll(parameters)
    }

    override fun head(): Request.Builder = apply {
      method = Method.Head
      // OkHttp rejects a body on HEAD, so null is required here.
      okHttpRequestBuilder.method("HEAD", null)
    }

    // Only the method changes; build() picks the body from the parameters or the body already set.
    override fun post(): Request.Builder = apply {
      method = Method.Post
    }

    override fun setHeader(name: String, value: String): Request.Builder = apply {
      okHttpRequestBuilder.header(name, value)
    }

    override fun post(name: String, filename: String, data: ByteArray, contentType: String?): Request.Builder =
      apply {
        method = Method.Post
        // we currently only support 1 file part
        fileParts.clear()
        fileParts.add(FilePart(name, contentType, filename, data))
        // A random boundary makes a clash with the file bytes very unlikely.
        val boundary: String = UUID.randomUUID().toString()
        val requestBody = MultipartBody.Builder(boundary)
        requestBody.setType(MultipartBody.FORM)
        requestBody.addFormDataPart(
          name,
          filename,
          data.toRequestBody(contentType = contentType?.toMediaType())
        )
        postRequestBody = requestBody.build()
      }

    override fun post(rawData: ByteArray, contentType: String): Request.Builder = apply {
      method = Method.Post
      postRequestBody = rawData.toRequestBody(contentType.toMediaType())
    }

    // Replaces any body set earlier with a form body built from the given parameters.
    private fun post(parameters: Iterable<Parameter>): Builder = apply {
      method = Method.Post
      val formBodyBuilder = FormBody.Builder()
      parameters.forEach {
        formBodyBuilder.add(it.name, it.value)
      }
      postRequestBody = formBodyBuilder.build()
    }

    override fun addHeader(header: Header): Request.Builder = apply {
      okHttpRequestBuilder.addHeader(header.name, header.value)
    }

    override fun addHeaders(headers: Iterable<Header>): Request.Builder = apply {
      headers.forEach(::addHeader)
    }

    override fun addParameter(parameter: Parameter): Request.Builder = apply {
      parameters.add(parameter)
    }

    override fun build(): Request {
      val url = this.url
      if (url.isNullOrEmpty()) {
        throw IllegalStateException("URL must not be empty.")
      }
      // The bare URL is set first. The POST branches keep it, and GET and HEAD overwrite it with
      // the query. An invalid URL throws IllegalArgumentException.
      okHttpRequestBuilder.url(url)

      when (method) {
        Method.Unknown -> error("Request method must not be Unknown.")

        Method.Get -> {
          // GET parameters are added to the URL. If the URL exceeds 2047 bytes, the parameters
          // are sent in a POST body instead.
          val urlWithQueryParameters = url.toUrlWithQueryParameters(parameters)
          // The byte count uses UTF-8. After post(parameters), the method is Post and the URL
          // stays without a query.
          if (urlWithQueryParameters.toString().toByteArray().size > 2047) {
            post(parameters)
            checkNotNull(postRequestBody) { "Request body for POST request not defined" }
            okHttpRequestBuilder.post(postRequestBody!!)
          } else {
            okHttpRequestBuilder.url(urlWithQueryParameters)
          }
        }

        Method.Head -> {
          // HEAD parameters are added to the URL
          val urlWithQueryParameters = url.toUrlWithQueryParameters(parameters)
          okHttpRequestBuilder.url(urlWithQueryParameters)
        }

        Method.Post -> {
          // Send the parameters as a form body unless a non-form request body is set
          if ((postRequestBody == null || postRequestBody is FormBody) && parameters.isNotEmpty()) {
            post(parameters)
            // post(parameters) has just assigned a FormBody.
            okHttpRequestBuilder.post(postRequestBody as FormBody)
          } else if (postRequestBody is MultipartBody) {
            okHttpRequestBuilder.post(postRequestBody!!)
          } else {
            // A POST with no body and no parameters fails here with IllegalStateException.
            checkNotNull(postRequestBody) { "Request body for POST request not defined" }
            okHttpRequestBuilder.post(postRequestBody!!)
          }
        }
      }
      // fileParts is passed on so a later newBuilder() still sees the file part.
      return RequestImpl(okHttpRequest = okHttpRequestBuilder.build(), fileParts = fileParts)
    }

    /**
     * Extension function to convert a [String] to a [HttpUrl] with the provided parameters.
     * All the name and value pairs are encoded once, even if they contain '%'.
     *
     * @param queryParameters the query parameters to be added to the URL
     * @return a [HttpUrl] with the provided parameters
     */
    private fun String.toUrlWithQueryParameters(queryParameters: Iterable<Parameter>): HttpUrl {
      val url = this
      // Parameters are appended after any query already in the string, not merged with it.
      return url.toHttpUrl().newBuilder().apply {
        queryParameters.forEach {
          addQueryParameter(it.name, it.value)
        }
      }.build()
    }
  }
}
