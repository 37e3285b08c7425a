package com.sytenix.http.internal

import com.sytenix.ArcGISEnvironment
import com.sytenix.httpcore.BaseRequest
import com.sytenix.httpcore.FileDownloadTask
import com.sytenix.httpcore.Request
import com.sytenix.httpcore.shouldConsume
import com.sytenix.internal.collections.convertToPublic
import com.sytenix.internal.coreextensions.awaitCancellation
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreFileRequest
import com.sytenix.internal.jni.CoreRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Executes the network requests issued by the core.
 */
internal class RtcRequestHandler {

    /**
     * Executes [coreRequest] and hands the result to the corresponding API request.
     */
    suspend fun handleRequest(coreRequest: CoreRequest) {
        // Runs before the download-task branch, so a task's current request also gets the core
        // token, headers and associated core request; an unsupported context or unset
        // currentRequest throws here, outside the catch below.
        val requestToExecute = coreRequest.toApiRequest()
        val requestContext = coreRequest.requestContext
        // A file request belonging to a FileDownloadTask is handled by the task itself.
        if (coreRequest is CoreFileRequest && requestContext is FileDownloadTask) {
            // The core request is not closed by this handler on this path.
            requestContext.handleRangeDownload(requestToExecute)
            return
        }
        // Closes coreRequest once the response or failure has been delivered.
        coreRequest.use {
            try {
                coroutineScope {
                    // cancellationJob is used to handle the cancellation of the network request
                    // if the corresponding coreRequest becomes cancelled
                    val cancellationJob = launch(Dispatchers.IO) {
                        // Suspends until the core side cancels the request.
                        coreRequest.awaitCancellation()
                        val exception =
                            CancellationException("Network request has been cancelled: ${coreRequest.uri}", null)
                        // Cancelling the enclosing scope aborts fetchResponse; the resulting
                        // CancellationException is caught below and delivered as a failure.
                        this@coroutineScope.cancel(exception)
                    }
                    // Perform the network request
                    val result = ArcGISEnvironment.arcGISHttpClient.fetchResponse(requestToExecute)
                    // coroutineScope waits for all children, so without cancelling cancellationJob
                    // this block would not return until the core request was cancelled.
                    try {
                        // handle the response result to the base request
                        requestToExecute.handleResponse(result)
                        // cancellationJob is no longer needed, cancel it to free up resources
                        cancellationJob.cancel()
                    } finally {
                        // if the request should be consumed, close the response body
                        if (requestToExecute.shouldConsume) {
                            // A failed result has no response, so nothing is closed; when
                            // shouldConsume is false the body stays open for the request's
                            // consumer.
                            result.getOrNull()?.close()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Every failure, cancellation included, reaches the request as a failure result
                // instead of propagating; if handleResponse itself threw, it is called again here
                // with that exception.
                requestToExecute.handleResponse(Result.failure(throwable))
            }
        }
    }
}

/**
 * Add `parameter` to parameters: If a parameter with the same name exists, it will be replaced with the new one.
 * If no parameter exists yet by that name, it will be added.
 */
private fun MutableList<Request.Parameter>.addOrReplace(parameter: Request.Parameter) {
    // Names are compared exactly, and only the first match is replaced.
    val existingParameterIndex = indexOfFirst { it.name == parameter.name }
    if (existingParameterIndex >= 0) {
        set(existingParameterIndex, parameter)
    } else {
        add(parameter)
    }
}

/**
 * Applies the provided HTTP headers to the request.
 *
 * @param newHeaders A map of header keys to be added.
 * */
internal fun BaseRequest.applyHttpHeaders(newHeaders: Map<String, String>) {
    // Headers are only added, so existing entries with the same key are not removed.
    newHeaders.forEach { (key, value) ->
        headers.add(Request.Header(key, value))
    }
}

/**
 * Applies the provided token to the request's parameters.
 *
 * @param token The token to be applied to the request.
 */
internal fun BaseRequest.applyTokenToParameters(token: String) {
    // Replacing rather than adding keeps a single token parameter when the request is prepared
    // again.
    val tokenParameter = Request.Parameter("token", token)
    parameters.addOrReplace(tokenParameter)
}

/**
 * Converts the [CoreRequest] to the appropriate API request based on the request context and details.
 *
 * This method serves as a central hub for translating a [CoreRequest] into the appropriate API-level request by:
 * 1. Determining the request's context, which can either be a [BaseRequest] or a [FileDownloadTask].
 * 2. Applying common settings such as authentication tokens and HTTP headers to the request.
 * 3. Creating a new [RtcRequest] via the appropriate factory if no context is found.
 *
 * If the context is a [BaseRequest], the request is used directly, and authentication tokens and headers are applied.
 * If the context is a [FileDownloadTask], the current request from the context is retrieved and modified accordingly.
 * In the absence of a context, the [RtcRequest] factory is used to create a default request.
 *
 * @return The corresponding API request ([BaseRequest]) with necessary configurations applied based on the underlying [CoreRequest].
 * @throws IllegalArgumentException If the request context type is unsupported (i.e., not a [BaseRequest] or [FileDownloadTask]).
 * @throws IllegalStateException If a [FileDownloadTask] is provided but its `currentRequest` is not initialized.
 */
internal fun CoreRequest.toApiRequest(): BaseRequest {
    val requestContext = this.requestContext
    return if (requestContext != null) {
        val request = when (requestContext) {
            is BaseRequest -> requestContext  // Directly use the BaseRequest
            is FileDownloadTask -> {
                // Retrieve the current request from the FileDownloadTask context.
                checkNotNull(requestContext.currentRequest) { "FileDownloadTask: currentRequest not set" }
            }

            else -> throw IllegalArgumentException("Unsupported request context type: $requestContext")
        }
        // Set the associated CoreRequest on the BaseRequest.
        request.associatedCoreRequest = this
        // If the request is authenticated, apply the token to the parameters.
        parameters.at(CoreElement.fromString("token"))?.let { request.applyTokenToParameters(it.valueAsString) }
        request.applyHttpHeaders(headers.convertToPublic())
        request
    } else {
        // A core request with no context gets a newly created API request.
        RtcRequest.create(this)
    }
}
