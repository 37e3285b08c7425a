package app.ui2;

/**
 * Holds a reference to a PdfViewerFragment.
 */
public final class FragmentRef {
    public final PdfViewerFragment fragment;

    public FragmentRef(PdfViewerFragment fragment) {
        this.fragment = fragment;
    }
}
