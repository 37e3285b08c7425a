// Stand-in for the mapping SDK's HttpOperation: how a request is sent.
package com.sytenix.httpcore

public enum class HttpOperation { Get, Post, RawPost, MultipartPost, Head }
