/*
 * The DownloadState case for a completed download, carrying the resulting file.
 */
package app.ui2

import java.io.File

internal data class Finished(val file: File) : DownloadState()
