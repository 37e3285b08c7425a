/*
 * Returns, on each call, part of the hosting activity's view-model setup picked by variant: its
 * ViewModelStore, its default creation extras, or its default provider factory for any other
 * value.
 */
package app.harvest

internal class ActivityViewModelAccessor(
    private val fragment: HarvestReportFragment,
    private val variant: Int,
) : Function0<Any> {
    /**
     * The activity is looked up at call time, and requireActivity throws if the fragment is not
     * attached.
     */
    override fun invoke(): Any =
        when (variant) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }
            1 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
                fragment.requireActivity().viewModelStore
            }
            3 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
}
