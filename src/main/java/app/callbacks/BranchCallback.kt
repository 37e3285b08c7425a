/*
 * Packs many small callbacks into one Function1: the branch number chosen at construction picks
 * which case of invoke runs, and firstArg and secondArg carry the objects that case casts to the
 * types it needs, such as fragments, view models, activities, managers and bindings. The invoked
 * argument p1 is the event value, such as a sync state, search result, customer, form question or
 * view. Cases 2, 7 and 19 return Booleans, and cases 8 to 11 return the results of the Realm and
 * DataManager calls they delegate to; every other case ends with Unit. The casts assume the caller
 * paired branch and arguments correctly, and a mismatch fails with ClassCastException when invoke
 * runs, not at construction.
 */
package app.callbacks

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Pair
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.checkin.LocationListAdapter
import app.concurrent.TaskRunnable
import app.coroutines.MultiTaskCoroutine
import app.events.search.LocationSearchFragment
import app.form.CompositeQuestionAdapter
import app.fragments.DraviVioLicenseFragment
import app.fragments.LicenseViewFragment
import app.fragments.LoginFragment
import app.dravivio.ui.TabImageItem
import app.harvest.FormFragment
import app.harvest3.GameCheckFragment
import app.harvest3.HunterReportingFragment
import app.harvest3.SubmissionStatus
import app.license.LicenseLookupViewModel
import app.search.ResultsHolder
import app.search.SearchResult
import session.CustomerSelection as SessionState
import app.ui.adapters.TabItemAdapter
import app.ui.binding.FilterBaseBinding
import app.ui.choreographer.HandlerHolder
import app.ui2.ListViewFragment
import app.ui2.PdfGridFragment
import app.ui2.PdfViewerFragment
import app.ui2.RegulationsFragment
import app.ui2.ScrollRunnable
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CompositeQuestion
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.models.FormInformation
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.ListItem
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.models.LoginOption
import com.talderix.dravivio.models.NotchedFilter
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveHarvestRecordResponse
import com.talderix.dravivio.models.TabItem
import com.talderix.dravivio.models.WMAParentEvent
import com.talderix.dravivio.services.ActionDispatcher
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.RealmManager
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.AlarmReceiver
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.views.VehicleRegistrationQuestionView
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmObject
import java.io.File
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Holds no mutable state of its own: all three fields are fixed at construction, so one instance
 * always runs the same case against the same two objects, though those objects may change between
 * calls.
 */
class BranchCallback : Function1<Any?, Any?> {
    val branch : Int;
    /**
     * Context object that each case casts to the type it needs; it may be null only where that
     * case's cast allows it, as in cases 2 and 3 and the else block.
     */
    val firstArg : Any?;
    val secondArg : Any?;
    /**
     * Takes the string first and the branch last, but fills the same fields as the other
     * constructor; for example BranchCallback("id", manager, 8) sets branch 8, firstArg manager
     * and secondArg "id".
     */
    constructor(secondArg: String,firstArg: Any?,branch: Int) {
        this.branch = branch;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    constructor(branch: Int,firstArg: Any?,secondArg: Any?) {
        this.branch = branch;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Dispatches on branch; a branch value with no case of its own, for example 0, 20, 24 or 25,
     * runs the final else block, which expects the form-configuration arguments.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (branch) {
            // Stores p1 in the composite question's answers under the question number; p1 must be
            // a non-null String or the cast throws.
            1 -> {
                (firstArg as CompositeQuestionAdapter).compositeQuestion.answers.put((secondArg as CompositeQuestion).questionNumber,p1 as String);
            }
            2 -> {
                val page = firstArg as Page?;
                val model = secondArg as FormFragment;
                val line = p1 as FormQuestion;
                var result : Boolean = false
                // The question is hidden only when the page declares a hideAliasesWhenUserSynced
                // value containing the question's alias text; a null page, null parameters or null
                // value all leave result false. A hidden question is both recorded by id in the
                // fragment and hidden through its view model.
                if(page?.parameters?.hideAliasesWhenUserSynced != null && page.parameters!!.hideAliasesWhenUserSynced!!.contains(line.alias.toString())) {
                    model.hiddenQuestionIds.add(line.id);
                    model.formViewModel.hideQuestion(line);
                    result = true
                }
                return result;
            }
            3 -> {
                var information = firstArg as FormInformation?;
                val saveHarvestRecordResponse = secondArg as SaveHarvestRecordResponse;
                val saveHarvestRecordRequest = p1 as SaveHarvestRecordRequest?;

                // The dictionary is null when the response has no formResponse, and the request is
                // then left unchanged; when a dictionary is built, p1 must be non-null or the !!
                // below throws.
                if (information != null) {
                    val dictionary =
                        (information?.let {
                            saveHarvestRecordResponse.formResponse?.let { it1 ->
                                CommonUtils.buildFormAnswerDictionary(
                                    it1,
                                    it
                                )
                            }
                        })
                    if (dictionary != null) {
                        saveHarvestRecordRequest!!.newFormResponse = dictionary
                    }
                }
            }
            // Cancels pending runs of the given task on the holder's handler; when nothing is
            // queued this has no effect.
            4 -> {
                (firstArg as HandlerHolder).handler.removeCallbacks(secondArg as TaskRunnable);
            }
            5 -> {
                // Replays a click on the button matching the view model's current filter, so that
                // button's own click handling runs again; a null selection or any filter not
                // listed triggers nothing.
                when(((firstArg as GameCheckFragment).viewModel.selectedFilter.value as NotchedFilter?)) {
                    NotchedFilter.AllItems -> {(secondArg as FilterBaseBinding).allItemsButton.callOnClick();}
                    NotchedFilter.Game -> {(secondArg as FilterBaseBinding).gameButton.callOnClick();}
                    NotchedFilter.Fur -> {(secondArg as FilterBaseBinding).furButton.callOnClick();}
                    NotchedFilter.Fish -> {(secondArg as FilterBaseBinding).fishButton.callOnClick();}
                    NotchedFilter.Furbearer -> {(secondArg as FilterBaseBinding).furbearerButton.callOnClick();}
                    null -> {}
                    else -> {}

                }
            }
            6 -> {
                // Both completion states, with or without error, request a review, refresh the
                // harvest tags from the current customer and mark submission available; any other
                // state, including null, only asks the activity to sync on resume.
                when (p1 as SyncManager.SyncState?) { SyncManager.SyncState.Complete, SyncManager.SyncState.CompleteWithError -> {
                    (firstArg as MainActivity).requestReviewIfNeeded()
                    val viewModel = (secondArg as HunterReportingFragment).viewModel
                    viewModel.harvestTags = viewModel.getCustomer().customerHarvestTags
                    viewModel.submissionStatus.setValue(SubmissionStatus.Available);
                }else -> {
                    (firstArg as MainActivity).requestSyncOnResume()
                }
                }
            }
            7 -> {
                val pattern : Page?
                val activity = (firstArg as TabItemAdapter).activity;
                val it = secondArg as Customer?
                val tabItem = p1 as TabItem
                // The UserFeedback fallback is considered only when the tab's visibility rule is
                // empty or its form id passes formIsValid; with no customer and a feedback page
                // that needs a user, the tab is redirected to that page.
                if (tabItem.visibilityRule?.isEmpty() == true || activity.dataManager.formIsValid(
                        tabItem.visibilityRule?.parameters?.formID
                    )
                ) {
                    pattern = activity.dataManager.getConfigFromOnline().config?.pages?.find {it.name == "UserFeedback"}
                    if (it == null && pattern?.parameters?.userNeeded == true) {
                        tabItem.page = "UserFeedback"
                    }
                }
                // && binds tighter than ||, so the tab is hidden for an individual customer when
                // hideForIndividual is set, or for a non-individual when hideForNonIndividual is
                // set; a null customer always yields false. For example, isIndividual true with
                // hideForIndividual false gives false.
                return it != null && it.isIndividual && tabItem.hideForIndividual || it != null && !it.isIndividual && tabItem.hideForNonIndividual
            }
            // The argument order passed here differs from the field order, as it does in cases 9
            // to 11; keep it in step with the parameters of the called functions.
            8 -> {
                return DataManager.updateCustomerSyncDate((secondArg as String),(firstArg as DataManager),p1 as Customer?);
            }
            9 -> {
                return RealmManager.deleteModifyObject((firstArg as RealmManager),(secondArg as RealmObject),p1 as MutableRealm?);

            }
            10 -> {
                return RealmManager.deleteObjectInWrite((firstArg as MutableRealm),(secondArg as RealmObject),p1 as  RealmObject?);
            }
            11 -> {
                return RealmManager.deleteAllInWrite((firstArg as MutableList<RealmObject>),(secondArg as RealmManager),p1 as MutableRealm?);
            }
            12 -> {
                // p1 is expected as a Pair of page and fragment; a null value does nothing, so
                // resetting navigationRequest to null after the change cannot start another change
                // through this case.
                if (p1 != null) {
                    val pair = p1 as Pair<*, *>
                    val fragment = pair.second as Fragment
                    val page2 = pair.first as Page?
                    (firstArg as MainActivity).changeFragment(fragment, page2, true)
                    (secondArg as RegulationsFragment).viewModel.navigationRequest.setValue(null)
                }
            }
            13 -> {
                if (p1 != null) {
                    // Launches the work on the fragment's lifecycle scope, so it is cancelled when
                    // that lifecycle is destroyed; the item and the activity are handed to
                    // MultiTaskCoroutine.
                    val i = p1 as ListItem
                    (firstArg as ListViewFragment).lifecycleScope.launch(
                        block = MultiTaskCoroutine(
                            (firstArg as ListViewFragment),
                            i,
                            (secondArg as MainActivity),
                            null,
                            15
                        )
                    )
                }
            }
            14 -> {
                val result = p1 as SearchResult
                val holder = (firstArg as PdfViewerFragment).pageInfo.value as ResultsHolder?
                if (holder != null) {
                    // indexOf returns -1 when the result is not in the list, and that -1 then
                    // becomes the stored position.
                    holder.position = (secondArg as List<SearchResult>).indexOf(result)
                }
                (firstArg as PdfViewerFragment).selectedPage.setValue(result);
            }
            // The label shows the position plus one over the result count, so position 2 of 5
            // results reads as 3 and 5; with no holder both values render as the text null.
            15 -> {
            (p1 as SearchResult?)?.let {
                (secondArg as TextView).text = (firstArg as PdfViewerFragment).getString(
                R.string.pdf_search,
            (((firstArg as PdfViewerFragment).pageInfo.value as ResultsHolder?)?.position?.plus(1)).toString(),
                (((firstArg as PdfViewerFragment).pageInfo.value as ResultsHolder?)?.results?.size).toString()
            )
                val binding = (firstArg as PdfViewerFragment).binding
                // When the pager must change page, only the ScrollRunnable is posted, with 0; when
                // it is already on the result's page, the page is set again and the runnable is
                // posted with 1. Posting runs the scroll later from the pager's message queue, not
                // during this call.
                if (binding.pager.currentItem != it.pageIndex) {
                    binding.pager.post(ScrollRunnable(binding.pager,it,0))
                } else {
                    binding.pager.setCurrentItem(it.pageIndex)
                    binding.pager.post(ScrollRunnable(binding.pager,it,1))
                }
            }
                return Unit
            }

            16 -> {
            if (p1 != null) {
                val i = p1 as Int
                // Index 0 needs the network: without it an alert is shown and no page opens, yet
                // the selection is still cleared afterwards.
                if (i == 0 && !((firstArg as MainActivity).isNetworkAvailable())) {
                    (firstArg as MainActivity).showErrorDialog("Alert", "Online handbooks require internet connection",false);
                } else {
                    val page = Page();
                    page.name = "RegulationDetailPage"
                    page.pageClass = "RegulationDetailPage"
                    page.type = 2
                    // The title comes from the grid's list at the tapped index, or is empty when
                    // that entry is null; an index beyond the list throws.
                    page.title = ((secondArg as PdfGridFragment).viewModel.stateFlow.value as List<*>).get(i) as String? ?: ""
                    // Only index 1 can open with isDownloaded true, and only when a file named by
                    // the string resource exists in the external cache directory; every other path
                    // passes false.
                    if (i == 1) {
                        if (File(
                                (secondArg as PdfGridFragment).context?.externalCacheDir,
                                (secondArg as PdfGridFragment).getString(R.string.michigan_emc_01_fraser_trust_agreement)
                            ).exists()
                        ) {
                            val downloaded = Bundle();
                            downloaded.putBoolean("isDownloaded",true)
                            (firstArg as MainActivity).changePage(page, RegulationsFragment().apply { this.arguments = downloaded });
                        } else {
                            val downloaded = Bundle();
                            downloaded.putBoolean("isDownloaded",false)
                            (firstArg as MainActivity).changePage(page, RegulationsFragment().apply { this.arguments = downloaded})
                        }
                    } else {
                        val downloaded = Bundle();
                        downloaded.putBoolean("isDownloaded",false)
                        (firstArg as MainActivity).changePage(page, RegulationsFragment().apply { this.arguments = downloaded})
                    }
                }
                (secondArg as PdfGridFragment).viewModel.selectedLiveData.setValue(null)
            }
            }
            17 -> {
                // The shared BooleanRef makes the first invocation only set the flag; each later
                // one clears the CID entries and publishes the option's fields, or null when p1 is
                // null.
                if ((firstArg as Ref.BooleanRef).element) {
                    (secondArg as LoginFragment).viewModel.cidEntries.clear()
                    (secondArg as LoginFragment).viewModel.lookupResult.setValue(
                        (p1 as LoginOption?)?.fields
                    )
                } else {
                    firstArg.element = true
                }
            }
            18 -> {
                val it = p1 as Customer?
                if (it != null) {
                    (firstArg as DraviVioLicenseFragment).viewModel.selectedCustomerState.setValue(null)
                    // The session customer id is set before either navigation; the license view
                    // also gets the id in its arguments, and a null id throws there.
                    SessionState.customerId = it.id
                    // Open the configured user page if there is one, otherwise the license view
                    val page = (firstArg as DraviVioLicenseFragment).config?.pages?.find { it.pageClass == (firstArg as DraviVioLicenseFragment).config?.draviVioLicenseSettings?.userPage}
                    if (page != null) {
                        (secondArg as MainActivity).changePage(page)
                    } else {
                        (secondArg as MainActivity).changeFragment(LicenseViewFragment().apply {
                            arguments = Bundle().apply {
                                putInt("customerId", it.id!!);
                            }
                        }, null, true)
                    }
                }
            }
            19 -> {
            val answer = p1 as LoginAnswer
            // Returns true when p1 has the same alias as firstArg. For a different alias it
            // returns true only if p1's alias is stateId and the lookup list exists with no
            // element passing the ActionDispatcher(14) test; all other cases return false.
            if (answer.alias != (firstArg as LoginAnswer).alias) {
                if (answer.alias == "stateId") {
                    val list = (secondArg as LicenseLookupViewModel).lookupResult.value as List<*>?
                    if (list != null && !CommonUtils.containsMatch(list) { ActionDispatcher(14).invoke(it) as Boolean }) {
                        return true
                    }
                }
                } else {
                return true
            }
            return false
            }
            21 -> {
                when (p1 as SyncManager.SyncState?) {
                    SyncManager.SyncState.CompleteWithError -> {
                        ((firstArg as MainActivity)).showErrorDialog("Sync Error",((firstArg as MainActivity)).getAppConfig().generalSettings?.updates?.labels?.formUpdateErrorMessage ?: "", false);
                        // Each error while syncAttempt is below 3 increments it and schedules one
                        // retry alarm, so starting from 0 at most three retries are scheduled;
                        // after that, errors only show the dialog.
                        if((secondArg as SyncManager).getDataManager().syncAttempt < 3) {
                            (secondArg as SyncManager).getDataManager().syncAttempt = (secondArg as SyncManager).getDataManager().syncAttempt + 1
                            (firstArg as MainActivity).alarmManager = (firstArg as MainActivity).getSystemService("alarm") as AlarmManager
                            // The receiver intent carries the activity's launch data, and the
                            // pending intent is stored on the activity along with the alarm
                            // manager.
                            val intent = Intent(((firstArg as MainActivity)), AlarmReceiver::class.java);
                            intent.setData((firstArg as MainActivity).intent.data)
                            (firstArg as MainActivity).alarmPendingIntent = PendingIntent.getBroadcast(((firstArg as MainActivity)), 0, intent, 67108864)
                            // If the two calendar fields read 10 and 30, their weighted sum is 630
                            // and the delay is 2160 - 630 = 1530 minutes, turned into milliseconds
                            // by the factor 60000 and added to elapsed realtime.
                            val currentTime = Calendar.getInstance()
                            // Minutes left until noon of the next day
                            var remainingMinutes = 2160 - (currentTime.get(11) * 60 + currentTime.get(12))
                            (firstArg as MainActivity).alarmManager.set(2, (SystemClock.elapsedRealtime() + remainingMinutes * 60000),(firstArg as MainActivity).alarmPendingIntent)
                        }
                    }
                    else -> {}
                }
            }
            22 -> {
                val configData = secondArg as Config;
                // Images are built only while the view is visible and the tab bar has none; each
                // config tab item maps, in order, to a drawable id looked up from its icon name.
                // If the config has no tab items, the list stays empty and is rebuilt on each
                // visible call.
                if ((p1 as View).visibility == View.VISIBLE) {
                    if((firstArg as MainActivity).getTabBar().tabsImages.isEmpty()){
                       val imagesList = configData.tabItems.map { item ->
                          TabImageItem((firstArg as MainActivity).getDrawableId(item.icon), item.icon)
                       }
                        (firstArg as MainActivity).getTabBar().tabsImages =  imagesList.toMutableList()
                    }
                }
            }

            23 -> {
                if (p1 != null) {
                    val event = p1 as WMAParentEvent
                    val childEvents = event.childEvents
                    if (childEvents != null) {
                        // A child event is kept when hasMatchingEvent accepts it for the given id
                        // list and the configured pre-filter days, with 0 days when the config or
                        // its settings are missing.
                        val matchesList = childEvents.filter { childEvent ->
                            LocationSearchFragment.hasMatchingEvent(
                                childEvent,
                                (secondArg as List<Int?>),
                                (firstArg as LocationSearchFragment).config?.wmaEventsSettings?.upcomingEventsPreFilterDays?:0
                            )
                        }
                        // Matches feed both the results adapter and the search box dropdown of
                        // location names, and they reveal the primary button; with no matches the
                        // primary button is clicked instead. A null p1 or a null child list does
                        // nothing.
                        if (matchesList.isNotEmpty()) {
                            ((firstArg as LocationSearchFragment).binding?.resultsList?.adapter as? LocationListAdapter)?.setEvents(
                                matchesList
                            )
                            ((firstArg as LocationSearchFragment).binding?.searchInput)?.let {
                                it.setAdapter(
                                    ArrayAdapter(
                                        (firstArg as LocationSearchFragment).requireContext(),
                                        android.R.layout.simple_dropdown_item_1line,
                                        matchesList.map { listItem-> listItem.locationName }
                                    )
                                )
                            }
                            (firstArg as LocationSearchFragment).binding?.primaryButton?.visibility = View.VISIBLE
                        } else {
                            (firstArg as LocationSearchFragment).binding?.primaryButton?.callOnClick()
                        }
                    }

                }
            }
            26 -> {
                // Skips all work when nothing has changed and the same vehicle with the same color
                // is selected again; the vehicle comparison uses equals.
                val vehicle = p1 as CustomerWMAVehicles?
                if (!((firstArg as VehicleRegistrationQuestionView).hasChanges) && (firstArg as VehicleRegistrationQuestionView).selectedVehicle == vehicle && ((firstArg as VehicleRegistrationQuestionView).selectedVehicle?.color == vehicle?.color)) {
                    return Unit;
                }
                (firstArg as VehicleRegistrationQuestionView).hasChanges = false;
                (firstArg as VehicleRegistrationQuestionView).selectedVehicle = vehicle
                // Only a non-null vehicle, chosen while isRegistrant equals false, is flagged for
                // saving; the listener in secondArg is then called with the new selection, null
                // included.
                if ((firstArg as VehicleRegistrationQuestionView).isRegistrant == false && vehicle != null) {
                    vehicle.save = true;
                }
                (secondArg as Function1<CustomerWMAVehicles?, Unit>).invoke(vehicle)
            }
            else -> { var information = firstArg as GetFormConfigurationResponse?;
                // Works like case 3, but reads the form information from the configuration
                // response and needs a non-null p1. Whenever the response has error question ids,
                // they are copied to the request as a Realm list, even if no dictionary is built.
                val saveHarvestRecordResponse = (secondArg as SaveHarvestRecordResponse);
                val saveHarvestRecordRequest = p1 as SaveHarvestRecordRequest;

                if (information != null) {
                    val dictionary =
                        (information?.formInformation?.let {
                            saveHarvestRecordResponse.formResponse?.let { it1 ->
                                CommonUtils.buildFormAnswerDictionary(
                                    it1,
                                    it
                                )
                            }
                        })
                    if (dictionary != null) {
                        saveHarvestRecordRequest.newFormResponse = dictionary
                    }
                }
                saveHarvestRecordResponse.errorQuestionIds?.toRealmList()?.let { saveHarvestRecordRequest.errorQuestionIds =
                    it
                }
            }
        }
    // Reached by every case that does not return earlier, so those callbacks produce Unit.
    return Unit
    }
}
