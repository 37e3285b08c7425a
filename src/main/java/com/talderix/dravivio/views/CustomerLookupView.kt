/*
 * Collects customer lookup input from a date-of-birth form and turns it into a
 * CustomerSyncRequest. The mode read from the view's XML attribute decides which widgets init
 * shows, and which keys getCustomerLookupRequest and getErrors use. EmailPW works with an email
 * and an encrypted password. The other modes work with last name, birth date, identifier type,
 * encrypted identifier and state id. Text watchers and spinner listeners registered in init copy
 * every edit into plain string fields, so the request, validation and readiness methods read those
 * fields and never the widgets. The date picker writes back through the same text fields, which
 * keeps that state in step.
 */
package com.talderix.dravivio.views

import dagger.hilt.android.EntryPointAccessors
import app.ui.adapters.CodeTableSpinnerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.CustomerType
import com.talderix.dravivio.models.ExemptHunterCredentials
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.DatePickerUtils
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.talderix.dravivio.utilities.formatDate
import com.talderix.dravivio.utilities.toDate
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.binding.DateFormBinding
import app.di.provider.AppComponent
import app.realm.AppEntryPoint
import app.realm.ServicesComponent
import app.realm.SettingsComponent
import com.talderix.dravivio.R
import java.time.LocalDate
import java.time.MonthDay
import java.time.temporal.ChronoField
import java.util.Date
import app.dravivio.ui.LookupMode

/**
 * The constructor takes a non-null AttributeSet because init reads the lookup mode from it, so the
 * view is built from XML layouts.
 */
class CustomerLookupView(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {

    private val logTag = "CustomerLookupView"
    @JvmField
    val binding: DateFormBinding = DateFormBinding.inflate(LayoutInflater.from(context), this, true)
    private val encryptionService: CryptoService =
        EntryPointAccessors.fromApplication(context, ServicesComponent::class.java).getCryptoService()
    private val appSettings: DataManager =
        EntryPointAccessors.fromApplication(context, SettingsComponent::class.java).getDataManager()
    /**
     * Read from DataManager on first access, which happens during init when the identifier options
     * load and updateShowPasswordButtons runs.
     */
    val config: Config? by lazy {
        appSettings.config
    }

    /**
     * Mirrors inputField in every mode, so in EmailPW it holds the email address rather than a
     * surname.
     */
    var lastName = ""
    /**
     * Mirrors notesField: the SSN last four, another identifier chosen in firstSpinner, or the
     * password in EmailPW.
     */
    var thirdIdentifierValue = ""
    /**
     * The three date strings are capped by their watchers at 2, 2 and 4 characters and parsed only
     * when a date is needed.
     */
    @JvmField
    var dayText = ""
    @JvmField
    var monthText = ""
    @JvmField
    var yearText = ""
    /**
     * Stays empty until firstSpinner reports a selection; every reader treats empty as "S".
     */
    private var identifierType = ""
    /**
     * Seeded in init from the default-state preselection, then updated by secondSpinner's
     * listener.
     */
    private var stateId = ""

    /** The chosen state's id, as the state spinner's listeners set it. */
    var selectedStateId: String
        get() = stateId
        set(value) {
            stateId = value
        }

    private val loginOptionsDropdownAdapter by lazy {
        CodeTableSpinnerAdapter(context, 30)
    }
    private val validationHelper: AppUtilities = EntryPointAccessors.fromApplication(context, AppComponent::class.java).getUtils()
    val colorConfigService: ColorConfigService =
        EntryPointAccessors.fromApplication(binding.root.context, AppEntryPoint::class.java).getService()
    private val lookupMode: LookupMode

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attr, R.styleable.CustomerLookupView, 0, 0
        )
        // Reads the first attribute of the styleable with default 0; the finally block recycles
        // the TypedArray even if getInt throws.
        val modeIndex = try {
            typedArray.getInt(0, 0)
        } finally {
            typedArray.recycle()
        }
        // An index that matches no entry's ordinal falls back to Full; for example, a value of 7
        // with fewer entries gives Full.
        lookupMode = LookupMode.entries.find { it.ordinal == modeIndex } ?: LookupMode.Full

        with(binding) {
            // Full shows both spinners and titles. OnlySSN hides them and turns notesField into a
            // masked numeric field. EmailPW also hides the date layout and relabels both text
            // fields for email and password.
            when (lookupMode) {
                LookupMode.Full -> {
                    unitText.visibility = GONE
                    titleText.visibility = VISIBLE
                    secondSpinner.visibility = VISIBLE
                    firstSpinner.visibility = VISIBLE
                    subtitleText.visibility = VISIBLE
                    updateShowPasswordButtons()
                }

                LookupMode.OnlySSN -> {
                    unitText.visibility = VISIBLE
                    titleText.visibility = GONE
                    secondSpinner.visibility = GONE
                    firstSpinner.visibility = GONE
                    subtitleText.visibility = GONE
                    notesField.apply {
                        hint = "Enter Last Four of SSN"
                        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                        // LengthFilter(4) together with numeric password input limits the field to
                        // four masked digits, which matches the length that isSearchReady
                        // requires.
                        filters = arrayOf(InputFilter.LengthFilter(4))
                        transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    updateShowPasswordButtons()
                }

                LookupMode.EmailPW -> {
                    valueText.visibility = GONE
                    dateLayoutBinding.root.visibility = GONE
                    unitText.visibility = GONE
                    titleText.visibility = GONE
                    secondSpinner.visibility = GONE
                    firstSpinner.visibility = GONE
                    subtitleText.visibility = GONE
                    helperText.text = "Email Address"
                    inputField.apply {
                        hint = "Enter Email Address"
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    }
                    errorText.text = "Password"
                    notesField.apply {
                        hint = "Enter Password"
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    updateShowPasswordButtons()
                }
            }
            val dateForm = dateLayoutBinding
            // These watchers are the only writers of the text state fields apart from
            // showDatePicker, which goes through the same fields.
            inputField.doAfterTextChanged { lastName = it?.toString().orEmpty() }
            notesField.doAfterTextChanged {
                thirdIdentifierValue = it?.toString().orEmpty()
            }
            dateForm.monthField.doAfterTextChanged {
                // take(2) caps the stored value even if the widget accepts more characters, so a
                // paste of "123" stores "12".
                monthText = it?.toString().orEmpty().take(2)
            }
            dateForm.dayField.doAfterTextChanged {
                dayText = it?.toString().orEmpty().take(2)
            }
            dateForm.yearField.doAfterTextChanged {
                yearText = it?.toString().orEmpty().take(4)
            }
            val iconTint = colorConfigService.getSpecificColor(ViewType.Button, ThemeTarget.Background)
            // A null tint from the color service leaves the tint list null rather than applying a
            // color.
            dateForm.toggleButton.imageTintList = iconTint?.let { ColorStateList.valueOf(it) }
            dateForm.toggleButton.setOnClickListener { showDatePicker() }

            val mutableOptions = config?.pickerLists?.thirdIdentifiers?.toMutableList()
            // When config or its list is null, the adapter keeps whatever items it already holds.
            if (mutableOptions != null) {
                loginOptionsDropdownAdapter.setItems(mutableOptions)
            }
            firstSpinner.adapter = loginOptionsDropdownAdapter
            firstSpinner.setSelection(loginOptionsDropdownAdapter.selectedIndex)
            firstSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    loginOptionsDropdownAdapter.selectedIndex = position
                    identifierType = loginOptionsDropdownAdapter.selectedValueId
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // The state list comes from the utilities service, not from config, so it is filled
            // even when config is null.
            val options = validationHelper.loadStates(context).toCodeTableValues()
            val stateAdapter = CodeTableSpinnerAdapter(context, 30)
            stateAdapter.setItems(options)
            // Preselects the state whose description matches the default state string
            secondSpinner.context?.getString(R.string.default_state)?.let { defaultState ->
                stateAdapter.selectedIndex = options.indexOfFirst { it.desc == defaultState }
            }
            // Seeding stateId here means a request built before the user touches the spinner still
            // carries the preselected state.
            stateId = stateAdapter.selectedValueId
            secondSpinner.adapter = stateAdapter
            secondSpinner.setSelection(stateAdapter.selectedIndex)
            secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    stateAdapter.selectedIndex = position
                    stateId = stateAdapter.selectedValueId
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Builds the map of LoginAnswer entries from the stored fields; the boolean marks the
     * encrypted entries, username and password in EmailPW, identifier fields otherwise.
     */
    fun getCustomerLookupRequest(): CustomerSyncRequest {
        val attributes = buildMap {
            when (lookupMode) {
                LookupMode.EmailPW -> {
                    put("username", LoginAnswer(lastName, false, "username"))
                    // If encryptCid returns null, the password key is left out of the map entirely
                    // instead of being sent empty.
                    encryptionService.encryptCid(thirdIdentifierValue)?.let {
                        put("password", LoginAnswer(it, true, "password"))
                    }
                }

                else -> {
                    // The "S" default here is the same one getErrors and isSearchReady apply, so
                    // all three agree on an untouched spinner.
                    identifierType.ifEmpty { "S" }.also {
                        put("lastname", LoginAnswer(lastName, false, "lastname"))
                        // An invalid or incomplete date is sent as an empty string rather than
                        // dropped.
                        put("DateOfBirth", LoginAnswer(getDateString().orEmpty(), false, "DateOfBirth"))
                        put("IdentifierType", LoginAnswer(it, false, "IdentifierType"))
                        encryptionService.encryptCid(thirdIdentifierValue)?.let { encrypted ->
                            put("Identifier", LoginAnswer(encrypted, true, "Identifier"))
                        }
                        put("StateId", LoginAnswer(stateId, false, "StateId"))
                    }
                }
            }
        }

        return CustomerSyncRequest().apply {
            customerSyncType = CustomerType.INDIVIDUAL
            data = attributes.toMutableMap()
        }
    }

    /**
     * For example, day "7", month "3" and year "1985" give LocalDate 1985-03-07, which is then
     * formatted with the pattern below; the result is null whenever getDate is null.
     */
    fun getDateString(): String? {
        return getDate()?.let {
            it.formatDate("yyyy-MM-dd'T'HH:mm:ss")
        }
    }

    /**
     * Blank or non-numeric parts become -1 and yield null without an exception. Parts that pass
     * the non-negative check but are out of range, such as month 13 or day 0, make LocalDate.of
     * throw. The catch then logs only when the app is initialized and data logging is on, reports
     * to Crashlytics, and returns null.
     */
    private fun getDate(): Date? = try {
        val year = (yearText.toIntOrNull() ?: -1)
        val month = (monthText.toIntOrNull() ?: -1)
        val day = (dayText.toIntOrNull() ?: -1)
        val areIntsPositive = (year >= 0 && month >= 0 && day >= 0)
        val localDate = if (areIntsPositive) {
            LocalDate.of(year, month, day)
        } else null
        localDate?.toDate()
    } catch (e: Exception) {
        val message = "Error upon converting to Date : ${e.message}"
        if (MainApplication.isAppInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
            Log.e(logTag, message)
        }
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }

    /**
     * Returns the messages separated by newlines, and an empty string when nothing is wrong; only
     * the first message can lack a leading newline.
     */
    fun getErrors(): String {
        var error = ""
        if (lookupMode == LookupMode.EmailPW) {
            if (lastName.isEmpty()) {
                error += "Field Email Address is Empty"
            }
            if (!validationHelper.isValidEmail(lastName)) {
                error += "\nField Email Address is not a valid email address"
            }
            if (thirdIdentifierValue.isEmpty()) {
                error += "\nField Password is Empty"
            }
            return error
        }
        return try {
            val now = LocalDate.now().year
            if (lastName.isEmpty()) {
                error += "Field Customer Last Name is Empty"
            }
            // An untouched or "S" identifier type needs at least four characters, so "12" adds
            // this message.
            if (identifierType.ifEmpty { "S" } == "S" && thirdIdentifierValue.length < 4) {
                error += "\nField Last Four of SSN has too few digits"
            }
            if (thirdIdentifierValue.isEmpty()) {
                // The label comes from the config entry whose valueId matches identifierType; when
                // none matches, the message reads with a blank name.
                val description = config?.pickerLists?.thirdIdentifiers?.find {
                    it.valueId == identifierType
                }?.desc ?: ""
                error += "\nField $description is Empty"
            }
            try {
                // With || short-circuiting, yearText.toInt() runs only when getDate succeeded. For
                // the year 2025, years 1896 through 2025 pass, and 1895 or 2026 add " Year".
                if (getDate() == null || yearText.toInt() <= now - 130 || yearText.toInt() > now) {
                    error += "\nError on Date Fields:"
                    val year = yearText.toIntOrNull() ?: -1
                    monthText.toLongOrNull()?.let { month ->
                        if (!ChronoField.MONTH_OF_YEAR.range().isValidValue(month)) {
                            error += " Month"
                        } else {
                            // The day is checked against the month without a year, so February
                            // accepts 29 here and April rejects 31.
                            dayText.toLongOrNull()?.let { day ->
                                if (!MonthDay.of(month.toInt(), 1).range(ChronoField.DAY_OF_MONTH)
                                        .isValidValue(day)
                                ) {
                                    error += " Day"
                                }
                            }
                        }
                    }
                    // A blank year becomes -1 and always fails this range, adding " Year".
                    if (year <= now - 130 || year > now) {
                        error += " Year"
                    }
                }
            } catch (e: Exception) {
                error += "\nDate of Birth field is empty"
            }
            error
        } catch (e: Exception) {
            "$error\nDate of Birth field is empty"
        }
    }

    /**
     * Rebuilt on each read from the current fields; the date part is null while the date is
     * invalid.
     */
    val exemptCredentials: ExemptHunterCredentials
        get() = ExemptHunterCredentials(
            getDateString(), lastName, thirdIdentifierValue
        )

    /**
     * Tints both icons. When showPassword is on, it shows iconStart and wires the pair to unmask
     * and remask notesField, swapping which icon is visible. Otherwise, or when config or its
     * general settings are null, both icons are hidden. The early return is what skips the hiding
     * below.
     */
    fun updateShowPasswordButtons() {
        with(binding) {
            val tintColor = colorConfigService.getSpecificColor(ViewType.Button, ThemeTarget.Background)
            iconStart.backgroundTintList = tintColor?.let { ColorStateList.valueOf(it) }
            iconEnd.backgroundTintList = tintColor?.let { ColorStateList.valueOf(it) }
            config?.generalSettings?.let {
                if (it.showPassword) {
                    iconStart.visibility = VISIBLE
                    iconStart.setOnClickListener {
                        // A null transformation method shows the raw text.
                        notesField.transformationMethod = null
                        iconStart.visibility = GONE
                        iconEnd.visibility = VISIBLE
                    }
                    iconEnd.setOnClickListener {
                        notesField.transformationMethod = PasswordTransformationMethod.getInstance()
                        iconEnd.visibility = GONE
                        iconStart.visibility = VISIBLE
                    }
                    return
                }
            }
            iconStart.visibility = GONE
            iconEnd.visibility = GONE
        }
    }

    /**
     * Checks readiness without building messages. A name is needed, and an "S" identifier must be
     * exactly four characters, while any other type only needs to be non-empty. The date must
     * parse and lie strictly before now, with its year above now minus 130, so for 2025 the year
     * must be 1896 or later.
     */
    fun isSearchReady(): Boolean {
        val yearMinus = LocalDate.now().year - 130
        val currentYear = yearText.toIntOrNull() ?: -1
        val hasName = lastName.isNotEmpty()
        val hasIdentifier = thirdIdentifierValue.isNotEmpty()
        val hasValidSSN = if (identifierType.ifEmpty { "S" } == "S" && hasIdentifier) {
            thirdIdentifierValue.length == 4
        } else hasIdentifier
        val isLegal = currentYear > yearMinus
        return (hasName && hasValidSSN && getDate()?.before(Date()) == true && isLegal)
    }

    /** The binding, for Java callers that read it through a getter. */
    fun getBinding(): DateFormBinding = binding

    companion object {
        /** Opens the date picker of [view] (the date toggle's click listener calls it). */
        @JvmStatic
        fun showDatePicker(view: CustomerLookupView) = view.showDatePicker()
    }

    private fun showDatePicker() {
        // Another dialog is already open
        if (HarvestReportDialogs.datePickerDialog?.isShowing == true) {
            return
        }
        // Opens on the current entry or today. The chosen date is written into the text fields so
        // that the watchers update dayText, monthText and yearText.
        DatePickerUtils.createDatePickerDialog(context, getDate() ?: Date()) { selected: LocalDate ->
            binding.dateLayoutBinding.monthField.setText(selected.monthValue.toString())
            binding.dateLayoutBinding.dayField.setText(selected.dayOfMonth.toString())
            binding.dateLayoutBinding.yearField.setText(selected.year.toString())
        }.datePicker.maxDate = System.currentTimeMillis()
    }
}
