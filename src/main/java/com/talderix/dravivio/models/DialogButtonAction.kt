/*
 * Handles dialog button clicks by switching on an integer action code, where the two untyped
 * payloads, first and second, are cast to whatever each branch expects. Whoever builds the
 * listener must pair the code with payloads of exactly those types, or the cast throws when the
 * button is pressed. The branches cover form navigation after a save error, onboarding skip, web
 * page loading, GPS data delivery, a test-mode toggle, group check-in, offline map deletion and
 * navigation, sharing, and closing pop-ups. No state is kept beyond the three constructor values,
 * so one instance can serve repeated clicks.
 */
package com.talderix.dravivio.models

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.checkin.GroupCheckInCustomer
import app.events.search.CheckInFragment
import app.ui2.OnboardingFragment
import app.harvest.HarvestReportFragment
import app.maps.portal.OfflineMapsFragment
import app.offline.map.OfflineMapHelper
import app.webview.WebPageFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import java.util.ArrayList
import java.util.Calendar

/**
 * Codes 0 through 12 have their own branches; any other value falls to the else branch, which
 * treats first as a PopUpFragment and second as an AlertDialog.Builder.
 */
class DialogButtonAction(
    val action: Int,
    val first: Any?,
    val second: Any?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                // The payload order here is rule first, then callback; dialog and which are
                // forwarded unchanged.
                handleNegativeClick(first as NotificationRule, second as () -> Unit, dialog, which)
            }

            1 -> {
                // The response may be null, and a null response fails the error-code check, so the
                // user is simply sent back.
                val response = first as SaveWMAEventResponse?
                val activity = second as MainActivity
                // Only an invalid check-in date keeps the user on the form, which is scrolled to
                // the offending question; every other outcome navigates back.
                if (response?.errorCode == ErrorCode.INVALID_CHECK_IN_DATE) {
                    dialog.dismiss()
                    val fragments = activity.supportFragmentManager.fragments
                    val harvestReportFragment =
                        fragments.firstOrNull { it is HarvestReportFragment } as HarvestReportFragment?
                    if (harvestReportFragment != null) {
                        val formFragment = harvestReportFragment.formFragment
                        val list = formFragment.formViewModel.questions.value
                        if (list != null) {
                            // The question is found by its alias text, so if no question carries
                            // this alias, nothing happens beyond the dismiss.
                            val checkInDateQuestion = list.find { it.alias == "Event / Sign In Check In Date" }
                            if (checkInDateQuestion != null) {
                                val questionId = checkInDateQuestion.id.toInt()
                                val currentList = formFragment.formViewModel.questions.value
                                if (currentList != null) {
                                    // Stays -1 when no question id matches; the loop stops at the
                                    // first match.
                                    var fieldPosition = -1
                                    for (i in currentList.indices) {
                                        if (currentList[i].id == questionId.toLong()) {
                                            fieldPosition = i
                                            break
                                        }
                                    }
                                    val recyclerView = formFragment.binding.recyclerView
                                    recyclerView.scrollToPosition(fieldPosition)
                                    // Posting defers the check until the scroll request has been
                                    // queued, so the view holder lookup sees the updated position.
                                    recyclerView.post {
                                        // Lay the list out if the target row is not attached yet
                                        val viewHolder = recyclerView.findViewHolderForAdapterPosition(fieldPosition)
                                        if (viewHolder == null) {
                                            recyclerView.measure(
                                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                            )
                                            // Forcing a measure and layout with unspecified sizes
                                            // makes the RecyclerView attach the target row when
                                            // posting alone did not.
                                            recyclerView.layout(0, 0, recyclerView.measuredWidth, recyclerView.measuredHeight)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            2 -> {
                val actionObj = first as OnboardingFragment
                val activity = second as FragmentActivity
                // The analytics event records the redirect page name, or "previous page" when
                // there is none, matching the branch taken below.
                CommonUtils.logAnalyticsEvent("user_skipped_onboarding",
                                              Pair("page", actionObj.redirectPageName ?: "previous page")
                )
                if (actionObj.redirectPageName != null) {
                    actionObj.openPageByName(actionObj.redirectPageName!!)
                } else {
                    (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
                }
            }

            3 -> {
                val webPageFragment = first as WebPageFragment
                val cid = second as Int?
                webPageFragment.lifecycleScope.launch {
                    webPageFragment.loadCustomer(cid)
                }
            }

            4 -> {
                val webPageFragment = first as WebPageFragment
                val url = second as Uri
                // The safe calls make this a no-op when the binding or its web view is null.
                webPageFragment.binding?.webView?.loadUrl(url.toString())
            }

            5 -> {
                val webPageFragment = first as WebPageFragment
                // The customer is stored on the fragment before the biometric dialog opens, with
                // the back callback and the fragment itself passed along.
                webPageFragment.customer = second as Customer?
                val encryption = webPageFragment.biometricService
                encryption.displayBiometricDialog(webPageFragment.webBackCallback, "", webPageFragment)
            }

            6 -> {
                val activity = first as MainActivity
                val list = second as ArrayList<*>
                // The GPS list is delivered on the Main dispatcher inside the activity's
                // lifecycleScope.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.onGpsDataLoaded(list)
                }
            }

            7 -> {
                val editText = first as EditText
                val mainActivity = second as MainActivity
                if (MainApplication.isInitialized()) {
                    val application = MainApplication.getInstance()
                    val dataManager = DataManager(application)
                    if (dataManager.shouldLogData()) {
                        Log.i("MainActivity", "Attempting to switch to test mode")
                    }
                }
                // For example, on March 5 the month gives 3 × 2 = 6, padded to "06", and the day
                // gives 5 × 2 = 10, so the required entry is "0610"; doubled values never exceed
                // two digits (24 and 62).
                val typedDate = editText.text.toString()
                // The code is the doubled month followed by the doubled day, each padded to two digits
                val calendar = Calendar.getInstance()
                val currentMonth = (calendar.get(Calendar.MONTH) + 1) * 2
                val currentDate = calendar.get(Calendar.DAY_OF_MONTH) * 2
                val formattedMonth = currentMonth.toString()
                val formattedDate = currentDate.toString()
                val requiredToken =
                    (if (formattedMonth.length != 2) "0" + formattedMonth else formattedMonth) +
                        (if (formattedDate.length != 2) "0" + formattedDate else formattedDate)
                if (typedDate == requiredToken) {
                    // A matching entry flips the current mode, and runBlocking holds the click
                    // thread until setTestMode finishes.
                    val testMode = !mainActivity.isTestMode
                    runBlocking {
                        mainActivity.setTestMode(testMode)
                    }
                }
            }

            8 -> {
                val checkInFragment = first as CheckInFragment
                val customer = second as GroupCheckInCustomer
                checkInFragment.lifecycleScope.launch {
                    checkInFragment.saveGroupCheckIn(customer)
                }
                // The customer name goes through encryptCid before logging, while dob and
                // customerId are logged as they are.
                val secureKey = checkInFragment.encryptionService.encryptCid(customer.customerName)
                CommonUtils.logAnalyticsEvent(
                    "user_wma_group_lookup",
                    Pair("lastname", secureKey),
                    Pair("dob", customer.dob),
                    Pair("number", customer.customerId),
                    Pair("success", "success")
                )
                // Dismissal happens right away, without waiting for the launched save to finish.
                dialog.dismiss()
            }

            9 -> {
                val offlineMapsFragment = first as OfflineMapsFragment
                val position = second as Int?
                dialog.cancel()
                try {
                    val mapList = offlineMapsFragment.viewModel.offlineMaps.value
                    if (mapList != null) {
                        // Any exception during lookup or deletion, such as a null or out-of-range
                        // position, is caught below and recorded to Crashlytics instead of
                        // propagating.
                        val currentMap = mapList[position!!]
                        if (currentMap != null) {
                            offlineMapsFragment.deleteMapFile(currentMap)
                        }
                    }
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }

            10 -> {
                val offlineMapHelper = first as OfflineMapHelper
                val activity = second as MainActivity
                // The null-safe chain yields null if the config, the GIS map settings or the
                // category list is missing, and then nothing is navigated.
                val categories = offlineMapHelper.session.config?.draviVioGISMapSettings?.mapCategories
                if (categories != null) {
                    // The category ID is matched against "download" ignoring case, and the first
                    // match is used.
                    val targetCategory = categories.find { it.id.equals("download", true) }
                    if (targetCategory != null) {
                        val categoryIndex = categories.indexOf(targetCategory)
                        val categoryTitle = targetCategory.id
                        val navFragment = OfflineMapsFragment()
                        val fragmentBundle = Bundle()
                        // The category's index within the list and its ID are handed to
                        // OfflineMapsFragment as its position and title arguments.
                        fragmentBundle.putInt("position", categoryIndex)
                        fragmentBundle.putString("title", categoryTitle)
                        navFragment.arguments = fragmentBundle
                        val targetPage = Page()
                        targetPage.name = "GoSdPortalItems"
                        targetPage.title = targetCategory.id
                        targetPage.pageClass = "GoSdPortalItems"
                        targetPage.type = 2
                        // The page record describes the destination for changeFragment, with true
                        // passed as the third argument.
                        activity.changeFragment(navFragment, targetPage, true)
                    }
                }
            }

            11 -> {
                val popUpFragment = first as PopUpFragment
                val info = second as String
                // Builds a plain-text ACTION_SEND intent carrying the info string and opens it
                // through a chooser with an empty title.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, info)
                sendIntent.type = "text/plain"
                popUpFragment.startActivity(Intent.createChooser(sendIntent, ""))
            }

            12 -> {
                val popUpFragment = first as PopUpFragment
                val callback = second as () -> Unit
                val popViewModel = popUpFragment.viewModel
                // setValue must run on the main thread, which holds in a click callback; the flag
                // is cleared and the dialog dismissed before the callback runs.
                popViewModel.isPopUpShowing.setValue(false)
                dialog.dismiss()
                callback()
            }

            else -> {
                val popUpFragment = first as PopUpFragment
                val dialogBuilder = second as AlertDialog.Builder
                // showStatusPopUp is launched on the IO dispatcher, and closePopUp and dismiss run
                // immediately without waiting for it.
                popUpFragment.lifecycleScope.launch(Dispatchers.IO) {
                    popUpFragment.showStatusPopUp(dialogBuilder)
                }
                popUpFragment.closePopUp()
                dialog.dismiss()
            }
        }

    }
}
