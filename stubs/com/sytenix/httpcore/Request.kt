// Stand-in for the mapping SDK's public HTTP Request: the URL, parameters, headers, method and file
// parts of a request that interceptors see, and the builder that makes a changed copy.
package com.sytenix.httpcore

public abstract class Request {
    public abstract val url: String
    public abstract val parameters: List<Parameter>
    public abstract val headers: List<Header>
    public abstract val method: Method
    public abstract val fileParts: List<FilePart>

    public abstract fun newBuilder(): Builder

    public data class Parameter(public val name: String, public val value: String)

    public data class Header(public val name: String, public val value: String)

    public enum class Method { Unknown, Get, Head, Post }

    public abstract class Builder {
        public abstract fun url(url: String): Builder
        public abstract fun addHeader(name: String, value: String): Builder
        public abstract fun addHeader(header: Header): Builder
        public abstract fun addHeaders(headers: Iterable<Header>): Builder
        public abstract fun setHeader(name: String, value: String): Builder
        public abstract fun removeHeader(name: String): Builder
        public abstract fun addParameter(name: String, value: String): Builder
        public abstract fun addParameter(parameter: Parameter): Builder
        public abstract fun addParameters(parameters: Iterable<Parameter>): Builder
        public abstract fun removeParameter(name: String): Builder
        public abstract fun head(): Builder
        public abstract fun post(): Builder
        public abstract fun post(name: String, filename: String, data: ByteArray, contentType: String?): Builder
        public abstract fun post(rawData: ByteArray, contentType: String): Builder
        public abstract fun build(): Request
    }
}
