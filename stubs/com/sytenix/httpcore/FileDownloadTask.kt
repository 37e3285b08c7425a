// Stand-in for the mapping SDK's FileDownloadTask: a file download made as a series of requests;
// the request in flight is currentRequest.
package com.sytenix.httpcore

import com.sytenix.ArcGISEnvironment
import java.io.File

public open class FileDownloadTask(public val url: String, public val file: File) {
    internal var currentRequest: BaseRequest? = BaseRequest(url)

    /** Downloads the whole file (the stand-in does not split it into ranges). */
    internal suspend fun handleRangeDownload(request: BaseRequest) {
        val result = ArcGISEnvironment.arcGISHttpClient.download(request.url, file)
        request.associatedCoreRequest?.handleResponse(if (result.isSuccess) 200 else 0, null, result.exceptionOrNull())
    }
}
