package app.ui2

/** The PDF page's "try again" after a failed open: loads the document once more. */
class ReloadAction(val fragment: PdfViewerFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        fragment.startLoading()
        return Unit
    }
}
