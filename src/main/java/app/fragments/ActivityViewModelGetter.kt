/*
 * Lazily returns the host activity's ViewModelStore for action 0, its default creation extras for
 * 1, and its default ViewModelProvider factory for any other code.
 */
package app.fragments

class ActivityViewModelGetter(val fragment: LicenseViewFragment, val action: Int) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
