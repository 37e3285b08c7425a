/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's SelectionListener.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import app.ui2.BaseFragment
import app.ui2.PdfSearchCoroutine
    constructor(adapter: CodeTableSpinnerAdapter, fragment: BaseFragment, target: Any?, kind: Int) {
                    fragment.lifecycleScope.launch(
                        block = PdfSearchCoroutine(fragment, selectedValue, offlineCheckIns, adapter, spinner, null)
                    )
                fragment.viewModel.selectedValueId.value = adapter.selectedValueId
*/
