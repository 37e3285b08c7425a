/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HarvestFilterObserver.kt that the buildable HarvestFilterObserver.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HarvestFilterObserver.kt:24
                val viewModel = owner.getViewModel()
// --- HarvestFilterObserver.kt:26
                val pageTitles = viewModelPages.map { it.getTitle() }
// --- HarvestFilterObserver.kt:33
                    // alone.
                    val filterTitles = filterOptions.mapNotNull { it.getTitle() }
// --- HarvestFilterObserver.kt:41
                val currentBinding = owner.getBinding()
// --- HarvestFilterObserver.kt:45
                        recyclerView.setAdapter(owner.getViewModel().getFilterAdapter().getValue())
// --- HarvestFilterObserver.kt:62
            else -> {
// --- HarvestFilterObserver.kt:65
                    val viewModel = owner.getViewModel()
// --- HarvestFilterObserver.kt:73
                        filterOption = filterOptions.find { it.getTitle() == selectedTitlesList?.get(p0) }
// --- HarvestFilterObserver.kt:76
                        val config = owner.getConfig()
                        val allPages = config?.getPages()
// --- HarvestFilterObserver.kt:82
                                it.getName() == "DraviVioENotchPage" || it.getPageClass() == "DraviVioENotchPage"
// --- HarvestFilterObserver.kt:90
                                (owner.getActivity() as MainActivity)
// --- HarvestFilterObserver.kt:95
                        val config2 = owner.getConfig()
                        val allPages2 = config2?.getPages()
                        val matchedPage = allPages2?.firstOrNull { it.getTitle() == viewModel.getPageTitleAt(p0) }
// --- HarvestFilterObserver.kt:101
                        // and case 1 runs SuspendTask on the record first.
// --- HarvestFilterObserver.kt:104
                        val getFormResponse = owner.dataManager()
                            .getGameCheckFormsById(indexedRequest?.getFormId())
// --- HarvestFilterObserver.kt:109
                            owner.lifecycleScope.launch(
                                block = ActionCoroutine(owner, indexedRequest, getFormResponse, handleYes, handleNo, null, 1)
*/
