/*
 * Returns one of the hosting activity's view model parts, chosen by case index: the store for 0,
 * the default creation extras for 1, and the default factory for any other index.
 */
package app.events.search

class ParentActivityViewModelStoreProvider(private val caseIndex: Int, private val owner: LocationSearchFragment) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        0 -> owner.requireActivity().viewModelStore
        1 -> owner.requireActivity().defaultViewModelCreationExtras
        else -> owner.requireActivity().defaultViewModelProviderFactory
    }
}
