/*
 * Turns one Android click into one of many screen actions, picked by the integer actionId given to
 * ViewClickListener, with target as the object each action works on. onClick casts target to the
 * type that its action expects and then calls into that object: it may change pages, open dialogs,
 * toggle views, log analytics events or check form answers before submitting them. Two of the
 * actions build their dialogs in private helpers. Small extension functions at the end map the
 * calls used here onto members of the fragment, dialog, view and address types. The listener keeps
 * no state of its own beyond the two constructor values.
 */
package app.ui.actions

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.actions.ObleTroHomeFragment
import app.actions.ObleTroMapFragment
import app.ranges.DateRange
import app.customer.CustomerFragment
import app.events.search.WmaCheckInFragment
import com.talderix.dravivio.R
import forms.FormItem
import app.form.CompositeQuestionListAdapter
import app.form.DialogButtonListener
import app.form.NegativeClickListener
import app.fragments.CustomerLicenseFragment
import app.fragments.LoginFragment
import app.hardcards.SwitcherToggle
import app.harvest.CompositeQuestionDialog
import app.harvest.DialogButtonListener as FormDialogClickListener
import app.harvest.HarvestReportFragment
import app.harvest.HarvestTagFragment
import app.harvest.VehicleAssignmentDialog
import app.harvest2.ExemptHunterLoginFragment
import app.harvest2.HarvestReportingFragment
import app.harvest4.HarvestHistoryViewModel
import app.location.search.LocationSearchFragment
import app.location.search.SearchDialogClickListener
import app.map.MapPinFragment
import app.onboarding.OnboardingAction
import app.ui.hardcards.SolteVanFragment
import app.ui.textwatch.ClearTextListener
import app.ui.textwatch.PasswordToggleListener
import app.ui.textwatch.TextFieldListener
import app.ui2.PageListFragment
import sollevik.KeyDateListFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.AddressFields
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.FieldDataType
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.modules.arcGIS.maps.views.MeasurementView
import com.talderix.dravivio.modules.forms.DragLocationActivity
import com.talderix.dravivio.services.ConfigHolder
import com.talderix.dravivio.utilities.ClassNameHolder
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.DatePickerDateSetListener
import com.talderix.dravivio.views.VehicleRegistrationQuestionView
import java.math.BigInteger
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle
import java.util.Date
import java.util.Locale

/**
 * One class serves many screens: actionId picks the branch, and target must be the type that
 * branch casts it to, or the cast throws ClassCastException at click time. Any id without its own
 * branch, for example 1 or 3, falls to the onboarding branch at the end.
 */
class ViewClickListener(val actionId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            // Action 0 resets the measurement view that is passed as target.
            0 -> (target as MeasurementView).reset()
            2 -> {
                // Action 2 opens the map fragment on a page built here, with fixed class and name
                // strings and a title copied from the home fragment's homePageButtonText, through
                // MainActivity.changeFragment with true as its third argument.
                val obleTroHomeFragment = target as ObleTroHomeFragment
                val mainActivity = obleTroHomeFragment.activity as MainActivity
                val obleTroMapFragment = ObleTroMapFragment()
                val page = Page()
                page.pageClass = "BirdTailListPage"
                page.name = "ObleTroListPage"
                val data = obleTroHomeFragment.obleTroData
                page.title = data.homePageButtonText
                mainActivity.changeFragment(obleTroMapFragment, page, true)
            }

            4 -> {
                // Action 4 shows the help dialog first and then calls
                // resetShouldDropPinHelpDisplay on the activity's data manager.
                val dragLocationActivity = target as DragLocationActivity
                dragLocationActivity.showHelpDialog()
                dragLocationActivity.dataManager.resetShouldDropPinHelpDisplay()
            }

            // Action 5 asks the adapter's view model to add one more entry.
            5 -> (target as CompositeQuestionListAdapter).viewModel.addEntry()
            7 -> {
                // Action 7 checks the rows of a composite question row by row and stops at the
                // first problem. On a problem it marks the position and shows an error; when every
                // row passes, it submits the answers.
                val compositeQuestionDialog = target as CompositeQuestionDialog
                val viewModel = compositeQuestionDialog.viewModel
                // At the first failure, invalidPosition gets the row index together with
                // questionNumber minus one, so the dialog can point at that row and question.
                val invalidPosition = viewModel.invalidPosition
                // rowIndex is raised only at the end of each row's loop body, so it always matches
                // the row being checked when the loop breaks.
                var rowIndex = 0
                var missingQuestion: String? = null
                // Stops at the first row that has an unanswered required or invalid answer
                rows@ for (row in viewModel.answers.currentRows()) {
                    // Each row maps questionNumber to its answer. An unanswered question has no
                    // key at all, rather than a null value.
                    val map = row as Map<Int, Any?>
                    val questions = viewModel.formCompositeQuestion?.questions
                    if (questions != null) {
                        for (compositeQuestion in questions) {
                            // First pass: a required question with no key in this row fails. For
                            // example, required question 3 missing from the second row gives
                            // position (1, 2) and that question's label.
                            if (compositeQuestion.required && !map.containsKey(compositeQuestion.questionNumber)) {
                                invalidPosition.value = DateRange(rowIndex, compositeQuestion.questionNumber - 1)
                                missingQuestion = compositeQuestion.label.toString()
                                break@rows
                            }
                        }
                    }
                    for (entry in map.entries) {
                        // Second pass over the answers that are present: entries with no matching
                        // question, or no question list at all, are skipped.
                        val answeredQuestions = viewModel.formCompositeQuestion?.questions ?: continue
                        val question = answeredQuestions.firstOrNull { it.questionNumber == entry.key } ?: continue
                        val value = entry.value
                        // A required answer that is present but empty fails here, before any check
                        // that depends on the question type.
                        if (question.required && (value as CharSequence).isEmpty()) {
                            invalidPosition.value = DateRange(rowIndex, question.questionNumber - 1)
                            missingQuestion = question.label
                            break@rows
                        }
                        // The pattern "0.#" prints limits without a needless fraction: 10.0 is
                        // shown as "10" and 2.5 as "2.5".
                        val df = DecimalFormat("0.#")
                        // Each type check returns an error text, or null when the answer passes.
                        // The result replaces missingQuestion, so a passing entry leaves it null.
                        missingQuestion = when (question.questionType) {
                            // Address answers are JSON, parsed into AddressFields and checked by
                            // AddressFields.validate.
                            QuestionType.Address -> AddressFields.fromJson(value as String)
                                .validate(question.required)

                            // A numeric answer is checked only when it is non-empty or the
                            // question is required. An optional blank answer passes.
                            QuestionType.TextBoxNumeric -> if (value != "" || question.required) {
                                // Removing dots before the digit test lets decimals through. A
                                // second test with toFloatOrNull rejects text like "1.2.3", which
                                // passes the digit test but does not parse. An empty string passes
                                // both tests.
                                var result: String? =
                                    if (!TextUtils.isDigitsOnly((value as String).replace(".", "")) ||
                                        (value.isNotEmpty() && value.toFloatOrNull() == null)
                                    ) question.label else null
                                // The minimum check also fails an empty answer. With minValue "5",
                                // the answer "3.5" parses to 3.5, which is below 5, so the message
                                // asks for a value of 5 or greater.
                                val minValue = question.minValue
                                if (minValue != null) {
                                    val doubleValue = minValue.toDoubleOrNull()
                                    if (doubleValue != null) {
                                        if ((value as CharSequence).isEmpty() || (value as String).toFloatOrNull()?.let { it < doubleValue } == true) {
                                            result = question.label + "\n\nPlease enter a value " + df.format(
                                                doubleValue
                                            ) + " or greater"
                                        }
                                    }
                                }
                                // This mirrors the minimum check. With maxValue "100", the answer
                                // "150" gets the "100 or less" message.
                                val maxValue = question.maxValue
                                if (maxValue != null) {
                                    val doubleValue = maxValue.toDoubleOrNull()
                                    if (doubleValue != null) {
                                        if ((value as CharSequence).isEmpty() || (value as String).toFloatOrNull()?.let { it > doubleValue } == true) {
                                            result = question.label + "\n\nPlease enter a value " + df.format(
                                                doubleValue
                                            ) + " or less"
                                        }
                                    }
                                }
                                // The exact-length message is used only when minDigits and
                                // maxDigits parse to the same number. Dots are not counted, so
                                // "12.5" has 3 digits.
                                val minDigits = question.minDigits
                                if (minDigits != null) {
                                    val exactDigits = minDigits.toIntOrNull()
                                    if (exactDigits != null) {
                                        val maxDigitsForExact = question.maxDigits
                                        if (maxDigitsForExact != null) {
                                            val maxForExact = maxDigitsForExact.toIntOrNull()
                                            if (maxForExact != null && exactDigits == maxForExact &&
                                                (value as String).filter { it != '.' }.length != exactDigits
                                            ) {
                                                result = question.label +
                                                        ("\n\nPlease enter a value with " + exactDigits + " digits")
                                            }
                                        }
                                    }
                                }
                                // Each later check overwrites result, so the last limit that fails
                                // decides the message shown.
                                val maxDigits = question.maxDigits
                                if (maxDigits != null) {
                                    val maxDigitCount = maxDigits.toIntOrNull()
                                    if (maxDigitCount != null) {
                                        if ((value as String).filter { it != '.' }.length > maxDigitCount) {
                                            result = question.label +
                                                    ("\n\nPlease enter a value with no more than $maxDigitCount digits")
                                        }
                                    }
                                }
                                // Example: "123" with minDigits and maxDigits both "4" first gets
                                // the exact-length message. This check then replaces it with "at
                                // least 4 digits".
                                val minDigitsForLength = question.minDigits
                                if (minDigitsForLength != null) {
                                    val minDigitCount = minDigitsForLength.toIntOrNull()
                                    if (minDigitCount != null) {
                                        if ((value as String).filter { it != '.' }.length < minDigitCount) {
                                            result = question.label +
                                                    ("\n\nPlease enter a value with at least $minDigitCount digits")
                                        }
                                    }
                                }
                                result
                            } else {
                                null
                            }

                            // A checkbox passes only when its value is non-empty and not "false".
                            // So "true" passes, while "" or "false" get the acknowledgement text.
                            QuestionType.CheckBox -> if ((value as CharSequence).isNotEmpty() && value != "false") {
                                null
                            } else {
                                "\nAcknowledgement Required\n\nPlease check the box to show you acknowledged:\n" + question.label
                            }

                            // Dates must match MM/dd/yyyy, with two-digit months and days. A
                            // single-digit month makes parsing throw, and the entry then fails as
                            // an invalid date.
                            QuestionType.Date -> {
                                var date: Date? = null
                                try {
                                    val parse = LocalDate.parse(
                                        value as String?,
                                        DateTimeFormatter.ofPattern("MM/dd/yyyy")
                                    )
                                    if (parse != null) {
                                        date = CommonUtils.toDate(parse, null)
                                    }
                                } catch (e: Exception) {
                                    // A parse failure is recorded to Crashlytics rather than
                                    // rethrown, so the user sees the validation message instead of
                                    // a crash.
                                    FirebaseCrashlytics.getInstance()
                                        .recordException(e)
                                }
                                if (date != null) {
                                    null
                                } else {
                                    question.label + "\n\nPlease enter a valid date"
                                }
                            }

                            else -> null
                        }
                        // The first failing entry sets the position and ends the scan of every
                        // row.
                        if (missingQuestion != null) {
                            invalidPosition.value = DateRange(rowIndex, question.questionNumber - 1)
                            break@rows
                        }
                    }
                    rowIndex++
                }
                // Any text left in missingQuestion is shown in the error dialog. When it is null,
                // nothing failed and the answers are submitted.
                if (missingQuestion != null) {
                    (compositeQuestionDialog.activity as MainActivity).showErrorDialog(
                        "Missing Information",
                        "Please answer the following question: ".plus(missingQuestion),
                        false
                    )
                } else {
                    compositeQuestionDialog.submitAnswers()
                }
            }

            // Action 8 submits the vehicle assignment dialog.
            8 -> (target as VehicleAssignmentDialog).submit()
            9 -> {
                // Action 9 submits a harvest report by one of three routes. It opens a review
                // screen when review is required, submits directly when no confirmation text is
                // configured, and otherwise asks for confirmation first.
                val harvestReportFragment = target as HarvestReportFragment
                val verifyResponse = harvestReportFragment.formResponse
                // Review is used when either the form type requires customer review or the
                // game-check settings enforce a confirmation page.
                if (verifyResponse?.formInformation?.formType?.requireCustomerReview == true ||
                    harvestReportFragment.currentConfig()?.draviVioGameCheckSettings?.enforceConfirmationPage == true
                ) {
                    val formFragment = harvestReportFragment.formFragment
                    val incompleteQuestions = formFragment.formViewModel.incompleteAnswers()
                    // The confirmation fragment opens only when the form view model reports no
                    // incomplete answers.
                    if (incompleteQuestions.isEmpty()) {
                        val information = formFragment.formInformation
                        val customerId = harvestReportFragment.harvestViewModel.selectedCustomerId.value as Int?
                        val tag = harvestReportFragment.harvestTag
                        val dialog = HarvestTagFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("form", information)
                        // With no selected customer, -1 is stored under "customerId", since a
                        // Bundle int cannot hold null.
                        bundle.putInt("customerId", customerId ?: -1)
                        bundle.putParcelable("tag", tag)
                        dialog.arguments = bundle
                        dialog.show(harvestReportFragment.childFragmentManager, "Confirmation Dialog")
                    } else {
                        // The list of incomplete questions is logged as the event's "questionId"
                        // value. The dialog then shows the form fragment's answer summary.
                        val className = ClassNameHolder.className
                        CommonUtils.logAnalyticsEvent(
                            "harvest_validation_failed",
                            Pair.create("questionId", incompleteQuestions)
                        )
                        (harvestReportFragment.activity as MainActivity).showErrorDialog(
                            "Missing Information",
                            "Please answer the following question: \n\n".plus(harvestReportFragment.formFragment.answerSummary),
                            false
                        )
                    }
                } else if (harvestReportFragment.currentConfig()?.draviVioGameCheckSettings?.confirmationMessage == null) {
                    // Without a configured confirmationMessage, the report is submitted at once,
                    // with no dialog.
                    harvestReportFragment.submitHarvestReport()
                } else {
                    // The confirmation dialog cannot be cancelled by tapping outside it. "Ok" goes
                    // to FormDialogClickListener with this fragment and 3, and "Cancel" goes to
                    // DialogButtonListener(2).
                    val confirmationDialog =
                        AlertDialog.Builder(harvestReportFragment.requireContext(), R.style.PopupAlertTheme)
                    confirmationDialog.setMessage(harvestReportFragment.currentConfig()?.draviVioGameCheckSettings?.confirmationMessage)
                        .setCancelable(false).setPositiveButton("Ok", FormDialogClickListener(harvestReportFragment, 3))
                        .setNegativeButton("Cancel", DialogButtonListener(2))
                    val alertDialog = CommonUtils.createDialog(confirmationDialog)
                    alertDialog.setTitle("Confirm")
                    CommonUtils.showStyledAlert(alertDialog)
                    // The button colour is set only after showStyledAlert, because an AlertDialog
                    // creates its buttons only once it is built for showing.
                    alertDialog.getButton(-1)
                        .setTextColor(harvestReportFragment.requireContext().getColor(R.color.harvest_warning_text))
                }
            }

            10 -> {
                // Action 10 flips isToggled and moves the ViewSwitcher forward when the toggle was
                // off and back when it was on, so the shown child stays in step with the flag.
                val switcherToggle = target as SwitcherToggle
                val wasToggled = switcherToggle.isToggled
                val layoutToggleSwitchBinding = switcherToggle.binding
                switcherToggle.isToggled = !wasToggled
                if (!wasToggled) {
                    layoutToggleSwitchBinding.viewSwitcher.showNext()
                } else {
                    layoutToggleSwitchBinding.viewSwitcher.showPrevious()
                }
            }

            11 -> {
                // Action 11 calls setScreenOrientation(10) on the activity before going back, so
                // the orientation request is made while this fragment is still current.
                val solteVanFragment = target as SolteVanFragment
                val mainActivity = solteVanFragment.activity as MainActivity
                mainActivity.setScreenOrientation(10)
                val backActivity = solteVanFragment.activity as MainActivity
                backActivity.onBackPressedDispatcher.onBackPressed()
            }

            12 -> {
                // Action 12 goes ahead only when the lookup view reports no errors. Otherwise it
                // lists those errors in a dialog.
                val exemptHunterLoginFragment = target as ExemptHunterLoginFragment
                if (exemptHunterLoginFragment.binding.lookupView.validate()) {
                    val mainActivity = exemptHunterLoginFragment.activity as MainActivity
                    val page = Page()
                    page.pageClass = "DraviVioExemptReportingFlow"
                    // The title comes from the current config's exempt harvest page, while the
                    // background image comes from ConfigHolder.globalConfig.
                    val exemptHarvestPage = exemptHunterLoginFragment.currentConfig()?.pages
                        ?.firstOrNull { it.name == "DraviVioExemptHarvestPage" }
                    page.title = exemptHarvestPage?.title.toString()
                    page.exemptRedirectInfo = exemptHunterLoginFragment.binding.lookupView.exemptCredentials
                    page.type = 0
                    val globalConfig = ConfigHolder.globalConfig
                    page.backgroundImage = globalConfig?.pages
                        ?.firstOrNull { it.name == "DraviVioExemptHarvestPage" }?.backgroundImage.toString()
                    page.name = "DraviVioExemptInfoPage"
                    // The page change comes before the analytics event, so the event is logged
                    // after navigation has been requested.
                    mainActivity.changePage(page)
                    val lastName = exemptHunterLoginFragment.binding.lookupView.exemptCredentials.lastName
                    // The last name and the SSN last four pass through encryptCid before logging.
                    // When either is null, null is logged in its place.
                    val encryptedLastName =
                        if (lastName != null) exemptHunterLoginFragment.encryptionHelper().encryptCid(lastName) else null
                    val ssnLast4 = exemptHunterLoginFragment.binding.lookupView.exemptCredentials.ssnLast4
                    val encryptedSsn =
                        if (ssnLast4 != null) exemptHunterLoginFragment.encryptionHelper().encryptCid(ssnLast4) else null
                    val className = ClassNameHolder.className
                    CommonUtils.logAnalyticsEvent(
                        "harvest_exempt_user_submitted",
                        Pair.create("dob", exemptHunterLoginFragment.binding.lookupView.exemptCredentials.dob),
                        Pair.create("lastname", encryptedLastName),
                        Pair.create("number", encryptedSsn)
                    )
                } else {
                    (exemptHunterLoginFragment.activity as MainActivity).showErrorDialog(
                        "Error in Form",
                        "Please Check all Entries for Errors:\n" + exemptHunterLoginFragment.binding.lookupView.getErrors(),
                        false
                    )
                }
            }

            13 -> {
                // Action 13 follows the extra button's redirect name to a configured page. It
                // takes both the url and the pageClass of the first page with that name.
                val harvestReportingFragment = target as HarvestReportingFragment
                val url = harvestReportingFragment.currentConfig()?.pages?.firstOrNull {
                    it.name == harvestReportingFragment.currentConfig()?.draviVioGameCheckSettings?.extraButton?.redirect
                }?.url
                val pageClass = harvestReportingFragment.currentConfig()?.pages?.firstOrNull {
                    it.name == harvestReportingFragment.currentConfig()?.draviVioGameCheckSettings?.extraButton?.redirect
                }?.pageClass
                if (pageClass != null) {
                    // A page class wins over a url. The page opened is the first page with that
                    // class, which can be a different page from the named one when several pages
                    // share the class.
                    val page = harvestReportingFragment.currentConfig()?.pages?.firstOrNull { it.pageClass == pageClass }
                    if (page != null) {
                        (harvestReportingFragment.activity as MainActivity).changePage(page)
                    }
                } else if (url != null) {
                    // The url route opens the licence home page with a new, empty Customer. A
                    // non-null url means the config was found just above.
                    harvestReportingFragment.appUtilities().openLicenseHome(
                        harvestReportingFragment.dataService(), url, Customer(),
                        harvestReportingFragment.activity as MainActivity,
                        harvestReportingFragment.currentConfig()!!, false
                    )
                }
            }

            14 -> {
                // Action 14 clears the field and then refreshes the end icon so that it reflects
                // the now empty text.
                val clearTextListener = target as ClearTextListener
                val textInputEditText = clearTextListener.editText
                if (textInputEditText != null) {
                    textInputEditText.text?.clear()
                    clearTextListener.refreshEndIconState()
                }
            }

            // Action 15 hands the click to the text field listener's onEndIconClick.
            15 -> (target as TextFieldListener).onEndIconClick()
            16 -> {
                // Action 16 shows or hides a password. A PasswordTransformationMethod on the field
                // is removed, and otherwise one is set.
                val passwordToggleListener = target as PasswordToggleListener
                val editText = passwordToggleListener.editText
                if (editText != null) {
                    // The cursor position is read before the transformation changes so that it can
                    // be put back afterwards.
                    val selectionStart = editText.selectionEnd
                    if (passwordToggleListener.editText != null &&
                        passwordToggleListener.editText!!.transformationMethod is PasswordTransformationMethod
                    ) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, so only a real position
                    // is restored.
                    if (selectionStart >= 0) {
                        editText.setSelection(selectionStart)
                    }
                    passwordToggleListener.refreshEndIconState()
                }
            }

            // Action 17 sets loadingState to true on the history view model.
            17 -> (target as HarvestHistoryViewModel).loadingState.value = true
            18 -> {
                // Action 18 opens the key date signup page, built here with fixed name, class and
                // title.
                val keyDateListFragment = target as KeyDateListFragment
                // Nothing happens when the fragment has no context, which means it is not
                // attached.
                if (keyDateListFragment.context != null) {
                    val className = ClassNameHolder.className
                    CommonUtils.logAnalyticsEvent("sollevik_setup_tapped")
                    val page = Page()
                    page.name = "KeyDateSignupPage"
                    page.pageClass = "KeyDateSignupPage"
                    page.title = "Key Date Signup"
                    page.type = 0
                    (keyDateListFragment.activity as MainActivity).changePage(page)
                }
            }

            // Action 19 goes back through the activity's back dispatcher.
            19 -> ((target as CustomerFragment).activity as MainActivity).onBackPressedDispatcher.onBackPressed()
            // Action 20 dismisses the page list fragment.
            20 -> (target as PageListFragment).dismiss()
            21 -> {
                // Action 21 checks each entry against the form item with the same alias and starts
                // the customer lookup only when all of them pass.
                val loginFragment = target as LoginFragment
                val viewModel2 = loginFragment.viewModel
                val liveData = viewModel2.lookupResult
                val helpfulErrorMessage = viewModel2.lookupStatus
                // all stops at the first entry that fails, so helpfulErrorMessage holds the
                // message for that entry only.
                val cidEntries = viewModel2.cidEntries
                // Every entry must satisfy the form field it belongs to
                val allValid = cidEntries.all { cIDEntry ->
                    val list = liveData.value as List<*>?
                    val formItem = list?.firstOrNull { (it as FormItem).alias == cIDEntry.alias } as FormItem?
                    if (formItem != null) {
                        // A null value counts as length 0. A missing minChar means no minimum, and
                        // a missing maxChar means Int.MAX_VALUE.
                        if ((if (cIDEntry.value == null) 0 else cIDEntry.value!!.length) < (formItem.minChar ?: 0)) {
                            helpfulErrorMessage.value =
                                "Please check " + formItem.name + ":\nToo few characters entered, minimum is " + formItem.minChar
                            return@all false
                        }
                        if ((if (cIDEntry.value == null) 0 else cIDEntry.value!!.length) > (formItem.maxChar
                                ?: Int.MAX_VALUE)
                        ) {
                            helpfulErrorMessage.value =
                                "Please check " + formItem.name + ":\nToo many characters entered, maximum is " + formItem.maxChar
                            return@all false
                        }
                        when (formItem.type) {
                            // An item with no type passes once its length is within range.
                            null -> true

                            // The strict pattern M/d/uuuu accepts one or two digit months and days
                            // but rejects impossible dates such as February 30. Years before 1880
                            // fail with a separate message.
                            FieldDataType.Date -> try {
                                val parse = LocalDate.parse(
                                    cIDEntry.value,
                                    DateTimeFormatter.ofPattern(
                                        "M/d/uuuu",
                                        Locale.US
                                    ).withResolverStyle(ResolverStyle.STRICT)
                                )
                                val tooOld = parse.year < 1880
                                if (tooOld) {
                                    helpfulErrorMessage.value =
                                        "Please check " + formItem.name + ":\nDate is too far in past"
                                }
                                !tooOld
                            } catch (e: Exception) {
                                helpfulErrorMessage.value = "Please check " + formItem.name + ":\nInvalid Date Entered"
                                false
                            }

                            FieldDataType.Text, FieldDataType.DriverID -> {
                                if (cIDEntry.value == null || cIDEntry.value!!.length <= 0) {
                                    helpfulErrorMessage.value = "Please check " + formItem.name + ":\nEmpty Entry"
                                    return@all false
                                }
                                true
                            }

                            FieldDataType.Number -> {
                                if (cIDEntry.value == null || cIDEntry.value!!.length <= 0) {
                                    helpfulErrorMessage.value = "Please check " + formItem.name + ":\nEmpty Entry"
                                    return@all false
                                }
                                // A digits-only test rules out signs, spaces and decimal points.
                                if (cIDEntry.value != null && !TextUtils.isDigitsOnly(
                                        cIDEntry.value
                                    )
                                ) {
                                    helpfulErrorMessage.value = "Please check " + formItem.name + ":\nAlpha"
                                    return@all false
                                }
                                // Values above Int.MAX_VALUE fail. For example, "2147483648" is
                                // one more than the limit and gets "Value is too large".
                                val bigIntegerOrNull = cIDEntry.value?.toBigIntegerOrNull()
                                if (bigIntegerOrNull != null) {
                                    val valueOf = BigInteger.valueOf(
                                        Int.MAX_VALUE.toLong()
                                    )
                                    if (bigIntegerOrNull > valueOf) {
                                        helpfulErrorMessage.value =
                                            "Please check " + formItem.name + ":\nValue is too large"
                                        return@all false
                                    }
                                }
                                true
                            }

                            FieldDataType.List -> {
                                if (cIDEntry.value == null || cIDEntry.value!!.length <= 0) {
                                    helpfulErrorMessage.value = "Please check " + formItem.name + ":\nNo Selection Made"
                                    return@all false
                                }
                                true
                            }

                            // An email entry passes only when it is non-empty and
                            // appUtilities.isValidEmail accepts it. Every other case gets "Invalid
                            // Email".
                            FieldDataType.Email -> {
                                if (cIDEntry.value != null && cIDEntry.value!!.length > 0) {
                                    if (viewModel2.appUtilities.isValidEmail(cIDEntry.value)) {
                                        return@all true
                                    }
                                }
                                helpfulErrorMessage.value = "Please check " + formItem.name + ":\nInvalid Email"
                                false
                            }
                        }
                    } else {
                        // An entry with no matching form item passes only when its alias is
                        // "stateId", its value is non-empty and the lookup result holds a DriverID
                        // item. Any other unmatched entry fails without setting a message.
                        if (cIDEntry.alias == "stateId") {
                            if (cIDEntry.value != null && cIDEntry.value!!.length > 0) {
                                val stateList = liveData.value as List<*>?
                                if (stateList != null &&
                                    stateList.firstOrNull { (it as FormItem).type == FieldDataType.DriverID } != null
                                ) {
                                    return@all true
                                }
                            }
                            helpfulErrorMessage.value =
                                "Please check " + cIDEntry.alias + ":\nNo State Selection Made"
                        }
                        false
                    }
                }
                // The request is built from the view model only after every entry has passed.
                if (allValid) {
                    loginFragment.viewModel.lookupCustomer(
                        loginFragment.dataSyncService,
                        loginFragment.viewModel.buildLookupRequest()
                    )
                }
            }

            22 -> {
                // Action 22 logs the sync tap and then starts syncing licences.
                val customerLicenseFragment = target as CustomerLicenseFragment
                val className = ClassNameHolder.className
                CommonUtils.logAnalyticsEvent("user_sync_tapped")
                customerLicenseFragment.syncLicenses()
            }

            // Actions 23 and 26 build their dialogs in the private helpers below.
            23 -> this.showChangeLocationDialog(view)
            24 -> {
                val mapPinFragment = target as MapPinFragment
                // Action 24 opens a date picker at the view model's selected date, or at today
                // when none is set.
                val today = mapPinFragment.viewModel.selectedDate.value as LocalDate? ?: LocalDate.now()
                // DatePickerDialog counts months from 0 while getMonthValue counts from 1, hence
                // the minus one.
                val datePickerDialog = DatePickerDialog(
                    mapPinFragment.requireContext(),
                    DatePickerDateSetListener(1, mapPinFragment),
                    today.getYear(),
                    today.getMonthValue() - 1,
                    today.getDayOfMonth()
                )
                // Setting minDate to the current time keeps past days from being picked.
                datePickerDialog.datePicker.minDate = System.currentTimeMillis()
                CommonUtils.styleDatePickerDialog(datePickerDialog)
            }

            // Action 25 syncs customers on the check-in fragment.
            25 -> (target as WmaCheckInFragment).syncCustomers()
            26 -> this.showVehicleRegistrationDialog(view)
            else -> {
                // Any other actionId runs the onboarding call to action. It does nothing when
                // there is no host or no onboarding id.
                val onboardingAction = target as OnboardingAction
                val onboardingHost = onboardingAction.onboardingHost
                if (onboardingHost != null) {
                    val pageId = onboardingAction.pageId
                    val onboardingId = onboardingHost.onboardingID
                    if (onboardingId != null) {
                        val ctaById = onboardingHost.config?.onboarding?.getCTAById(onboardingId)
                        val lastPageId =
                            onboardingHost.config?.onboarding?.getPagesById(onboardingId)?.lastOrNull()?.id
                        // This is the last page when pageId equals the id of the last page in the
                        // sequence. With no pages, lastPageId is null.
                        val isLastPage = lastPageId == pageId
                        // completeSequenceIfAllowed runs on every tap that reaches this point,
                        // before any redirect is decided.
                        onboardingHost.completeSequenceIfAllowed()
                        // The host's own redirectPageName takes priority over the sequence's call
                        // to action.
                        val redirectPage = onboardingHost.redirectPageName ?: ctaById?.redirectPage
                        // The redirect is used only on the last page, and only when there is a
                        // non-empty call to action or a host redirect name.
                        if (isLastPage && ((ctaById != null && !ctaById.isEmpty) || onboardingHost.redirectPageName != null)) {
                            val className = ClassNameHolder.className
                            CommonUtils.logAnalyticsEvent(
                                "user_cta_onboarding",
                                Pair.create("page", redirectPage)
                            )
                            // orEmpty passes an empty name when neither source supplies a page.
                            onboardingHost.openPageByName(redirectPage.orEmpty())
                        } else {
                            // On other pages, the tap opens the current page's own call to action
                            // when it has one. Without one, nothing opens.
                            val onboardingPage = onboardingHost.config?.onboarding
                                ?.getPagesById(onboardingId)
                                ?.firstOrNull { it.id == pageId }
                            val cta = onboardingPage?.cta
                            if (cta != null) {
                                val className = ClassNameHolder.className
                                CommonUtils.logAnalyticsEvent(
                                    "user_cta_onboarding",
                                    Pair.create("page", cta.redirectPage)
                                )
                                onboardingHost.openPageByName(cta.redirectPage)
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * Builds a dialog with an input field for a zip code or "City, State". Its buttons depend on
     * the config and on the location permission.
     */
    private fun showChangeLocationDialog(view: View) {
        val locationSearchFragment = target as LocationSearchFragment
        val editText = EditText(locationSearchFragment.activity)
        val layoutParams = LinearLayout.LayoutParams(-1, -2)
        layoutParams.setMargins(5, 0, 5, 0)
        editText.layoutParams = layoutParams
        editText.hint = "ex : '12345' or 'City, State'"
        editText.setTextColor(ColorStateList.valueOf(-16777216))
        val linearLayout = LinearLayout(locationSearchFragment.context)
        val layoutParams2 = LinearLayout.LayoutParams(-1, -2)
        // Margins are given in dp and converted with the screen density: at density 2.0, 24
        // becomes 48 and 8 becomes 16 pixels.
        val horizontalMargin =
            (24.0f * locationSearchFragment.getResources().getDisplayMetrics().density).toInt()
        layoutParams2.setMargins(
            horizontalMargin,
            (8.0f * locationSearchFragment.getResources().getDisplayMetrics().density).toInt(),
            horizontalMargin,
            0
        )
        editText.layoutParams = layoutParams2
        // The padding is given in raw pixels and is not scaled by density.
        editText.setPadding(35, 35, 35, 35)
        linearLayout.addView(editText)
        val builder = AlertDialog.Builder(locationSearchFragment.activity, R.style.PopupAlertTheme)
        builder.setTitle("Change Location")
        builder.setMessage("Please enter a zip or City, State")
        builder.setView(linearLayout)
        val config = locationSearchFragment.currentConfig()
        val general = if (config == null) null else config.generalSettings
        // When the config does not use tools location permission, or the permission is missing,
        // the dialog offers only "Submit Location" with mode 1. Otherwise "Use Current Location"
        // comes first, and "Submit Location" moves to the neutral button with mode 0.
        if (config == null || general == null || !general.usesToolsLocationPermission || !locationSearchFragment.mainActivity.hasLocationPermission()) {
            builder.setPositiveButton("Submit Location", SearchDialogClickListener(editText, locationSearchFragment, 1))
        } else {
            builder.setPositiveButton(
                "Use Current Location",
                NegativeClickListener(6, locationSearchFragment)
            )
            builder.setNeutralButton(
                "Submit Location",
                SearchDialogClickListener(editText, locationSearchFragment, 0)
            )
        }
        // Cancel is handled by DialogButtonListener(18) in both layouts.
        builder.setNegativeButton("Cancel", DialogButtonListener(18))
        CommonUtils.showStyledDialog(builder)
    }

    /**
     * Asks whether the vehicle should be saved to the vehicle owner's profile, naming them from
     * vehicleInfo.
     */
    private fun showVehicleRegistrationDialog(view: View) {
        val vehicleRegistrationQuestionView = target as VehicleRegistrationQuestionView
        val createObject =
            VehicleRegistrationQuestionView.DEFAULT_VALUE
        val builder =
            AlertDialog.Builder(vehicleRegistrationQuestionView.context, R.style.PopupAlertTheme)
        builder.setTitle("Registering Vehicle")
        val vehicleInfo = vehicleRegistrationQuestionView.vehicleInfo
        builder.setMessage("Would you like to save this vehicle under " + vehicleInfo?.name + "'s profile for easier allocation in future events?")
        // "Yes" passes the question view to NegativeClickListener(10, …). "No" goes to
        // DialogButtonListener(27).
        builder.setPositiveButton("Yes", NegativeClickListener(10, vehicleRegistrationQuestionView))
        builder.setNegativeButton("No", DialogButtonListener(27))
        CommonUtils.showStyledDialog(builder)
    }
}

/**
 * The composite question's dialog writes its answers to the form when it is dismissed (its
 * onDismiss), so submitting closes it.
 */
private fun app.harvest.CompositeQuestionDialog.submitAnswers() = dismiss()

/**
 * The vehicles are saved to the form's answer as they are picked (VehicleListAdapter.saveVehicle);
 * submitting closes the sheet, whose dismissal tells the form.
 */
private fun app.harvest.VehicleAssignmentDialog.submit() = dismiss()

/** The lookup entries pass when getErrors finds nothing to report. */
private fun com.talderix.dravivio.views.CustomerLookupView.validate(): Boolean = getErrors().isEmpty()

/**
 * Used by the exempt login action to encrypt values before they are logged.
 */
private fun app.ui2.PageFragment.encryptionHelper() = encryptionService()

/**
 * Gives access to the fragment's utilities, used to open the licence home page.
 */
private fun app.ui2.PageFragment.appUtilities() = utilities

/** The licence service the licence home page is opened through. */
private fun app.ui2.PageFragment.dataService() = licenseManager()

/**
 * The missing parts of an address answer (street, city, state, zip code) named after "Address",
 * or null when none is missing. An optional address left wholly empty is not checked.
 */
private fun AddressFields.validate(required: Boolean): String? {
    // Only the zip code is tested for null. The other three fields count as missing when blank.
    val missing = listOfNotNull(
        "Street".takeIf { address1.isBlank() },
        "City".takeIf { city.isBlank() },
        "State".takeIf { state.isBlank() },
        "Zip Code".takeIf { zipCode == null }
    )
    // For example, an optional address with all four parts missing passes. One with only the city
    // filled still reports the other three.
    if (missing.isEmpty() || (!required && missing.size == 4)) {
        return null
    }
    // For example, a blank city and a null zip code give "Address: City, Zip Code".
    return "Address: " + missing.joinToString(", ")
}
