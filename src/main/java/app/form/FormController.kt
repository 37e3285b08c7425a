/*
 * Drives a RecyclerView of form questions: each row is inflated from item_form_view, and
 * bindViewHolder first resets every widget through resetViews, then shows and wires only the
 * widgets that match the question's qType. Answers flow from text watchers, check listeners and
 * spinner handlers back into FormViewModel, mostly through its updateAnswerById. Error colors come
 * from the view model's errorMap and values. Listeners that outlive a single bind, such as spinner
 * window-focus listeners and map LiveData observers, are kept in maps keyed by view or holder, so
 * a rebind replaces them instead of adding more. The companion holds helpers for writing pin and
 * location answers, checking dates and building alert dialogs.
 */
package app.form

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.actions.ObserverWrapper
import app.dialogs.DismissCallback
import app.callbacks.ViewClickListener
import app.harvest.FormFragment
import app.database.DatabaseHelpers
import app.realm.AppEntryPoint
import app.ui.actions.ButtonClickListener
import app.ui.adapters.BaseTileAdapter
import app.ui.binding.VehicleFormBinding as FormItemBinding
import app.form2.FormViewModel
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.AddressFields
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.models.FormLocation
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.FormSource
import com.talderix.dravivio.models.HarvestTagBusinessPin
import com.talderix.dravivio.models.QuestionAnswer
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.talderix.dravivio.utilities.CharReplaceFilter
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.DigitsOnlyPhoneFilter
import com.talderix.dravivio.utilities.WordLengthInputFilter
import com.talderix.dravivio.views.MultiSelectSpinner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import java.io.File
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Adapter for the form list and a DismissCallback. The view model supplies questions, answers and
 * errors. The fragment supplies the context, the recycler view, the customer, wmaInfo, and the
 * lifecycle used for coroutines and observers.
 */
class FormController(
    val viewModel: FormViewModel,
    val fragment: FormFragment
) : BaseTileAdapter(),DismissCallback {
    /**
     * Backs getItemCount and the lookups in resolveAnswerValue, scrollToQuestion, the Time branch
     * and validateTimeInFuture. bindViewHolder itself reads each row from viewModel.getQuestionAt,
     * so this list is expected to follow the view model's order.
     */
    var questions: List<FormQuestion> = listOf()
    /**
     * Set to true by validateTimeInFuture just before it rebinds the Time row. The Time branch of
     * bindViewHolder clears it again before the field's text is rewritten.
     */
    var ignoreTextChanges: Boolean = false
    /**
     * Filled in onViewRecycled and keyed by the adapter position as a string. Each value pairs a
     * question label with the text or answer the row held when it was recycled. A later recycle at
     * the same position overwrites the entry.
     */
    private val answerCache = mutableMapOf<String, Pair<String, String>>()
    /**
     * Holds one window-focus listener per spinner view, each registered on the recycler view's
     * ViewTreeObserver. Keeping them here lets a rebind remove the earlier listener before adding
     * a new one, so listeners do not pile up on that shared observer.
     */
    private val spinnerFocusListeners = mutableMapOf<View, ViewTreeObserver.OnWindowFocusChangeListener>()
    /**
     * Holds the LiveData each holder currently observes for a GeocodePinDrop row. bindViewHolder
     * removes the entry and its observers on every bind, before it checks the type.
     */
    private val pinStates = mutableMapOf<FormViewHolder, LiveData<*>>()
    /**
     * Color service resolved once from the application's Hilt entry point. fragment.requireContext
     * throws if the fragment is not attached when the controller is built.
     */
    private val colorConfig = EntryPointAccessors.fromApplication(
        fragment.requireContext(),
        AppEntryPoint::class.java
    ).getService()


    /**
     * Narrows activity types to those valid on the date answered in the question found by the
     * configured dateAliases. With filtering off, the input list comes back unchanged. With
     * filtering on but no aliases or no matching question, the result is null, and bindViewHolder
     * then gives the spinner an empty list.
     */
    fun filterActivityTypes(list: ArrayList<CodeTableValue>): List<CodeTableValue>? {
        // If filtering is disabled, return original list
        if (viewModel.config?.draviVioGameCheckSettings?.activityTypeFiltering?.enabled != true) {
            return list
        }

        val filtering = viewModel.config?.draviVioGameCheckSettings?.activityTypeFiltering?.dateAliases
            ?: return null

        // Find the question by dateAlias
        val question = viewModel.formInformation.getQuestionByAliases(filtering.toList()) ?: return null
        // A null answer leaves dateEntered null, and that null is passed to isInDateRange. A
        // non-null answer must match MM/dd/yyyy or parse throws. Because this runs inside bind's
        // try block, such a throw abandons the spinner setup and is logged.
        val dateEntered: LocalDateTime? = question.answer
            ?.let { LocalDate.parse(it, DateTimeFormatter.ofPattern("MM/dd/yyyy")) }
            ?.atStartOfDay()

        // Keep values valid on the entered date, one per value id
        val filteredList = list.filter { it.isInDateRange(dateEntered) }
        // distinctBy keeps the first entry of each valueId in list order. If two date ranges for
        // the same id are both valid, the earlier one wins.
        return filteredList.distinctBy { it.valueId }

    }


    /**
     * Builds the allocation summary from the JSON answer. The numerator counts distinct
     * customerIDs among completed vehicle entries. The denominator is the size of wmaInfo's
     * allCustomerInfo plus one. For example, two entries in allCustomerInfo and completed vehicles
     * for customers 5, 5 and 7 give "2 / 3 Members Allocated to vehicles".
     */
    fun getVehicleAllocationText(answer: String?): String {
        val JSON = CustomerWMAVehicles.fromJSONList(answer)
        var totalCustomers = fragment.wmaInfo?.allCustomerInfo?.size ?: 0
        // With no wmaInfo, the denominator is 0 + 1 = 1.
        totalCustomers++
        val uniqueCustomerCount = JSON
            .filter { it.isCompleted }
            .map { it.customerID }
            .distinct()
            .size

        return "$uniqueCustomerCount / $totalCustomers Members Allocated to vehicles"
    }

    /**
     * Picks the value handed to the spinner as its selection. Length increments are matched by
     * their fraction. A single-select list of exactly two entries takes its second entry once a
     * HarvestCountyID answer exists. Any other question uses its stored answer.
     */
    fun resolveAnswerValue(question: FormQuestion, list: List<CodeTableValue>?): String? {
        // The county lookup uses this controller's questions list rather than the view model's,
        // and only tests whether that answer is non-empty.
        val harvestCountyQuestion =
            questions.firstOrNull { it.alias == "HarvestCountyID" }
        val harvestCountyId = harvestCountyQuestion?.answer
        return when {
            // --- Length Increment Handling ---
            question.qType == QuestionType.LengthIncrements -> {
                val answer = question.answer
                // The fraction after the first '.' is matched against the code values, so "12.25"
                // looks for asFloat 0.25. A null answer, or an answer with no '.', gives "0.0", so
                // "12" looks for asFloat 0.0. A non-numeric fraction makes toFloat throw, and
                // that exception is caught by bind's try block.
                val urlDecoded = "0." + (answer?.substringAfter('.', "0") ?: "0")

                // The first entry whose asFloat equals the parsed fraction wins. If no entry
                // matches, the result is null.
                val matchingId = list?.firstOrNull {
                    it.asFloat == urlDecoded.toFloat()
                }
                matchingId?.valueId
            }

            // --- Regular Code Table / DropDown Handling ---
            !question.isMultiSelect && list != null && list.size == 2 && !harvestCountyId.isNullOrEmpty() -> {
                // This branch ignores the stored answer. With a list of a blank entry followed by
                // X, and a county chosen, the selection is X's valueId even when the answer was
                // empty.
                list[1].valueId
            }

            else -> {
                question.answer
            }
        }
    }

    /**
     * Puts the label back to a transparent background and the theme text color, then hides the
     * error container. Each color is applied only when the service returns one, so a missing theme
     * color leaves the earlier color on a recycled row.
     */
    fun resetColors(holder: FormViewHolder) {
        colorConfig.getSpecificColor("Transparent")?.let { color ->
            holder.binding.formLabelText.setBackgroundColor(color)
        }

        colorConfig.getSpecificColor(ViewType.TextView, ThemeTarget.Text)?.let { color ->
            holder.binding.formLabelText.setTextColor(color)
        }

        holder.binding.errorContainer.visibility = View.GONE
    }

    /**
     * The row count comes from questions, so replacing that list without a notify call leaves the
     * visible rows stale.
     */
    override fun getItemCount(): Int {
        return this.questions.size
    }

    /**
     * Returns a reused row to a neutral state before bindViewHolder shows the widgets for the new
     * question. Every optional widget is hidden, and listeners, watchers and filters from the last
     * bind are removed. The stored answer is then written into the fields, split apart for the
     * types that store JSON. Because this runs before bind attaches new watchers, these setText
     * calls do not feed back into the answer.
     */
    fun resetViews(holder: FormViewHolder, question: FormQuestion) {
        val binding=holder.binding
        val formLabel = binding.formLabelText
        val textInput = binding.textInput
        val checkLayout = binding.checkLayout
        val addressLayout = binding.addressLayout
        val dateBinding = binding.choiceBinding
        textInput.formQuestionDropdown.visibility = View.GONE
        textInput.formQuestionEdit.visibility = View.GONE
        checkLayout.formQuestionRadio.visibility = View.GONE
        textInput.formQuestionHintText.visibility = View.GONE
        textInput.formQuestionMaxHintText.visibility = View.GONE
        binding.questionShowImageButton.visibility = View.GONE
        binding.formQuestionDocumentUploader.visibility = View.GONE
        binding.formQuestionSelectImagePreview.visibility = View.GONE
        textInput.formQuestionEdit.inputType = InputType.TYPE_CLASS_TEXT
        binding.latLongLayout.visibility = View.GONE
        addressLayout.formQuestionAddress.visibility = View.GONE
        binding.formQuestionTagLayout.visibility = View.GONE
        binding.vehicleRegistrationView.visibility = View.GONE
        dateBinding.root.visibility = View.GONE
        binding.formQuestionTimeEditText.visibility = View.GONE
        binding.formQuestionCompositeText.visibility = View.GONE
        binding.formQuestionCompositeLayout.visibility = View.GONE
        binding.vehicleLayout.visibility = View.GONE
        textInput.formQuestionEditTextLabel.visibility = View.GONE
        binding.extraInfoLayout.visibility = View.GONE
        // The check label goes back to the default string because the Confirm User and two-value
        // MultiSelect branches overwrite it.
        checkLayout.formQuestionCheckLabel.text = binding.root.context.getString(R.string.form_question_check_label)
        // The no-op listener goes in before isChecked is cleared. Otherwise unchecking would run a
        // listener left by the previous bind, for a question that may no longer be on this row.
        checkLayout.formQuestionCheck.setOnCheckedChangeListener(EmptyCheckedChangeListener())
        checkLayout.formQuestionCheck.isChecked = false

        resetColors(holder)
        binding.formQuestionTimeEditText.inputType = InputType.TYPE_CLASS_TEXT
        // Watchers are cleared because bind adds new ones with addTextChangedListener on every
        // pass. Without this, a reused field would keep watchers for earlier questions and update
        // those questions as well.
        CommonUtils.clearTextWatchers(binding.formQuestionTimeEditText)
        CommonUtils.clearTextWatchers(textInput.formQuestionEdit)
        CommonUtils.clearTextWatchers(dateBinding.day)
        CommonUtils.clearTextWatchers(dateBinding.month)
        CommonUtils.clearTextWatchers(dateBinding.year)
        CommonUtils.clearTextWatchers(binding.formQuestionEditTextTagNumber)
        CommonUtils.clearTextWatchers(binding.formQuestionEditTextBusinessPIN)
        textInput.formQuestionDropdown.onItemSelectedListener = null
        textInput.formQuestionEdit.onFocusChangeListener = null
        // Click listener, input type, filters and text are also reset here. The Email,
        // PhoneNumber, numeric and TextBox branches each change them on the same formQuestionEdit.
        textInput.formQuestionEdit.setOnClickListener(ViewClickListener(2))
        textInput.formQuestionEdit.filters = arrayOf()
        textInput.formQuestionEdit.text.clear()
        CommonUtils.clearTextWatchers(binding.formQuestionLongTextField)
        CommonUtils.clearTextWatchers(binding.formQuestionLatTextField)
        CommonUtils.clearTextWatchers(addressLayout.formQuestionAddress1)
        CommonUtils.clearTextWatchers(addressLayout.formQuestionAddress2)
        CommonUtils.clearTextWatchers(addressLayout.formQuestionZip)
        CommonUtils.clearTextWatchers(addressLayout.formQuestionCity)


        // Fields are filled only when an answer exists. The branch chosen depends on how that type
        // stores its answer.
        val answer = question.answer
        if (answer != null) {
            when (question.qType) {

                QuestionType.Address -> {
                    // The Address answer is a JSON object split into its fields. A missing zip
                    // code becomes an empty field rather than the text "null". Each field's cursor
                    // is then placed after its last character.
                    val addressFields = AddressFields.fromJson(answer)
                    addressLayout.formQuestionAddress1.setText(addressFields.address1)
                    addressLayout.formQuestionAddress2.setText(addressFields.address2)
                    addressLayout.formQuestionZip.setText(if (addressFields.zipCode != null) addressFields.zipCode.toString() else "")
                    addressLayout.formQuestionCity.setText(addressFields.city)
                    moveCursorToEnd(addressLayout.formQuestionAddress1)
                    moveCursorToEnd(addressLayout.formQuestionAddress2)
                    moveCursorToEnd(addressLayout.formQuestionZip)
                    moveCursorToEnd(addressLayout.formQuestionCity)
                }

                QuestionType.LatitudeLongitude -> {
                    // Empty coordinate strings are skipped, so such a field is not written here.
                    var location = FormLocation.fromJson(answer)
                    if (location.longitude != "")
                    {
                        binding.formQuestionLongTextField.setText(location.longitude)
                    }
                    if (location.latitude != "") {
                        binding.formQuestionLatTextField.setText(location.latitude)

                    }
                }

                QuestionType.LengthIncrements -> {

                    // Only the whole part before the first '.' goes into the text field. For
                    // "12.25" the field shows 12, and the fraction is left to the spinner, which
                    // resolveAnswerValue positions.
                    if (answer.isNotEmpty()) {
                        textInput.formQuestionEdit.setText(
                            answer.substringBefore('.')
                        )
                        val fraction = ("0." + answer.substringAfter('.', "0")).toFloat()
                        viewModel.formInformation.getAnswersFromCodeTable(question)
                            .firstOrNull { it.asFloat == fraction }?.valueId
                    }
                }

                QuestionType.HarvestTagBusinessPIN -> {
                    // Tag number and business PIN share one JSON answer, and each is written into
                    // its own field only when present.
                    var pin = HarvestTagBusinessPin.fromJson(answer)
                    pin.tagNum?.let {
                        binding.formQuestionEditTextTagNumber.setText(it.toString())
                    }
                    pin.businessPin?.let {
                        binding.formQuestionEditTextBusinessPIN.setText(it.toString())
                    }
                }
                else -> {
                    // Any other type with an answer gets it as plain text in the shared edit
                    // field, including types whose branch keeps that field hidden.
                    textInput.formQuestionEdit.setText(answer)
                }
            }
            // The cursor move runs for every answered type, so the shared edit field always ends
            // with its caret after the text.
            moveCursorToEnd(textInput.formQuestionEdit)
        }


        colorConfig.getSpecificColor("Transparent")?.let { formLabel.setBackgroundColor(it) }
        // A question whose id is in viewModel.values gets the error text color on both the label
        // and the error text. Other questions get the normal theme text color on the label.
        if (viewModel.values?.contains(question.id.toInt()) == true) {
            colorConfig.getSpecificColor(ViewType.TextView, ThemeTarget.Error)?.let {
                formLabel.setTextColor(it)
                binding.errorText.setTextColor(it)

            }

        } else {
            colorConfig.getSpecificColor(ViewType.TextView, ThemeTarget.Text)?.let { formLabel.setTextColor(it) }

        }


    }
    /**
     * Binds one row. After resetViews and applyErrorState, a series of qType checks shows and
     * wires the matching widgets. Several types pass more than one check: LengthIncrements, for
     * instance, gets the code spinner, the numeric text field and the hint texts. Watchers and
     * listeners added here write answers back through viewModel.updateAnswerById or through the
     * listener classes.
     */
    fun bindViewHolder(holder: FormViewHolder, position: Int) {
        val appUtilities = holder.appUtilities
        val binding=holder.binding
        // The base adapter's bind runs first, before the early return for a missing question.
        super.onBindViewHolder(holder, position)

        // When getQuestionAt gives null, the bind ends here, before resetViews, so the row keeps
        // whatever it showed before.
        val question = viewModel.getQuestionAt(position) ?: return
        val state = viewModel.state
        val formInformation = viewModel.formInformation
        holder.bindViewModel(viewModel,position)

        val bindMessage = "onBindViewHolderMap: $question"
        // Logging is gated on the database being initialized and on DataManager.shouldLogData. The
        // same guard wraps every log call in this class.
        if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
            Log.d("TAG", bindMessage)
        }
        // resetViews must run before any branch below, because it hides the widgets and removes
        // the watchers those branches add back.
        resetViews(holder, question)
        applyErrorState(holder, question)
        // answerState keeps the answer as it was when the bind started. Later branches may save
        // new answers, but the CheckBox default and the CustomerAddress fill test this original
        // value. NumericFieldWatcher receives the same reference.
        val answerState = Ref.ObjectRef<String?>()
        answerState.element = question.answer
        // A per-question label color overrides the colors set by resetViews and applyErrorState.
        question.labelColor?.let {
            binding.formLabelText.setTextColor(it)
        }


        // Date answers are split on '/' into month, day and year, in that order, across three
        // fields. With no answer and defaultTodaysDate set, the fields default to today, or to the
        // first date wmaInfo lists as available for this question. That value is then saved as the
        // answer before any watcher is attached.
        if (question.qType == QuestionType.Date) {
            val dateBinding = binding.choiceBinding

            dateBinding.root.visibility = View.VISIBLE

            val dayField = dateBinding.day
            val calendarButton = dateBinding.calendarButton
            val monthField = dateBinding.month
            val yearField = dateBinding.year
            val entryPoint = EntryPointAccessors.fromApplication(
                binding.root.context,
                AppEntryPoint::class.java
            )

            val colorService = entryPoint.getService()
            // The calendar button is tinted with the theme's button background, and a null color
            // clears the tint list.
            val tintColor: Int? = colorService.getSpecificColor(ViewType.Button, ThemeTarget.Background)
            calendarButton.imageTintList = tintColor?.let { ColorStateList.valueOf(it) }
            // When there is no answer and defaultTodaysDate is off, the fields are not filled
            // here.
            if(question.answer?.isNotEmpty() == true || !question.defaultTodaysDate) {
                //set our text
                if(question.answer?.isNotEmpty() == true )
                {
                    dayField.setText(question.answer?.split("/")?.get(1))
                    monthField.setText(question.answer?.split("/")?.get(0))
                    yearField.setText(question.answer?.split("/")?.get(2))

                    showAvailableCount(question.answer, binding, question.id)
                }


            } else {
                // Calendar.MONTH counts from zero, so one is added before the month is written.
                val calendar = Calendar.getInstance()

                fragment.wmaInfo?.getAvailableDatesFor(question.id)?.firstOrNull()?.let {
                    calendar.time = it
                }

                CommonUtils.setZeroPaddedText(dayField,
                    calendar[Calendar.DAY_OF_MONTH].toString())
                CommonUtils.setZeroPaddedText(monthField, (calendar[Calendar.MONTH]+1).toString())
                yearField.setText((calendar[Calendar.YEAR]).toString())


                // The saved answer is rebuilt from the field texts as month/day/year, so it
                // carries whatever padding setZeroPaddedText applied.
                val prevAnswer = monthField.text.toString() + "/" + dayField.text.toString() + "/" + yearField.text.toString()
                showAvailableCount(prevAnswer, binding, question.id)
                viewModel.updateAnswerById(question, prevAnswer)
            }

            // Each date part gets its own watcher, which also receives the other two parts, the
            // binding and the question.
            dayField.addTextChangedListener(
                SplitFieldTextWatcher(
                    this,
                    monthField,
                    yearField,
                    binding,
                    question,
                    0
                )
            )
            monthField.addTextChangedListener(
                SplitFieldTextWatcher(
                    this,
                    dayField,
                    yearField,
                    binding,
                    question,
                    1
                )
            )
            yearField.addTextChangedListener(
                SplitFieldTextWatcher(
                    this,
                    monthField,
                    dayField,
                    binding,
                    question,
                    2
                )
            )

            calendarButton.setOnClickListener(
                ButtonClickListener(
                    calendarButton,
                    this,
                    binding,
                    question,
                    3
                )
            )
        }

        // The confirmation row is recognized by id Long.MAX_VALUE together with the label "Confirm
        // User". Its label becomes the configured confirmationQuestionText with {name} removed,
        // followed by a newline and the customer's spinnerDisplay.
        if (question.qType == QuestionType.CheckBox) {

            val radio = binding.checkLayout.formQuestionRadio
            val check = binding.checkLayout.formQuestionCheck
            radio.visibility = View.VISIBLE
            check.visibility = View.VISIBLE
            // Dynamically get text from Customer model
            val label = question
            if (label.id == Long.MAX_VALUE && label.label == "Confirm User") {
                val customer = viewModel.getFormFragment().customer
                val name = customer?.spinnerDisplay

                // Get confirmation question template from config (remove {name} placeholder)
                val confirmationTemplate = viewModel.config?.draviVioGameCheckSettings?.confirmationQuestionText?.replace("{name}", "")

                val updatedText= "$confirmationTemplate \n $name"
                check.isChecked = false
                binding.checkLayout.formQuestionCheckLabel.text = updatedText
            }

            // A stored "true", in any letter case as toBoolean reads it, checks the box and is
            // saved again as "true". Any other value leaves the box unchecked.
            if (question.answer?.toBoolean() == true) {
                check.isChecked = true
                viewModel.updateAnswerById(question, "true")

            }
            // The listener is attached after the stored answer is applied, so that restore does
            // not reach it. The default below is applied afterwards, so its change does reach it.
            check.setOnCheckedChangeListener(ToggleValueListener(this, question))
            // The default applies only when the answer at bind start was null or empty, so a
            // stored "false" keeps the box unchecked.
            if (question.defaultValue == "Checked" && answerState.element.isNullOrEmpty()) {
                check.isChecked = true
            }
        }
        // fragment.customer is asserted non-null here. The layout depends on how many values the
        // customer offers for the question.
        if (question.qType == QuestionType.MultiSelect) {
            val values = fragment.customer!!.getFormQuestionValuesList(question)
            // With zero or one value, the row becomes a single check: the answer is set to "false"
            // on every bind and the label turns red.
            if (values.isEmpty() || values.size == 1) {
                val radio = binding.checkLayout.formQuestionRadio
                val check = binding.checkLayout.formQuestionCheck
                radio.visibility = View.VISIBLE
                setMultiSelectState(
                    "false",
                    question,
                    binding,
                    false
                )
                check.setOnCheckedChangeListener(
                    ToggleActionListener(
                        this,
                        question,
                        binding
                    )
                )
            } else if (values.size == 2) {
                // With exactly two values, the label shows the second value's desc, and the box is
                // checked whenever any answer exists. FormCheckChangeListener is attached after
                // isChecked is set, so setting the state here does not reach it.
                val radio = binding.checkLayout.formQuestionRadio
                val check = binding.checkLayout.formQuestionCheck
                radio.visibility = View.VISIBLE
                binding.checkLayout.formQuestionCheckLabel.text = values[1].desc
                setMultiSelectState(
                    question.answer,
                    question,
                    binding,
                    !question.answer.isNullOrEmpty()
                )
                check.isChecked = !question.answer.isNullOrEmpty()
                check.setOnCheckedChangeListener(
                    FormCheckChangeListener(
                        values,
                        this,
                        question,
                        binding,
                        1
                    )
                )

            } else {
                // Three or more values use the dropdown in multi-select mode. Stored answers
                // separate choices with '|', but the spinner receives them comma-separated, so
                // "a|b" becomes "a,b".
                val multiSelector = binding.textInput.formQuestionDropdown
                multiSelector.visibility = View.VISIBLE
                multiSelector.multiSelect = true


                val question_answer = question.answer?.replace("|", ",")

                multiSelector.setItems(
                    values,
                    question_answer,
                    question.qType,
                    MultiSelectAnswerHandler(
                        values,
                        question_answer,
                        this,
                        question,
                        binding,
                        holder
                    )
                )
            }
        }
        // Spinner-based questions. LengthIncrements also passes the text-field check below, so it
        // shows both the spinner for the fraction and the number field for the whole part.
        if (question.qType == QuestionType.CodeTable || question.qType == QuestionType.YesNo || question.qType == QuestionType.DropDown || question.qType == QuestionType.LengthIncrements) {
            val spinner: MultiSelectSpinner = binding.textInput.formQuestionDropdown
            if (question.alias != null) {
                // The question whose alias equals the configured CWD zone alias is shown but
                // locked. All other questions re-enable the spinner, which a reused row may have
                // left disabled.
                val cwdZoneAlias = viewModel.config?.draviVioGameCheckSettings?.cwd?.cwdZoneAlias
                if (question.alias == cwdZoneAlias) {
                    spinner.isClickable = false
                    spinner.isEnabled = false
                } else {
                    spinner.isClickable = true
                    spinner.isEnabled = true
                }
            } else {
                spinner.isClickable = true
                spinner.isEnabled = true
            }
            // Everything up to making the spinner visible runs in one try block. Any exception is
            // logged and sent to Crashlytics, and the spinner stays hidden because its visibility
            // is set only at the very end.
            try {
                val codeTableMessage = "codeTableId = ${question.codeTableID}"
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                    Log.i("FormAdapter", codeTableMessage)
                }
                val codeTableID = question.codeTableID
                val list: MutableList<CodeTableValue>?
                if (codeTableID == null && question.qType != QuestionType.DropDown) {
                    // Without a code table, a non-DropDown question gets a fixed three-entry list
                    // pairing "", "Yes" and "No" with "", "true" and "false". A DropDown without a
                    // code table still asks the view model.
                    list = arrayListOf(
                        CodeTableValue("", ""),
                        CodeTableValue("Yes", "true"),
                        CodeTableValue("No", "false")
                    )
                } else {
                    // codeTableValues starts as a copy of the view model's values, and the alias
                    // branches below may replace values. When no branch matches, the full copy is
                    // used.
                    var codeTableValues: ArrayList<CodeTableValue> = ArrayList(viewModel.getCodeTableValues(question))
                    var values: List<CodeTableValue>? = codeTableValues
                    // Deer management units come from the question's filteredPickerList when it
                    // has entries, and from the view model otherwise.
                    if (question.alias == "DeerManagementUnitID" && formInformation.hasDeerManagementUnit) {
                        values = (if (question.filteredPickerList.isEmpty()) viewModel.getDeerManagementUnits()
                        else question.filteredPickerList.toMutableList()).toList()
                    } else if (question.alias == "WMAID" && formInformation.hasWmas) {
                        if (question.filteredPickerList.isEmpty()) {
                            codeTableValues = viewModel.getWmaValues()
                            values = codeTableValues
                            // When the view model returns a single WMA value, the values of the
                            // customer's first codeTableInformation entry are appended after it,
                            // each converted to a CodeTableValue. This needs a non-null customer
                            // with at least one such entry.
                            if (codeTableValues.size == 1) {
                                val wmaValues = fragment.customer!!.codeTableInformation[0].codeTableValues
                                val combinedValues = ArrayList<CodeTableValue>()
                                combinedValues.addAll(values)
                                for (value in wmaValues) {
                                    combinedValues.add(value.convertToCodeTableValue())
                                }
                                values = combinedValues
                            }
                        } else {
                            values = question.filteredPickerList.toMutableList().toList()
                        }
                    } else if (question.alias == "LandTypeID") {
                        values = viewModel.filterLandTypes(codeTableValues, question.id)
                    } else if (question.alias == "HarvestCountyID") {
                        // HarvestCountyID rows get a focus listener on the spinner. The filtered
                        // picker list replaces the code table only when it is non-empty.
                        spinner.onFocusChangeListener = SpinnerFocusListener(spinner, this, binding)
                        val filteredPickerList = question.filteredPickerList
                        if (filteredPickerList.isNotEmpty()) {
                            values = filteredPickerList
                        }
                    } else if (question.alias == "BearZoneID") {
                        // Bear zones depend on the county answer read from
                        // viewModel.formQuestions. With no county answer, the full code table list
                        // is kept.
                        val harvestCountyQuestion =
                            viewModel.formQuestions.value?.firstOrNull { it.alias == "HarvestCountyID" }
                        if (harvestCountyQuestion?.answer != null) {
                            val bearZoneValues = ArrayList<CodeTableValue>()
                            val countyUnits = formInformation.wildlifeManagementAreaUnits
                                .filter { it.countyCode == harvestCountyQuestion.answer }
                            // Game zone ids come from the management area units in that county,
                            // with duplicates removed. For example, units with zones A, A and B
                            // allow A and B.
                            val gameZoneIds = countyUnits.distinctBy { it.gameZoneId }.map { it.gameZoneId }
                            var zoneIds: List<String?>? = gameZoneIds
                            if (gameZoneIds.isEmpty()) {
                                // Fall back to the bear zones listed on the selected county
                                zoneIds = formInformation.codeTableInformation
                                    .firstOrNull { it.codeTableID == harvestCountyQuestion.codeTableID }
                                    ?.codeTableValues
                                    ?.filter { it.valueId == harvestCountyQuestion.answer }
                                    ?.flatMap { countyValue -> countyValue.bearZoneIDs.map { it.toString() } }
                            }
                            val allowedZoneIds = zoneIds ?: emptyList()
                            // Entries with a null or empty valueId are always kept, so a blank
                            // placeholder entry survives the filter.
                            val zoneValues = codeTableValues.filter {
                                allowedZoneIds.contains(it.valueId) || it.valueId.isNullOrEmpty()
                            }
                            for (value in zoneValues) {
                                bearZoneValues.add(value)
                            }
                            values = bearZoneValues
                        }
                    } else if (question.codeTableDatabaseTable == "Events_ActivityTypes") {
                        // Activity-type tables are filtered by date through filterActivityTypes,
                        // and a null result leaves list null.
                        values = filterActivityTypes(codeTableValues)
                    }
                    list = values?.toMutableList()
                }
                spinner.multiSelect = question.isMultiSelect
                spinner.visibleSelection = true
                val selectedAnswer = Ref.ObjectRef<String?>()
                // The resolved answer serves as the spinner's initial selection and as the
                // starting value in selectedAnswer, a mutable holder shared with
                // CodeTableSelectionHandler.
                val resolvedAnswer = resolveAnswerValue(question, list)
                selectedAnswer.element = resolvedAnswer
                spinner.setItems(
                    list ?: emptyList(),
                    resolvedAnswer,
                    question.qType,
                    CodeTableSelectionHandler(selectedAnswer, this, question, list, binding)
                )
                // The listener registered for this spinner on an earlier bind is removed before a
                // new one is added, because the recycler's ViewTreeObserver outlives individual
                // binds.
                spinnerFocusListeners.remove(spinner)?.let {
                    fragment.binding.recyclerView.viewTreeObserver.removeOnWindowFocusChangeListener(it)
                }
                val focusListener = SpinnerWindowFocusListener(this, spinner)
                spinnerFocusListeners[spinner] = focusListener
                fragment.binding.recyclerView.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
                spinner.visibility = View.VISIBLE
            } catch (e: Exception) {
                val errorMessage = "error on setting up question ${question.id}"
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                    Log.e("FormAdapter", errorMessage)
                }
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
        // Shared edit field for text, numeric, tag registration and length-increment questions.
        // NumericFieldWatcher is attached for all four types, with answerState holding the answer
        // from bind start.
        if (question.qType == QuestionType.TextBoxNumeric || question.qType == QuestionType.TextBox || question.qType == QuestionType.HarvestTagRegistrationNumber || question.qType == QuestionType.LengthIncrements) {
            val textField = binding.textInput.formQuestionEdit
            textField.hint = question.placeHolderText
            textField.contentDescription= question.label
            textField.addTextChangedListener(
                NumericFieldWatcher(
                    question,
                    this,
                    answerState,
                    binding
                )
            )
            if (question.qType == QuestionType.TextBox) {
                textField.inputType = InputType.TYPE_CLASS_TEXT
                question.maximumValue?.let { maximumValue ->
                    val originalFilters = textField.filters
                    val lengthFilter = WordLengthInputFilter(
                        maximumValue.toDouble().toInt(),
                        listOf('.', ',')
                    )
                    // The length filter is appended to whatever filters the field already has.
                    textField.filters = originalFilters + lengthFilter
                }
            } else {
                // Numeric types run their InputFilters in array order. A comma is first turned
                // into '.', and when decimals are not accepted that '.' is then replaced by 'A'.
                textField.inputType =
                    InputType.TYPE_CLASS_NUMBER or
                            InputType.TYPE_NUMBER_FLAG_DECIMAL
                textField.filters += CharReplaceFilter(',', '.')

                if (!question.acceptDecimal) {
                    textField.filters += CharReplaceFilter('.', 'A')
                }

                // The digit limit is appended after the replacement filters, so it sees text that
                // has already been replaced.
                question.maximumDigits?.let { maximumDigits ->
                    textField.filters +=
                        WordLengthInputFilter(
                            maximumDigits.toInt(),
                            listOf('.', ',')
                        )
                }
            }

            textField.visibility = View.VISIBLE
        }
        // The time field takes no keyboard input, and both click and focus open the time picker.
        // isDateMode is true when dateTimeQuestionId points to a Date question in questions.
        if (question.qType == QuestionType.Time) {
            val timeEdit = binding.formQuestionTimeEditText
            timeEdit.visibility = View.VISIBLE
            val prevQuestion = questions.firstOrNull { it.id.toInt() == question.dateTimeQuestionId } // returns null if not found

            var isDateMode=false
            if(prevQuestion?.qType == QuestionType.Date)
            {
                isDateMode=true
            }

            timeEdit.inputType = InputType.TYPE_NULL // Prevent the soft keyboard

            timeEdit.setOnClickListener {
                showTimePicker(
                    timeEdit,
                    "",
                    isDateMode,
                    question
                )
            }
            timeEdit.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    showTimePicker(
                        timeEdit,
                        "",
                        isDateMode,
                        question
                    )
                }
            }
            // When future times are allowed, an empty answer is replaced by
            // appUtilities.defaultTime and saved. With denyTimeInFuture set, an empty time stays
            // empty.
            if(!question.denyTimeInFuture)
            {
                if (question.answer != null &&
                    question.answer?.isNotEmpty() == true
                ) {
                    question.answer?.let {
                        timeEdit.setText(
                            appUtilities.formatTime(
                                it
                            )
                        )
                    }
                } else {
                    val defaultTime = appUtilities.defaultTime()
                    timeEdit.setText(defaultTime)
                    viewModel.updateAnswerById(question, defaultTime)
                }

            }

            // The watcher is added before the flag is cleared and before the text is rewritten
            // from the stored answer, so that final setText passes through TimeTextWatcher.
            // validateTimeInFuture sets ignoreTextChanges just before the rebind that reaches this
            // point.
            binding.formQuestionTimeEditText.addTextChangedListener(
                TimeTextWatcher(
                    this,
                    question,
                    7
                )
            )
            ignoreTextChanges = false
            timeEdit.setText(question.answer)

        }
        // Length increments also show the field label and the two hint lines under the number
        // field.
        if (question.qType == QuestionType.LengthIncrements) {
            val textInput = binding.textInput
            textInput.formQuestionEditTextLabel.visibility = View.VISIBLE

            textInput.formQuestionHintText.text = binding.root.context.getString(R.string.form_question_hint)

            textInput.formQuestionMaxHintText.text = binding.root.context.getString(R.string.form_question_max_hint)

            textInput.formQuestionHintText.visibility = View.VISIBLE
            textInput.formQuestionMaxHintText.visibility = View.VISIBLE
        }
        // This runs for every type, so a holder rebound from a map row to any other question stops
        // observing the old map state.
        pinStates.remove(holder)?.removeObservers(fragment.viewLifecycleOwner)
        if (question.qType == QuestionType.GeocodePinDrop) {
            val statusText = binding.geocodeStatusText
            val locationButton = binding.currentLocationButton
            statusText.visibility = View.VISIBLE
            // When the network is available, the row shows the map and takes its answers from
            // state. Otherwise it falls back to latitude and longitude fields, filled from the
            // stored FormLocation JSON, with the configured offline note as the status text.
            if ((fragment.activity as MainActivity).isNetworkAvailable()) {
                binding.mapContainer.visibility = View.VISIBLE
                statusText.text = binding.root.context.getString(R.string.form_map_drag_hint)
                // setupMap runs in the fragment's lifecycleScope, so it may finish after this bind
                // has returned.
                fragment.lifecycleScope.launch {
                    holder.setupMap(question)
                }
                // The map state is seeded from the stored answer only when it is empty. An
                // observer is added with the fragment's view lifecycle, replacing the one this
                // holder had from its previous bind.
                if (state.value == null) {
                    state.value = FormLocation.fromJson(question.answer).toLatLng()
                }
                // distinctUntilChanged stops repeated equal positions from reaching
                // LocationUpdateHandler.
                val pinState = state.distinctUntilChanged()
                pinStates[holder] = pinState
                pinState.observe(
                    fragment.viewLifecycleOwner,
                    ObserverWrapper(1, LocationUpdateHandler(this, binding, question, holder, 0))
                )
            } else {
                statusText.text = viewModel.config?.mapSettings?.offlineQuestionNote
                binding.latLongLayout.visibility = View.VISIBLE
                val latField = binding.formQuestionLatTextField
                val longField = binding.formQuestionLongTextField
                val location = FormLocation.fromJson(question.answer)
                latField.setText(location.latitude)
                longField.setText(location.longitude)
                latField.addTextChangedListener(CoordinateWatcher(this, latField, question, 0))
                longField.addTextChangedListener(CoordinateWatcher(this, longField, question, 1))
                latField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                longField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                latField.imeOptions = EditorInfo.IME_ACTION_DONE
                longField.imeOptions = EditorInfo.IME_ACTION_DONE
                // The current-location button appears only with location permission. When
                // useCurrentLocation is set, the button is clicked at once, so its listener runs
                // on every bind of this row.
                if ((fragment.activity as MainActivity).hasLocationPermission()) {
                    locationButton.visibility = View.VISIBLE
                    locationButton.setOnClickListener(LocationButtonListener(this, latField, longField, 0))
                    if (viewModel.useCurrentLocation.value) {
                        locationButton.performClick()
                    }
                } else {
                    locationButton.visibility = View.GONE
                }
            }
        } else {
            binding.mapContainer.visibility = View.GONE
            binding.geocodeStatusText.visibility = View.GONE
        }
        // The stored answer fills only the first address line. The second line, city and zip come
        // from additionalFormAnswers under the DestinationAddress2, DestinationCity and
        // DestinationZipCode1 keys. The state spinner is hidden for this type.
        if (question.qType == QuestionType.CustomerAddress) {
            val addressLayout = binding.addressLayout
            addressLayout.formQuestionAddress.visibility = View.VISIBLE
            addressLayout.formQuestionState.visibility = View.GONE
            val address1Field = addressLayout.formQuestionAddress1
            val address2Field = addressLayout.formQuestionAddress2
            val cityField = addressLayout.formQuestionCity
            val zipField = addressLayout.formQuestionZip
            if (answerState.element != null && answerState.element != "") {
                address1Field.setText(answerState.element)
            }
            if (question.additionalFormAnswers != null) {
                if (!question.additionalFormAnswers.isNullOrEmpty()) {
                    question.additionalFormAnswers?.let { additionalAnswers ->
                        if (additionalAnswers.containsKey("DestinationAddress2")) {
                            address2Field.setText(additionalAnswers["DestinationAddress2"])
                        }
                        if (additionalAnswers.containsKey("DestinationCity")) {
                            cityField.setText(additionalAnswers["DestinationCity"])
                        }
                        if (additionalAnswers.containsKey("DestinationZipCode1")) {
                            zipField.setText(additionalAnswers["DestinationZipCode1"])
                        }
                    }
                }
            }
            address1Field.onFocusChangeListener = FieldFocusListener(1)
            address1Field.setOnClickListener(ViewClickListener(3))
            address2Field.onFocusChangeListener = FieldFocusListener(1)
            address2Field.setOnClickListener(ViewClickListener(3))
            cityField.onFocusChangeListener = FieldFocusListener(1)
            cityField.setOnClickListener(ViewClickListener(3))
            zipField.onFocusChangeListener = FieldFocusListener(1)
            zipField.setOnClickListener(ViewClickListener(3))
            // Line one gets a CoordinateWatcher. The other three lines get AddressFieldTextWatcher
            // with this row's position and a field number.
            address1Field.addTextChangedListener(CoordinateWatcher(address1Field, this, question))
            address2Field.addTextChangedListener(AddressFieldTextWatcher(address2Field, this, position, 0))
            cityField.addTextChangedListener(AddressFieldTextWatcher(cityField, this, position, 1))
            zipField.addTextChangedListener(AddressFieldTextWatcher(zipField, this, position, 2))
        }
        // Address rows show the state spinner, listing the view model's states after a "Select
        // One" entry with id "-1". The selection comes from the state stored in the Address JSON.
        // All four text lines get a TimeTextWatcher numbered 1 to 4.
        if (question.qType == QuestionType.Address) {
            val addressLayout = binding.addressLayout
            addressLayout.formQuestionAddress.visibility = View.VISIBLE
            val address1Field = addressLayout.formQuestionAddress1
            val address2Field = addressLayout.formQuestionAddress2
            val cityField = addressLayout.formQuestionCity
            val zipField = addressLayout.formQuestionZip
            val stateSpinner = addressLayout.formQuestionState
            val states = viewModel.getStates()
            states.add(0, CodeTableValue("Select One", "-1"))
            address1Field.onFocusChangeListener = FieldFocusListener(1)
            address1Field.setOnClickListener(ViewClickListener(3))
            address2Field.onFocusChangeListener = FieldFocusListener(1)
            address2Field.setOnClickListener(ViewClickListener(3))
            cityField.onFocusChangeListener = FieldFocusListener(1)
            cityField.setOnClickListener(ViewClickListener(3))
            zipField.onFocusChangeListener = FieldFocusListener(1)
            zipField.setOnClickListener(ViewClickListener(3))
            address1Field.addTextChangedListener(TimeTextWatcher(question, this, 1))
            address2Field.addTextChangedListener(TimeTextWatcher(question, this, 2))
            cityField.addTextChangedListener(TimeTextWatcher(question, this, 3))
            zipField.addTextChangedListener(TimeTextWatcher(question, this, 4))
            stateSpinner.setItems(
                states,
                AddressFields.fromJson(question.answer).state,
                QuestionType.Address,
                StateSelectionHandler(1, question, this)
            )
        }
        // A non-empty answer is treated as a local file path and previewed with Glide,
        // center-cropped and with disk caching turned off for that load.
        if (question.qType == QuestionType.DocumentUploader) {
            val uploader = binding.formQuestionDocumentUploader
            val selectImageButton = binding.formQuestionSelectImageButton
            val imagePreview = binding.formQuestionSelectImagePreview
            uploader.visibility = View.VISIBLE
            selectImageButton.setOnClickListener(QuestionClickListener(this, question, 3))
            question.answer?.let { answer ->
                if (answer.isNotEmpty()) {
                    imagePreview.visibility = View.VISIBLE
                    Glide.with(fragment)
                        .load(Uri.fromFile(File(answer)))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(imagePreview)
                }
            }
        }

        // Large text gets at least three lines and multi-line input. Every other type sets the
        // shared edit field's height to 125 pixels.
        if (question.qType == QuestionType.TextBoxLarge) {

            val textField = binding.textInput.formQuestionEdit
            textField.visibility = View.VISIBLE
            textField.minLines = 3

            textField.inputType = (
                    InputType.TYPE_CLASS_TEXT or

                            InputType.TYPE_TEXT_FLAG_MULTI_LINE )
            moveCursorToEnd(textField)
            textField.addTextChangedListener(
                TimeTextWatcher(
                    this,
                    question,
                    0
                )
            )
            textField.contentDescription=question.label


        } else {
            binding.textInput.formQuestionEdit.height = 125
        }
        // Coordinates accept signed decimals. The location button is permission-gated as in the
        // offline map branch. Watchers are attached last, after any immediate performClick.
        if (question.qType == QuestionType.LatitudeLongitude) {
            val locationButton = binding.currentLocationButton
            binding.latLongLayout.visibility = View.VISIBLE
            val latField = binding.formQuestionLatTextField
            val longField = binding.formQuestionLongTextField
            latField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL
            longField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL
            latField.imeOptions = EditorInfo.IME_ACTION_DONE
            longField.imeOptions = EditorInfo.IME_ACTION_DONE
            if ((fragment.activity as MainActivity).hasLocationPermission()) {
                locationButton.visibility = View.VISIBLE
                locationButton.setOnClickListener(LocationButtonListener(this, latField, longField, 1))
                if (viewModel.useCurrentLocation.value) {
                    locationButton.performClick()
                }
            } else {
                locationButton.visibility = View.GONE
            }
            latField.addTextChangedListener(CoordinateWatcher(this, latField, question, 2))
            longField.addTextChangedListener(CoordinateWatcher(this, longField, question, 3))
        }
        // The two pin fields are filled in resetViews, and each gets its own TimeTextWatcher here.
        if (question.qType == QuestionType.HarvestTagBusinessPIN) {
            val layout = binding.formQuestionTagLayout
            layout.visibility = View.VISIBLE

            binding.formQuestionEditTextTagNumber.addTextChangedListener(
                TimeTextWatcher(
                    this,
                    question,
                    5

                )
            )
            binding.formQuestionEditTextBusinessPIN.addTextChangedListener(
                TimeTextWatcher(
                    this,
                    question,
                    6

                )
            )
        }
        // Custom text is URL-decoded as UTF-8 and then parsed as HTML, with a non-blank label
        // added before it on its own line. For a label Note and custom text a%20b, the label view
        // shows Note and then a b. If only the label is non-blank it is shown alone, and if
        // neither is, the label view is hidden.
        if (question.qType == QuestionType.CustomText) {
            val customText = question.customText
            var displayText: CharSequence? = customText?.let {
                Html.fromHtml(URLDecoder.decode(it, "UTF-8"), 0)
            }
            val label = question.label
            if (label != null && !label.isBlank() && displayText != null && !displayText.isBlank()) {
                displayText = question.label + "\n" + displayText
            } else {
                val labelText = question.label
                if (labelText != null && !labelText.isBlank()) {
                    displayText = question.label
                }
            }
            if (displayText != null && !displayText.isBlank()) {
                binding.formLabelText.text = displayText
                binding.formLabelText.visibility = View.VISIBLE
            } else {
                binding.formLabelText.visibility = View.GONE
            }
        }
        // Group check-in with multiple vehicles allowed shows the add button and the allocation
        // summary. Otherwise a single-vehicle view starts from the first vehicle in the JSON
        // answer and is observed with the fragment's view lifecycle.
        if (question.qType == QuestionType.CustomerVehicleInfo) {
            val wmaInfo = fragment.wmaInfo
            if (wmaInfo != null && wmaInfo.isGroupCheckInAllowed() && question.allowMultipleVehicles) {
                binding.vehicleLayout.visibility = View.VISIBLE
                binding.vehicleAddButton.setOnClickListener(QuestionClickListener(this, question, 0))
                binding.vehicleAllocationText.text = getVehicleAllocationText(question.answer)
            } else {
                val vehicleView = binding.vehicleRegistrationView
                vehicleView.visibility = View.VISIBLE
                vehicleView.setInitialValue(CustomerWMAVehicles.fromJSONList(question.answer).firstOrNull())
                vehicleView.observeVehicle(
                    fragment.viewLifecycleOwner,
                    VehicleChangeListener(this, question, 0)
                )
                // The customer is loaded in the fragment's lifecycle scope, so bind does not wait.
                fragment.lifecycleScope.launch {
                    CustomerLoadCoroutine(this@FormController, vehicleView, question).run()
                }
            }
        }
        // Email uses the shared edit field with the email input type and an InputFocusListener.
        // Its NumericFieldWatcher is built with a different argument list from the one in the
        // text-field branch.
        if (question.qType == QuestionType.Email) {
            val emailField = binding.textInput.formQuestionEdit
            emailField.visibility = View.VISIBLE
            emailField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            emailField.onFocusChangeListener = InputFocusListener(emailField, holder, this, 0)
            emailField.addTextChangedListener(NumericFieldWatcher(
                this,
                question,
                binding,
                holder
            ))
        }
        if (question.qType == QuestionType.PhoneNumber) {
            val phoneField = binding.textInput.formQuestionEdit
            phoneField.visibility = View.VISIBLE
            phoneField.inputType = InputType.TYPE_CLASS_PHONE
            // Phone filters replace the filter array outright instead of appending to it. They
            // limit input to 14 characters through LengthFilter and to what DigitsOnlyPhoneFilter
            // allows.
            phoneField.filters = arrayOf(
                InputFilter.LengthFilter(14),
                DigitsOnlyPhoneFilter()
            )
            phoneField.onFocusChangeListener = InputFocusListener(phoneField, holder, this, 1)
            phoneField.addTextChangedListener(SplitFieldTextWatcher(
                phoneField,
                this,
                question,
                binding,
                holder
            ))
        }
        // Composite rows open by tapping the layout. The summary text comes from
        // QuestionAnswer.getFormDisplayFromList.
        if (question.qType == QuestionType.CompositeQuestion) {
            val compositeLayout = binding.formQuestionCompositeLayout
            compositeLayout.visibility = View.VISIBLE
            compositeLayout.setOnClickListener(
                QuestionClickListener(
                    this,
                    question,
                    1

                )
            )

            // let update only if there is already some data
            val previousAnswer = question.answer
            if (previousAnswer != null && previousAnswer.isNotEmpty()) {
                val previousCompleteAnswer =
                    QuestionAnswer.getFormDisplayFromList(question)
                binding.formQuestionCompositeText.visibility = View.VISIBLE
                binding.formQuestionCompositeText.text = previousCompleteAnswer
            } else {
                binding.formQuestionCompositeText.visibility = View.GONE
            }
        }
        // let's bind if link provided
        val linkURL = question.linkURL
        val linkText = question.linkText
        // Both linkURL and linkText must be non-empty for the button to appear, and it shows
        // linkText.
        if (!linkURL.isNullOrEmpty() && !linkText.isNullOrEmpty()) {
            val button = binding.questionShowImageButton
            button.text = question.linkText
            button.visibility = View.VISIBLE
            button.setOnClickListener(
                QuestionClickListener(
                    this,
                    question
                )
            )
        } else {
            val button = binding.questionShowImageButton
            button.visibility = View.GONE
        }
    }

    /**
     * Saves an answer by question id, looked up in questionsLiveData, and skips null answers and
     * id 0. It then calls notifyDataSetChanged in every case, so all visible rows are rebound even
     * when nothing was saved.
     */
    fun updateAnswerById(id: Long, answer: String?) {
        if (answer != null && id != 0.toLong()) {
            var questions = viewModel.questionsLiveData.value
            val question = questions?.firstOrNull({ q -> q.id == id })

            question?.let {
                viewModel.updateAnswerById(it, answer)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Opens a 12-hour TimePickerDialog set to the field's current time. It falls back to now when
     * the field is empty or not in hh:mm a form under the US locale, such as 03:45 PM.
     * TimeSetListener receives dateMode, the question, the field and defaultTime. After show,
     * every view in the dialog window is recolored from the theme.
     */
    fun showTimePicker(textField: EditText, defaultTime: String?, dateMode: Boolean, question: FormQuestion) {
        val time = if (textField.text.isNotEmpty()) {
            try {
                LocalTime.parse(textField.text, DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US))
            } catch (e: Exception) {
                LocalTime.now()
            }
        } else {
            LocalTime.now()
        }
        val dialog = TimePickerDialog(
            textField.context,
            TimeSetListener(
                dateMode,
                question,
                textField,
                this,
                defaultTime),
            time.hour,
            time.minute,
            false
        )

        dialog.setTitle("Select Time")
        dialog.show()

        val context = dialog.context
        val colorService = CommonUtils.getColorConfigService(context);

        // Style Buttons & Labels
        val window=dialog.window
        val rootView = window?.decorView
        // Styling happens after show, once the window holds the dialog's views.
        val views = CommonUtils.findViewsByType(rootView,View::class.java)

        for (child in views) {
            // Button and EditText both extend TextView, and when takes the first matching branch.
            // They must therefore stay above the TextView branch to get their own colors.
            when (child) {

                is Button -> {
                    colorService.getSpecificColor(ViewType.Popup, ThemeTarget.Text)?.let {
                        child.setTextColor(it);
                    }

                }
                is EditText -> {
                    val editBg = colorService.getSpecificColor(ViewType.EditText, ThemeTarget.Background)
                    if (editBg != null) {
                        val editBorder = colorService.getSpecificColor(ViewType.EditText, ThemeTarget.Border)
                        val drawable = GradientDrawable().apply {
                            setColor(editBg)
                            val density = child.resources.displayMetrics.density
                            // The border is one density-independent pixel wide and falls back to
                            // the background color when no border color exists. The corner radius
                            // of 20 is in pixels.
                            setStroke((1 * density).toInt(), editBorder ?: editBg)
                            cornerRadius = 20f
                        }
                        child.background = drawable
                    }
                    colorService.getSpecificColor(ViewType.EditText, ThemeTarget.Text)?.let {
                        child.setTextColor(it)
                    }
                    colorService.getSpecificColor(ViewType.EditText, ThemeTarget.Hint)?.let {
                        child.setHintTextColor(it)
                    }

                }

                is TextView -> {
                    colorService.getSpecificColor(ViewType.Popup, ThemeTarget.Text)?.let {
                        child.setTextColor(it);
                    }
                    colorService.getSpecificColor("ColorAccent")?.let {
                        child.setLinkTextColor(ColorStateList.valueOf(it))
                    }

                }


            }
            val childView=child as View
            // The time header and the dialog panel are found by framework ids looked up by name. A
            // header view gets the primary color and then skips the panel check.
            val headerId = Resources.getSystem().getIdentifier("time_header", "id", "android")
            if (child.id == headerId) {
                colorService.getSpecificColor("ColorPrimary")?.let {
                    childView.setBackgroundColor(it);
                }
                continue
            }
            val parentPanalId = Resources.getSystem().getIdentifier("parentPanel", "id", "android")
            if (child.id == parentPanalId) {
                colorService.getSpecificColor(ViewType.Popup, ThemeTarget.Background)?.let {
                    childView.setBackgroundColor(it);
                }
            }

        }

    }

    /**
     * Shows how many participants are still available on the answered date. The count line is
     * hidden unless wmaInfo lists available dates for the question and participantLimitIsDaily is
     * true. An answer that matches no listed date shows 0.
     */
    fun showAvailableCount(answer: String?, binding: FormItemBinding, questionId: Long) {
        val choiceBinding = binding.choiceBinding
        val availableDateInfoFor = fragment.wmaInfo?.getAvailableDatesFor(questionId)

        if (availableDateInfoFor.isNullOrEmpty() || !(fragment.wmaInfo?.participantLimitIsDaily ?: false)) {
            choiceBinding.countText.visibility = View.GONE
            return
        }

        choiceBinding.countText.visibility = View.VISIBLE
        val dateAnswer = answer?.let { CommonUtils.parseDateWithKnownFormats(it) }
        val context = binding.root.context
        val available = fragment.wmaInfo?.datesAvailable?.get(questionId)?.firstOrNull {
            it.date == dateAnswer
        }?.participantsAvailable ?: 0


        choiceBinding.countText.text = context.getString(R.string.choice_count_available, available)

    }

    /**
     * Instance shortcut for the companion function of the same name.
     */
    fun validateTimeInFuture() = Companion.validateTimeInFuture(this)

    /**
     * Shows the error container with the given text and puts the error color on the label. The
     * error text's own color is set in applyErrorState.
     */
    fun showError(line: String, holder: FormViewHolder) {
        holder.binding.errorContainer.visibility = View.VISIBLE
        val binding=holder.binding
        val errText=binding.errorText
        val formLabel=binding.formLabelText
        errText.text = line
        colorConfig.getSpecificColor("Transparent")?.let { formLabel.setBackgroundColor(it) }

        // set text color
        colorConfig.getSpecificColor(ViewType.TextView, ThemeTarget.Error)?.let {
            formLabel.setTextColor(it) }
    }

    /**
     * Saves the answer for the question on every call. For MultiSelect questions the label also
     * turns green when state is true and red when it is false.
     */
    fun setMultiSelectState(
        answer: String?,
        question: FormQuestion,
        binding: FormItemBinding,
        state: Boolean
    ) {
        val formLabel = binding.formLabelText
        viewModel.updateAnswerById(question, answer)
        if (question.qType == QuestionType.MultiSelect) {

            if (state) {
                colorConfig.getSpecificColor("Transparent")?.let { formLabel.setBackgroundColor(it) }
                colorConfig.getSpecificColor("Green")?.let { formLabel.setTextColor(it) }
            } else {
                colorConfig.getSpecificColor("Transparent")?.let { formLabel.setBackgroundColor(it) }
                colorConfig.getSpecificColor("Red")?.let { formLabel.setTextColor(it) }

            }
        }
    }

    /**
     * Applies the view model's error for this question. With errorMap null, nothing changes, and
     * with a map lacking this id, the colors are reset. Otherwise the text after the first en dash
     * is shown, trimmed, so "Weight – required" shows "required". A message without the dash is
     * shown whole.
     */
    fun applyErrorState(holder: FormViewHolder, question: FormQuestion) {
        colorConfig.getSpecificColor(ViewType.TextView, ThemeTarget.Error)?.let {
            holder.binding.errorText.setTextColor(it);
        }
        val errors = viewModel.errorMap.value
        if (errors != null && !errors.containsKey(question.id)) {
            resetColors(holder)
            return
        }

        viewModel.errorMap.value?.let {
            val error = it[question.id] ?: return
            val afterText = error.substringAfter("–").trim()

            showError(afterText, holder)
        }
    }


    /** Rebinds the row of question (same as scrollToQuestion, which only rebinds it). */
    fun refresh(question: FormQuestion) = scrollToQuestion(question)

    /**
     * Finds the row by question id in questions and posts notifyItemChanged to the recycler view.
     * The rebind therefore happens in a later message rather than during any bind or layout in
     * progress. An id that is not in the list does nothing.
     */
    fun scrollToQuestion(question: FormQuestion) {
        val position = questions.indexOfFirst { it.id == question.id }
        if (position != -1) {
            fragment.binding.recyclerView.post {
                notifyItemChanged(position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        bindViewHolder(holder as FormViewHolder,position);
    }

    /**
     * Inflates item_form_view through data binding without attaching it, since RecyclerView adds
     * the view itself. Each holder keeps a reference to this controller.
     */
    override fun onCreateViewHolder(parent:ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        val binding=DataBindingUtil.inflate<FormItemBinding>(inflater,R.layout.item_form_view,parent,false);
        return FormViewHolder(this,binding);
    }

    /**
     * Before the holder is reused, its visible text or certain stored answers are cached by
     * position. The shared edit field then loses its watchers and text, so they cannot act on the
     * next question bound here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder){
        holder as FormViewHolder
        val pos = holder.layoutPosition.toString()
        val question = viewModel.getQuestionAt(holder.layoutPosition)
        val binding = holder.binding
        val textField = binding.textInput.formQuestionEdit
        // A visible edit field caches its current text with the label. Otherwise Address rows
        // cache their JSON answer, and LatitudeLongitude rows cache theirs unless both coordinates
        // are empty strings.
        question?.let { q ->
            when (textField.visibility) {
                View.VISIBLE ->
                    if (q.label != null) {
                        val dateRaw = Pair(q.label!!, textField.text.toString())
                        answerCache[pos] = dateRaw
                        if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                            Log.i("FormAdapter", "Is this called? $dateRaw")
                        }
                    }
                else ->
                    if (q.qType == QuestionType.Address) {
                        if (q.label != null && q.answer != null) {
                            val adr = Pair(q.label ?: "", q.answer!!)
                            answerCache[pos] = adr
                        }
                    } else if (q.qType == QuestionType.LatitudeLongitude) {
                        if (q.label != null && q.answer != null && q.answer != "{\"Latitude\":\"\",\"Longitude\":\"\"}") {
                            val latLongRaw = Pair(q.label ?: "", q.answer!!)
                            answerCache[pos] = latLongRaw
                        }
                    }
            }
        }
        CommonUtils.clearTextWatchers(textField)
        textField.text.clear()
        super.onViewRecycled(holder)
    }

    companion object{
        /**
         * Reads the stored pin JSON, replaces one property with the parsed text, and saves the
         * JSON again. Text that is empty or not an integer, such as "12a", sets that property to
         * null, while the other property is kept.
         */
        fun updateHarvestPin(
            formController: FormController,
            text: CharSequence?,
            question: FormQuestion,
            property: HarvestTagBusinessPin.PropertyName
        ) {
            var pin = HarvestTagBusinessPin.fromJson(question.answer)
            val value = text.toString().toIntOrNull()
            when (property) {
                HarvestTagBusinessPin.PropertyName.TagNumber   -> pin.tagNum = value
                HarvestTagBusinessPin.PropertyName.BusinessPin -> pin.businessPin = value
            }
            formController.viewModel.updateAnswerById(question, pin.toJsonString())
        }

        /**
         * Writes one coordinate into the stored FormLocation. If the part after the last '.' is
         * longer than maximumDigits, one trailing character is removed from the field; with a
         * limit of 4, "45.12345" becomes "45.1234". The saved value is read back from the field
         * after any trim.
         */
        fun updateLocation(
            formController: FormController,
            editText: EditText,
            question: FormQuestion,
            coordinateValue: String,
            property: FormLocation.CoordinateAxis
        ) {
            if (question.maximumDigits != null) {
                val fractionalDigits = coordinateValue.split(".").last().length
                if (fractionalDigits > question.maximumDigits!!.toInt()) {
                    editText.setText(coordinateValue.subSequence(0, coordinateValue.lastIndex))
                    editText.setSelection(editText.text.length)
                }
            }

            val loc = FormLocation.fromJson(question.answer)
            when (property) {
                FormLocation.CoordinateAxis.LATITUDE  -> loc.latitude = editText.text.toString()
                FormLocation.CoordinateAxis.LONGITUDE -> loc.longitude = editText.text.toString()
            }
            // The source is marked GEOLOCATION_API when isWithinMeters(100, activity) holds and
            // FORM_RESPONSE otherwise. fragment.activity must be a MainActivity for this cast.
            loc.locationSource = if (loc.isWithinMeters(100, formController.fragment.activity as MainActivity))
                FormSource.GEOLOCATION_API else FormSource.FORM_RESPONSE
            formController.viewModel.updateAnswerById(question, loc.toJsonString())
        }

        /**
         * Acts on the first Time question only. When that question denies future times and its
         * dateTimeQuestionId points to a Date question, the time answer is cleared,
         * ignoreTextChanges is raised and the row is rebound. The Time branch of bindViewHolder
         * then clears the flag again.
         */
        fun validateTimeInFuture(formController: FormController) {
            val time = formController.questions.firstOrNull { it.qType == QuestionType.Time }
            val prevQuestion =
                formController.questions.firstOrNull { time != null && it.id.toInt() == time.dateTimeQuestionId }
            if (time?.denyTimeInFuture == true && prevQuestion?.qType == QuestionType.Date) {
                formController.viewModel.updateAnswerById(time, "")
                formController.ignoreTextChanges = true
                formController.scrollToQuestion(time)
            }
        }

        /**
         * Hides the soft keyboard only when this view has focus, using HIDE_NOT_ALWAYS.
         */
        fun hideKeyboard(view: View) {
            if (view.isFocused) {
                if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData()) Log.i(
                    "FormAdapter",
                    "hideKeyboard Called, view was in focus"
                )
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }


        /**
         * The selection index equals the text length, which is the position after the last
         * character.
         */
        fun moveCursorToEnd(editText: EditText) {
            val length = editText.text.toString().length
            editText.setSelection(length)
        }

        /**
         * Builds an alert in the PopupAlertTheme style. Types 1 to 3 set the title and message,
         * and any other type gives a dialog with only the Ok button.
         */
        fun buildErrorDialog(context: Context, type: Int): AlertDialog {
            val dialogBuilder = AlertDialog.Builder(context, R.style.PopupAlertTheme)

            when (type) {
                1 -> {
                    dialogBuilder.setTitle("Date Required First")
                    dialogBuilder.setMessage("Please enter a Date before the Time of harvest.")
                }

                2 -> {
                    dialogBuilder.setTitle("Future Time Not Allowed")
                    dialogBuilder.setMessage("The selected time cannot be in the future.")
                }

                3 -> {
                    dialogBuilder.setTitle("Error")
                    dialogBuilder.setMessage("There are no county in selected Deer Management Unit. Please select another option of Deer Management Unit")
                }

            }

            dialogBuilder.setNegativeButton("Ok", DialogButtonListener(0))

            return CommonUtils.createDialog(dialogBuilder)

        }
        /**
         * Accepts a date in month/day/year order with a four-digit year, trying the two-digit and
         * one-digit month and day forms in turn. The first pattern that parses returns true, while
         * null or no match gives false. A month and day written with one digit each pass only the
         * M/d/yyyy form.
         */
        fun isValidDate(input: String?): Boolean {
            if (input == null) return false

            return try {
                // Try MM/dd/yyyy
                LocalDate.parse(input, DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                true
            } catch (_: Exception) {
                try {
                    // Try M/dd/yyyy
                    LocalDate.parse(input, DateTimeFormatter.ofPattern("M/dd/yyyy"))
                    true
                } catch (_: Exception) {
                    try {
                        // Try M/d/yyyy
                        LocalDate.parse(input, DateTimeFormatter.ofPattern("M/d/yyyy"))
                        true
                    } catch (_: Exception) {
                        try {
                            // Try MM/d/yyyy
                            LocalDate.parse(input, DateTimeFormatter.ofPattern("MM/d/yyyy"))
                            true
                        } catch (_: Exception) {
                            false
                        }
                    }
                }
            }
        }



    }

}
