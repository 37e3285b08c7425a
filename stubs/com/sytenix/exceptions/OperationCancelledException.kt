// Stand-in for the mapping SDK's OperationCancelledException.
package com.sytenix.exceptions

public class OperationCancelledException(message: String, cause: Throwable? = null) : java.util.concurrent.CancellationException(message) {
    init { cause?.let { initCause(it) } }
}
