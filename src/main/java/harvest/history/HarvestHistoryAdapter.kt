/*
 * Renders each harvest record as a table of label/value rows inside a RecyclerView card.
 * onBindViewHolder turns the record's answers into (label, value) pairs, using the record's game
 * check form to turn stored codes into readable text. It then puts confirmation number, tag
 * description, species and submission date rows in front of them. Each pair becomes an inflated
 * row, with optional borders between rows. submitRecords swaps in a new record list and reports
 * the changes through DiffUtil.
 */
package harvest.history

import android.text.Html
import android.text.SpannedString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.BaseTileAdapter
import app.harvest4.HarvestHistoryViewModel2
import app.realm.AppEntryPoint
import app.ui.binding.SingleViewBinding
import app.ui.binding.TableBinding
import app.ui.binding.TableBindingImpl
import app.ui.binding.TwoTextBinding
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.AddressFields
import com.talderix.dravivio.models.FormLocation
import com.talderix.dravivio.models.HarvestRecord
import com.talderix.dravivio.models.QuestionAnswer
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.services.toDate
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.ListDiffCallback
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * The view model passed in must be a HarvestHistoryViewModel2, and each holder must be a
 * HistoryViewHolder, because onBindViewHolder casts to both and throws ClassCastException for any
 * other type.
 */
class HarvestHistoryAdapter(val viewModel: AppViewModel) : BaseTileAdapter() {
    override fun onBindViewHolder(historyHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(historyHolder, position)
        // The color service comes from the Hilt application entry point, reached through the
        // binding root's context.
        val colorConfig = EntryPointAccessors.fromApplication(
            (historyHolder as HistoryViewHolder).binding.root.context,
            AppEntryPoint::class.java
        ).service

        val tableViewModel = (viewModel as HarvestHistoryViewModel2)
        (historyHolder.binding as TableBindingImpl).viewModel = tableViewModel
        (historyHolder.binding as TableBindingImpl).itemId = position
        // Forces the data binding for this position to apply right away, before the table rows are
        // rebuilt below.
        historyHolder.binding.invalidateAll()
        historyHolder.binding.executePendingBindings()

        val table = historyHolder.binding.table
        // Holders are recycled, so rows from the previously bound record must be cleared, or they
        // would pile up under this record's rows.
        table.removeAllViews()


        // A null setting, from any missing link in the config chain, counts as false, because the
        // border check below compares with true.
        val showHistoryBorders: Boolean? = viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagSettings?.showHistoryBorders

        val dataManager = viewModel.dataManager

        val record = records[position]
        val checkRecord = dataManager.getGameCheckFormsByHarvestRecord(record)
        // Only the first answer for each alias is kept, so repeated aliases produce a single row.
        val answers = record.harvestRecordAnswer?.answerList?.distinctBy { it.alias }

        val dateRangeList = mutableListOf<Pair<CharSequence, String>>()

        // If there is no form or no answer list, no answer rows are built, and only the extra rows
        // added further down appear.
        if (checkRecord != null && answers != null) {
            for (answer in answers) {
                // Uses the non-short-circuiting `or`. An answer is skipped when either its label
                // or its response is null or empty.
                if (answer.questionLabel.isNullOrEmpty() or answer.response.isNullOrEmpty()) {
                    continue
                }

                val questions = checkRecord.findQuestionFromHarvestRecordAnswer(answer) ?: continue
                // An answer matching no question gets a null question and shows its raw response.
                // Several matches are resolved only for the WMAID alias; otherwise the question
                // stays null.
                val question = when (questions.count()) {
                    0 -> null
                    1 -> questions.first()
                    else -> when (answer.alias) {
                        "WMAID" -> { //In order to have LandType child codes, need to manually locate the child questions based on the LandTypeID in the other answers
                            // Takes the response of the LandTypeID answer, such as "2", and finds
                            // the form question with alias LandTypeID. It then finds the code
                            // table child entry whose questionID and answer match both, and uses
                            // that entry's childQuestionID. If any step finds nothing, the
                            // question is null.
                            val landTypeAnswer = answers.firstOrNull { it.alias == "LandTypeID" }
                            val landTypeValue = landTypeAnswer?.response
                            val landTypeQuestionID = checkRecord.formInformation?.formQuestions?.firstOrNull { it.alias == "LandTypeID" }?.id
                            val childQuestionID = if (landTypeValue != null && landTypeQuestionID != null) checkRecord.formInformation?.formCodeTableChildren?.firstOrNull { it.questionID == landTypeQuestionID && it.answer == landTypeValue }?.childQuestionID else null
                            if (childQuestionID != null) checkRecord.findQuestionById(childQuestionID) else null
                        }
                        else -> null
                    }
                }

                // First pass at the value, formatted by question type. A null question falls to
                // the else branch and keeps the raw response.
                var displayValue = when (question?.qType) {
                    QuestionType.LatitudeLongitude, QuestionType.GeocodePinDrop -> FormLocation.fromJson(answer.response).toString()
                    QuestionType.Address -> {
                        val addressFields = answer.response?.let { AddressFields.fromString(it) }
                        addressFields?.toFormattedString(checkRecord.formInformation)
                    }
                    QuestionType.Date -> answer.response
                    QuestionType.MultiSelect -> QuestionAnswer.getDisplayFromList(answer.response)
                    else -> answer.response
                }

                // Only the exact strings "true" and "false" are translated; any other response
                // keeps its value from the first pass.
                if (question?.qType == QuestionType.YesNo) {
                    if (answer.response == "false")
                        displayValue = "NO"
                    else if (answer.response == "true")
                        displayValue = "YES"
                }

                // Check boxes store "1" and "0"; other values pass through unchanged.
                if (question?.qType == QuestionType.CheckBox) {
                    if (answer.response == "1")
                        displayValue = "YES"
                    else if (answer.response == "0")
                        displayValue = "NO"
                }

                if (question?.qType == QuestionType.DropDown) {
                    val codeTableValue = checkRecord.formInformation
                        ?.getFormQuestionValuesList(question)
                        ?.firstOrNull { it.valueId == displayValue }

                    // A value with no matching entry in the question's value list keeps its
                    // current text.
                    displayValue = codeTableValue?.desc ?: displayValue
                }

                // Address answers are already formatted above, and LengthIncrements gets its own
                // lookup below, so both skip this generic code table lookup.
                if (question?.codeTableID != null && question.qType != QuestionType.Address && question.qType != QuestionType.LengthIncrements) {
                    val codeTable = checkRecord.findCodeTableByID(question.codeTableID)
                    if (codeTable != null && displayValue != null) {
                        if (answer.alias == "HarvestCountyID") {
                            val possibleCounty = displayValue.takeLast(3)
                            val r_digit = Pattern.compile("[0-9]+")
                            // Since the length must be exactly 3, takeLast(3) is the whole value.
                            // So "045" stays "045", while a value such as "Lake Shore" is replaced
                            // by the record's locationName before the code table lookup.
                            displayValue = if (displayValue.length == 3 && r_digit.matcher(displayValue).matches()) {
                                possibleCounty //We have a county code
                            } else {
                                record.locationName //We SELECTED a location, so get that
                            }
                        }

                        // The value, whether it is a county code, a location name or a raw code,
                        // is replaced by the code table display text when some valueId equals it.
                        val codeTableValue = codeTable.codeTableValues.firstOrNull { it.valueId == displayValue }
                        if (codeTableValue != null) {
                            displayValue = codeTableValue.display ?: displayValue
                        }
                    }
                }

                // A question's displayLabel may contain HTML and is rendered as spans. Without a
                // question, the answer's own label is used as plain text.
                val displayQuestion = question?.displayLabel?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) } ?: SpannedString.valueOf(answer.questionLabel)

                if (question?.qType == QuestionType.LengthIncrements) {
                    // The label keeps only the text before the first "-", with a trailing space
                    // removed. For example, "Spread - inches" becomes "Spread".
                    val value = SpannedString.valueOf(displayQuestion.toString().substringBefore("-").replace("-", "").removeSuffix(" "))
                    // The whole-number part, the text before the first ".". For example, "12.5"
                    // gives "12".
                    val wholeInches = displayValue.toString().substringBefore(".").replace(".", "")

                    var fractionInches = displayValue.toString()
                    val decimal = fractionInches.indexOf(".")
                    // Keeps the digits after the point: "12.5" gives ".5", which becomes "5" after
                    // the dot is removed. A value with no point gives "0".
                    fractionInches = if (decimal != -1) fractionInches.replaceRange(0, decimal, "") else "0"
                    fractionInches = fractionInches.replace(".", "")

                    val codeTable = checkRecord.findCodeTableByID(question.codeTableID)

                    if (codeTable != null && displayValue != null) {
                        // A display such as "1/2" is split into 1 and 2. Since 1/2 = 0.5, its
                        // digits "5" are compared with the fraction digits; "1/4" gives "25".
                        // Displays that don't split into two numbers match by valueId only.
                        val codeTableValue = codeTable.codeTableValues.firstOrNull {
                            val displayValues =
                                it.display?.split("/")?.mapNotNull { it.toDoubleOrNull() }

                            if (displayValues != null && displayValues.size == 2) {
                                val num = displayValues[0]
                                val den = displayValues[1]
                                val decimalResult = num / den

                                // Compare the digits after the decimal point with the fraction digits
                                decimalResult.toString().substringAfter('.') == fractionInches || it.valueId == fractionInches
                            } else {
                                it.valueId == fractionInches
                            }
                        }

                        if (codeTableValue != null) {
                            // A matched entry replaces the digits with its display, so "5" becomes
                            // "1/2".
                            fractionInches = codeTableValue.display ?: fractionInches
                        }
                    }

                    // For example, "12.5" ends as "12 1/2", while "12" or "12.0" ends as just
                    // "12".
                    fractionInches = if (fractionInches == "0")
                        wholeInches //The fraction doesn't exist, we have whole inches
                    else
                        ("$wholeInches $fractionInches") //We have both whole inches and fraction



                    dateRangeList.add(Pair(value, fractionInches))
                } else if (question?.qType == QuestionType.MultiSelect) {
                    // Splits the value on "|" and trims each part. Each part is swapped for its
                    // description from the question's value list, and the results are joined with
                    // ", ". Parts with no match stay as they are. A null value becomes "".
                    val codeValues = checkRecord.formInformation?.getFormQuestionValuesList(question)
                    displayValue = if (codeValues != null) {
                        displayValue?.split("|")
                            ?.map { it.trim() }?.joinToString(
                                separator = ", ",
                                transform = { valueId -> codeValues.firstOrNull { it.valueId == valueId }?.desc ?: valueId }) ?: ""} else displayValue ?: ""

                    dateRangeList.add(Pair(displayQuestion, displayValue))
                } else {
                    dateRangeList.add(Pair(displayQuestion, displayValue ?: ""))
                }
            }
        }

        //Other stuff
        val otherDateRangeList = mutableListOf<Pair<String, String>>()

        //Check to see if there is a confirmation number
        if (record.confirmationNumber.isNotEmpty() && tableViewModel.recordStatus(position) != 0) {
            // Shown only when a confirmation number exists and the view model's recordStatus for
            // this position is non-zero. The title falls back to "" when the config is missing.
            otherDateRangeList.add(
                Pair(
                    viewModel.config?.draviVioGameCheckSettings?.titleConfirmationNumberHistory ?: "",
                    record.confirmationNumber
                )
            )
        }



        if (viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagSettings?.showTagsDescInHistory == true) {//Check to see if tags are supposed to show in history.
            // Calling toString on a null label gives the text "null", not an empty string.
            val tagTitle = viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors?.labelTitles?.tagDescInHistory.toString()
            // setTagTitle is reset for each tag group. Each group adds at most one row: the first
            // tag whose licenseTypeId matches the record and whose description is non-null.
            viewModel.dataManager.customerHarvestTags.forEach { harvestTag ->
                var setTagTitle = true
                harvestTag.harvestTags.forEach { tag ->
                    if (tag.licenseTypeId == record.licenseTypeId) {
                        if (tag.licenseDescriptionAttribute != null && setTagTitle) {
                            setTagTitle = false
                            val tagDesc = tag.licenseDescriptionAttribute.toString()
                            otherDateRangeList.add(Pair(tagTitle, tagDesc))
                        }
                    }
                }
            }
        }

        if (record.speciesType.isNotEmpty()) {
            otherDateRangeList.add(Pair("Species", record.speciesType))
        }

        if (record.dateSubmitted != null) {
            val dateFormat = SimpleDateFormat("M/d/yyyy h:mm:ss a", Locale.US);
            // Formats with a US locale as month/day/year and 12-hour time. If toDate yields null,
            // the row reads "null".
            val dateSubmitted = record.dateSubmitted?.toDate()?.let { dateFormat.format(it) }.toString()

            otherDateRangeList.add(Pair("Date Submitted", dateSubmitted))
        }

        val otherSpanList = mutableListOf<Pair<CharSequence, String>>()

        // Extra labels are parsed as HTML, like the question labels, so config titles with markup
        // render the same way.
        otherDateRangeList.forEach {
            val displayLabel = Html.fromHtml(it.first, Html.FROM_HTML_MODE_LEGACY)
            otherSpanList.add(Pair(displayLabel, it.second))
        }
        // Inserted at index 0, so the extra rows come before the answers, in the order
        // confirmation, tags, species, date.
        dateRangeList.addAll(0, otherSpanList)

        // The table was just cleared, so this holds whenever there is at least one pair.
        if (table.childCount < dateRangeList.size) {
            dateRangeList.forEach {
                val row = TwoTextBinding.inflate(LayoutInflater.from(historyHolder.binding.root.context))
                // The value goes in titleView and the label in subtitleView. A colon is added to
                // the label unless it already ends with ":" or ": ".
                row.titleView.text = it.second
                row.subtitleView.text = if (it.first.endsWith(":") || it.first.endsWith(": "))
                    TextUtils.concat(it.first) //We already have the :
                else
                    TextUtils.concat(it.first, ":")

                table.addView(row.root)

                // Borders go between rows only, with none after the last one.
                if (showHistoryBorders == true && it != dateRangeList.last()) {
                    val border = SingleViewBinding.inflate(LayoutInflater.from(historyHolder.binding.root.context))
                    table.addView(border.root)
                }
            }
        }


        // Every bind, including a rebind of a recycled holder, fades the card in from transparent
        // over 1000 ms.
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 1000
        historyHolder.itemView.startAnimation(anim)
        // Colors are applied after all rows and borders have been added to the table.
        CommonUtils.applyColorsToViewHolder(historyHolder, colorConfig)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is inflated without attaching it to the parent, leaving RecyclerView to
        // attach the item view.
        val binding = TableBinding.inflate(inflater, parent, false)
        return HistoryViewHolder(binding)
    }

    /**
     * Replaced as a whole by submitRecords rather than changed in place. getItemCount and
     * onBindViewHolder read from it.
     */
    var records: List<HarvestRecord> = mutableListOf()
    override fun getItemCount() = records.size
    fun submitRecords(data: List<HarvestRecord>) {
        val diffCallback = ListDiffCallback(records, 1, data)
        // The diff is computed against the old list before it is replaced. The new copy is
        // assigned before dispatching, so any rebinds triggered by the dispatch read the new
        // records.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        records = data.toList()
        diffResult.dispatchUpdatesTo(this)
    }
}
