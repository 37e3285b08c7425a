// Stand-in for the mapping SDK's class FileDownloadTask.
package com.sytenix.httpcore

public open class FileDownloadTask
