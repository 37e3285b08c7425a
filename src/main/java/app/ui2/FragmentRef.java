package app.ui2;

/**
 * Holds a reference to a SearchFragment.
 */
public final class FragmentRef {
    public final SearchFragment fragment;

    public FragmentRef(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
