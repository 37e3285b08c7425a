/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's ListClickListener.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import app.context.AppContext
                val viewModel = (target as DelegateInitializer).viewModel as ObleTroViewModel
                trail.i(stops?.stops?.get(position))
                if (currentList.d()?.size == 1) {
                    currentList.k(emptyList())
                    val tempList = currentList.d()?.filterIndexed { index, composite -> index != position }
                    if (currentList.d()?.let { position == it.size - 1 } == true && newList != null) {
                    currentList.k(newList)
                val viewModel = (target as DelegateInitializer).viewModel as TelvoNexViewModel
                viewModel.state.k(viewModel.gameFormsFlow.value[position])
                viewModel.selectedIndex.k(position)
                if (AppContext.isInitialized() && DataManager(AppContext.getContext()).shouldLogData()) {
                    viewModel.selectedItem.k(selectedItem)
                val viewModel = (target as DelegateInitializer).viewModel as SelectionViewModel
                viewModel.selectedLiveData.k(position)
                val adapter = target as DataBoundAdapter
                val viewModel = adapter.viewModel as CustomerDetailViewModel
                viewModel.statusMessage.k(
                val adapter = target as DataBoundAdapter
                val viewModel = adapter.viewModel as CustomerSelectionViewModel
                if (AppContext.isInitialized() && DataManager(AppContext.getContext()).shouldLogData()) {
                    viewModel.selectedCustomerState.k(customer)
                val viewModel = (target as DelegateInitializer).viewModel as ConfigViewModel
                if (AppContext.isInitialized() && DataManager(AppContext.getContext()).shouldLogData()) {
                viewModel.pending.k(position)
                if (AppContext.isInitialized() && DataManager(AppContext.getContext()).shouldLogData()) {
                viewModel.clickPosition.k(position)
                val viewModel = (target as DelegateInitializer).viewModel as MapFeatureEditor
                viewModel.selectedFeature.k(viewModel.fieldNames[position])
                val currentList = viewModel.questions
*/
