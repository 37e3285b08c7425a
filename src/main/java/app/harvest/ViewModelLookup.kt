/*
 * Supplies, by kind, the activity's ViewModelStore (0), its default creation extras (1), or
 * otherwise the fragment itself.
 */
package app.harvest

class ViewModelLookup(
    private val kind: Int,
    private val fragment: FormFragment
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            else -> return fragment
        }
    }
}
