/*
 * Bundles several unrelated callbacks into one class, where the kind code picks which body runs
 * and the three captured values are cast to what that body needs. Kind 0 writes a picked date into
 * the day, month and year fields and records it as an answer. Kind 1 fills a harvest save request.
 * Kind 5 is a Boolean predicate over harvest tag records for the selected filter. Kind 6
 * optionally re-saves an offline record and then continues a sequential save. Every other kind
 * handles a confirmed map tap. Each captured value must have the type its kind expects, or the
 * cast throws ClassCastException.
 */
package app.form

import androidx.lifecycle.lifecycleScope
import app.form2.FormViewModel
import app.map2.MapFragment
import app.map2.WaypointResultDialogLambda
import records.HarvestTagRecord
import app.ui.binding.VehicleFormBinding
import com.sytenix.mapping.view.MapView
import com.sytenix.mapping.view.SingleTapConfirmedEvent
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.ExemptHunterCredentials
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.DraviVioGameCheckSettings
import com.talderix.dravivio.models.NotchedFilter
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.TagFilterField
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter
import com.talderix.dravivio.services.toLocalDate
import com.talderix.dravivio.utilities.CommonUtils
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Single-argument callback holding three captured values; [kind] selects which
 * callback body runs on [invoke].
 */
class DispatchLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 5 returns a Boolean; every other kind returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val binding = firstArg as VehicleFormBinding
                val formController = secondArg as FormController
                val question = thirdArg as FormQuestion
                val localDate = value as LocalDate
                // When the conversion yields null, no field is written and no answer is set.
                val selectedDate = CommonUtils.toDate(localDate, null)
                if (selectedDate != null) {
                    val day = CommonUtils.formatDate(selectedDate, "dd")
                    val month = CommonUtils.formatDate(selectedDate, "MM")
                    val year = CommonUtils.formatDate(selectedDate, "yyyy")

                    binding.dateInputLayout.apply {
                        etValueDay.setText(day)
                        etValueMonth.setText(month)
                        etValueYear.setText(year)
                    }
                    // The answer is stored month first (MM/dd/yyyy), while the three fields keep
                    // day, month and year apart.
                    val answerData = "$month/$day/$year"
                    // The available count is shown before the answer is stored in the view model.
                    formController.showAvailableCount(answerData, binding, question.id)
                    formController.viewModel.setAnswer(question, answerData)
                }
                Unit
            }
            1 -> {
                val formViewModel = firstArg as FormViewModel
                val formQuestionId = secondArg as String?
                val credentials = thirdArg as ExemptHunterCredentials?
                val request = value as SaveHarvestRecordRequest
                formViewModel.populateRequest(request, formQuestionId, credentials)
                Unit
            }
            5 -> {
                val selectedFilter = firstArg as SelectedFilter
                val config = secondArg as Config
                val notchedFilter = thirdArg as NotchedFilter
                val harvestRecord = value as HarvestTagRecord

                // Returns true when the record does not match the selected filter, and false for
                // any filter type not listed here.
                when (selectedFilter.getFilterType()) {
                    TagFilterField.TagYear -> {
                        keepTagYear(selectedFilter, config, harvestRecord, notchedFilter)
                    }
                    TagFilterField.TagSeasonYear -> {
                        keepTagSeasonYear(selectedFilter, config, harvestRecord, notchedFilter)
                    }
                    TagFilterField.SpeciesType -> {
                        // A null species value becomes the text "null", so it never equals a real
                        // filter value.
                        harvestRecord.getSpeciesTypeValue().toString() != selectedFilter.filterValue
                    }
                    else -> false
                }
            }
            6 -> {
                val wmaActivity = firstArg as MainActivity
                val offlineRecord = secondArg as SaveHarvestRecordRequest
                val iterator = thirdArg as Iterator<*>
                val isOfflineUnknownException = value as Boolean
                // The dupe-check flags are changed only on the copy, never on offlineRecord
                // itself.
                if (isOfflineUnknownException) {
                    val copiedRequest = wmaActivity.dataManager.realmManager.unmanagedCopy(offlineRecord)
                    copiedRequest.dupeCheck = false
                    copiedRequest.forceNoDupeCheck = true
                    // runBlocking waits for the save to finish before the next report is
                    // processed.
                    runBlocking { wmaActivity.dataManager.saveOfflineHarvestSubmissions(listOf(copiedRequest)) }
                }
                // The sequential save goes on whether or not the record was re-saved.
                wmaActivity.saveHarvestReportsSequentially(iterator)
                Unit
            }
            else -> {
                val mapFragment = this.firstArg as MapFragment
                val mapView = this.secondArg as MapView
                val singleTapConfirmedEvent = this.thirdArg as SingleTapConfirmedEvent
                val isEmpty = value as Boolean
                // Any kind outside 0, 1, 5 and 6 is treated as a map tap.
                mapFragment.lifecycleScope.launch(Dispatchers.Main) {
                    // lifecycleScope ties the coroutine to the fragment, and invoke returns before
                    // the dialog logic runs.
                    WaypointResultDialogLambda(mapView, isEmpty, mapFragment, singleTapConfirmedEvent, null).invokeSuspend(Unit)
                }
                Unit
            }
        }
    }

    private fun keepTagYear(
        selectedFilter: SelectedFilter,
        config: Config,
        harvestRecord: HarvestTagRecord,
        notchedFilter: NotchedFilter,
    ): Boolean {
        // A filter value of "0", a missing tag year, or a record marked not sent always gives
        // false.
        if (selectedFilter.filterValue != "0" &&
            harvestRecord.getTagYearValue() != null &&
            harvestRecord.getConfirmationValue() != "***Record Not Sent***"
        ) {
            return if (selectedFilter.filterValue != "") {
                // For example, a tag year of 2024 with the filter "2024" gives false, and with
                // "2023" it gives true.
                harvestRecord.getTagYearValue().toString() != selectedFilter.filterValue
            } else {
                // An empty filter value means the configured default for this notched filter is
                // used instead. If there is no default, the compared value is an empty string.
                harvestRecord.getTagYearValue().toString() != defaultValue(config.draviVioGameCheckSettings, "TagYear", notchedFilter)
            }
        }
        return false
    }

    private fun keepTagSeasonYear(
        selectedFilter: SelectedFilter,
        config: Config,
        harvestRecord: HarvestTagRecord,
        notchedFilter: NotchedFilter,
    ): Boolean {
        if (selectedFilter.filterValue != "0" &&
            (harvestRecord.getConfirmationValue() != "***Record Not Sent***")
        ) {
            // Unlike the tag-year rule, a missing tag year does not rule a record out here.
            if (selectedFilter.filterValue != "") {
                val startYear = harvestRecord.getStartDateValue()?.toLocalDate()?.year
                val expireYear = harvestRecord.getExpireDateValue()?.toLocalDate()?.year
                val tagYear = harvestRecord.getTagYearValue().toString()
                // The filter "2023-2024" gives [2023, 2024], and any part that is not a number is
                // dropped.
                val years = selectedFilter.filterValue?.split("-")?.mapNotNull { it.toIntOrNull() }?.toMutableList()
                // A confirmed record whose tag year is in the range never counts as outside it,
                // whatever its dates are.
                val newRecord = if (harvestRecord.getConfirmationValue() != null && years?.map { it.toString() }
                        ?.contains(tagYear) == true) {
                    false
                } else {
                    // For example, start year 2022 and expiry year 2023 against [2023, 2024] gives
                    // false. A null list, or null years, count as not contained.
                    years?.contains(startYear) != true && years?.contains(expireYear) != true
                }
                return newRecord
            } else {
                val startYear = harvestRecord.getStartDateValue()?.toLocalDate()?.year
                val expireYear = harvestRecord.getExpireDateValue()?.toLocalDate()?.year
                val defaultStr = defaultValue(config.draviVioGameCheckSettings, "TagSeasonYear", notchedFilter)
                // An empty or non-numeric default gives an empty list, so the result is true.
                val years = defaultStr.split("-").mapNotNull { it.toIntOrNull() }
                return !(years.contains(startYear) || years.contains(expireYear))
            }
        }
        return false
    }

    /**
     * Looks up the first filter whose id name equals the filter string. It returns, as text, the
     * default integer whose key equals notchedFilter, or "" if the settings, filter or key are
     * absent.
     */
    private fun defaultValue(
        settings: DraviVioGameCheckSettings?,
        filter: String,
        notchedFilter: NotchedFilter,
    ): String {
        var defaultStr = ""
        settings
            ?.filteringOptions
            ?.filters
            ?.firstOrNull { it.id.name == filter }
            ?.defaultIntegers
            ?.forEach { (k, v) ->
                if (k == notchedFilter) defaultStr = v.toString()
            }
        return defaultStr
    }

}
