/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HarvestReportFragment.kt that the buildable HarvestReportFragment.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HarvestReportFragment.kt:20
import app.callbacks.ParcelableUtils
// --- HarvestReportFragment.kt:38
import com.talderix.dravivio.utilities.createDialog
import com.talderix.dravivio.utilities.showStyledAlert
// --- HarvestReportFragment.kt:50
    private val harvestViewModel: FormViewModel2 by viewModels { formViewModelFactory }
    private val popupViewModel: ConfirmationViewModel by viewModels()
// --- HarvestReportFragment.kt:54
    private var formResponse: GetFormConfigurationResponse? = null
    private var harvestTag: HarvestTag? = null
    private var feralSwineForm = false
    private var feedback = false
    private var exemptHunterCredentials: ExemptHunterCredentials? = null
    private var wmaFormInfo: WmaInfo? = null
// --- HarvestReportFragment.kt:63
    private var showFeralSwinePopup = true
// --- HarvestReportFragment.kt:79
                    )
// --- HarvestReportFragment.kt:89
    private fun showFormFragment(errorQuestionIds1: List<Int>?) {
// --- HarvestReportFragment.kt:120
                )
// --- HarvestReportFragment.kt:151
    private val resumeSubmissionId: String?
        get() {
// --- HarvestReportFragment.kt:165
    private fun submitHarvestReport() {
// --- HarvestReportFragment.kt:173
                return
// --- HarvestReportFragment.kt:183
                )
// --- HarvestReportFragment.kt:189
            return
// --- HarvestReportFragment.kt:199
        val customerString = fragment.harvestViewModel.selectedCustomerId.value.toString()
// --- HarvestReportFragment.kt:209
                    model.realmManager.unmanagedCopy(existingRequest0)
                else
// --- HarvestReportFragment.kt:264
                    false,
// --- HarvestReportFragment.kt:268
                )
// --- HarvestReportFragment.kt:278
                        false,
// --- HarvestReportFragment.kt:281
                    )
// --- HarvestReportFragment.kt:295
                fragment.binding.questionList.scrollToPosition(index)
// --- HarvestReportFragment.kt:306
    private suspend fun submitHarvestRecord(
// --- HarvestReportFragment.kt:317
                false,
                null,
// --- HarvestReportFragment.kt:321
            )
// --- HarvestReportFragment.kt:329
            return
// --- HarvestReportFragment.kt:337
                )
// --- HarvestReportFragment.kt:389
                            context,
// --- HarvestReportFragment.kt:392
                        )
// --- HarvestReportFragment.kt:402
                else -> {
// --- HarvestReportFragment.kt:436
                    harvestTag = it
// --- HarvestReportFragment.kt:439
                    exemptHunterCredentials = it
// --- HarvestReportFragment.kt:442
                    wmaFormInfo = it
// --- HarvestReportFragment.kt:463
                activity = activity,
                formName,
// --- HarvestReportFragment.kt:487
        binding = ScrollableFormBaseBinding.inflate(
// --- HarvestReportFragment.kt:490
            false
        )
// --- HarvestReportFragment.kt:497
            val spinner: Spinner = binding.gardeVikCidSpinner
// --- HarvestReportFragment.kt:501
            )
// --- HarvestReportFragment.kt:518
                val customers = dataManager.customers.toFilteredListCodeTable { (key, firstName, lastName, _) ->
                    key in applicableCustomers
// --- HarvestReportFragment.kt:532
                        primaryUser != null && it.valueId.toInt() == primaryUser.id
// --- HarvestReportFragment.kt:535
                    adapter.items = customerValues
// --- HarvestReportFragment.kt:537
                    adapter.items = customers
// --- HarvestReportFragment.kt:576
                        customerId.toIntOrNull()?.let { harvestViewModel.selectedCustomerId.value = it }
// --- HarvestReportFragment.kt:582
                val customers = dataManager.customers.toFilteredListCodeTableIndividualsOnly { (key, firstName, lastName, middleName) ->
// --- HarvestReportFragment.kt:593
                        primaryUser != null && it.valueId.toInt() == primaryUser.id
// --- HarvestReportFragment.kt:596
                    adapter.items = customerValues
// --- HarvestReportFragment.kt:598
                    adapter.items = customers
// --- HarvestReportFragment.kt:635
                        customerId.toIntOrNull()?.let { harvestViewModel.selectedCustomerId.value = it }
// --- HarvestReportFragment.kt:665
                enotchHarvestReportPageImage.setColorFilter(color)
// --- HarvestReportFragment.kt:683
                submitHarvestTag(adapter.selectedValue, null)
// --- HarvestReportFragment.kt:771
    private suspend fun submitFeralSwine(request: SaveHarvestRecordRequest) {
// --- HarvestReportFragment.kt:784
                        null,
// --- HarvestReportFragment.kt:787
                    )
// --- HarvestReportFragment.kt:790
            return
*/
