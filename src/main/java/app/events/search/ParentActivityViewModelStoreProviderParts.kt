/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's ParentActivityViewModelStoreProvider.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
        0 -> owner.requireActivity().getViewModelStore()
        1 -> owner.requireActivity().getDefaultViewModelCreationExtras()
        else -> owner.requireActivity().getDefaultViewModelProviderFactory()
*/
