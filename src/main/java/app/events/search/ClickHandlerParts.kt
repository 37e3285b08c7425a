/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's ClickHandler.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
                searchFragment.utilities.hideActivityKeyboard(searchFragment.activity as MainActivity)
                searchFragment.binding.searchField.clearFocus()
                searchFragment.refreshResults()
                searchFragment.binding.searchField.text.clear()
                searchFragment.binding.searchField.clearFocus()
                searchFragment.viewModel.resetFilter()
*/
