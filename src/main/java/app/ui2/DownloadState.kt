package app.ui2

/**
 * State of a document download shown on a page: Progress, IndeterminateProgress or Finished.
 */
abstract class DownloadState
