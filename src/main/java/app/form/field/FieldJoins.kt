package app.form.field

/** The click on a document row of the licence details (mode 0 terms, 1 licence document, 2 harvest grounds, 3 shellfish grounds). */
typealias DownloadMapContinuation = ActionClickListener
