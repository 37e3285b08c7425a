/*
 * Helpers for the internal HTTP layer: one turns a network challenge response into a credential or
 * throws, the other copies a public request into an internal client request with the user agent
 * set.
 */
package com.sytenix.httpcore.internal

import com.sytenix.exceptions.OperationCancelledException
import com.sytenix.httpcore.BaseRequest
import com.sytenix.httpcore.authentication.NetworkAuthenticationChallenge
import com.sytenix.httpcore.authentication.NetworkAuthenticationChallengeResponse
import com.sytenix.httpcore.authentication.NetworkCredential
import com.sytenix.internal.UserAgent

/**
 * Only ContinueWithCredential yields a value; Cancel throws an OperationCancelledException caused
 * by the challenge's cause, ContinueAndFail rethrows that cause itself, and
 * ContinueAndFailWithError throws the response's error.
 */
internal fun NetworkAuthenticationChallengeResponse.getCredentialOrThrow(
    authenticationChallenge: NetworkAuthenticationChallenge
): NetworkCredential =
    when (this) {
        is NetworkAuthenticationChallengeResponse.ContinueWithCredential ->
            credential
        is NetworkAuthenticationChallengeResponse.Cancel ->
            throw OperationCancelledException("User cancelled authentication challenge")
                .initCause(authenticationChallenge.cause)
        is NetworkAuthenticationChallengeResponse.ContinueAndFail ->
            throw authenticationChallenge.cause
        is NetworkAuthenticationChallengeResponse.ContinueAndFailWithError ->
            throw error
    }

internal fun BaseRequest.toHttpClientRequest(): HttpClientRequest {
    // Each request field is copied as given; only the user agent comes from elsewhere, as the
    // string form of UserAgent.
    val httpClientRequest = HttpClientRequest.Builder(url)
        .parameters(parameters)
        .httpOperation(httpOperation)
        .contentType(contentType)
        .rawData(rawData)
        .fileParts(fileParts)
        .headers(headers)
        .userAgent(UserAgent.toString())
        .build()
    return httpClientRequest
}
