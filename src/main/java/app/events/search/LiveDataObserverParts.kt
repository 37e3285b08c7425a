/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's LiveDataObserver.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import app.checkin.WMAFilterRecyclerViewAdapter
                    searchFragment.binding.summaryLabel.text = searchFragment.viewModel.summaryText()
            1 -> searchFragment.binding.filterToggle.isChecked = value as Boolean
                val list = searchFragment.viewModel.filterSource.value
                    (searchFragment.binding.filterRecycler.adapter as WMAFilterRecyclerViewAdapter).setLocations(paths) // Update adapter data
                        searchFragment.binding.searchField.text.clear()
                searchFragment.binding.primaryText.text = it
                searchFragment.binding.secondaryText.text = it
*/
