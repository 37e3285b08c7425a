/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's LocationSearchFragment.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
        binding = SearchBinding.inflate(inflater, container, false)
        val suggestions = viewModel.groupMembers.value?.map { parentEvent ->
                binding?.searchResultsRecyclerView?.applyFilterAndPopulate(newText.toString())
                    binding?.searchResultsRecyclerView?.applyFilterAndPopulate(currentText)
                var startDate = event.eventStartDate.toLocalDateTime()
*/
