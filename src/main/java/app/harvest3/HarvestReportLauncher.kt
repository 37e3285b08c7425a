/*
 * Refreshes form configurations and then opens a harvest report for a tag. It first asks the
 * activity to sync on resume. It then fetches every form id to sync concurrently through
 * TelvoNexContinuation case 0 into one list and stores that list. The tag is matched against the
 * list first by form id, then by species id. A match is written into responseRef and opens a
 * HarvestReportFragment resuming recordUuid. No match records an exception and shows a load error.
 * A review request follows either way.
 */
package app.harvest3

import android.util.Log
import app.database.DatabaseHelpers
import app.harvest.HarvestReportFragment
import app.identify.IdentifyFeatureContinuation
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * responseRef is shared with the caller and ends up holding the matched form, or null.
 */
class HarvestReportLauncher(
    private val owner: GameCheckFragment,
    private val responseRef: Ref.ObjectRef<GetFormConfigurationResponse?>,
    private val harvestTag: HarvestTag,
    private val recordUuid: RealmUUID
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val activity = owner.activity as MainActivity
        activity.requestSyncOnResume()
        // The async fetches below add their results to this list. It stays empty when the config
        // or its id list is null, and the empty list is still stored.
        val formList = ArrayList<GetFormConfigurationResponse>()
        val config = owner.config
        if (config != null) {
            val list = config.getAllFormIdsToSync(owner.dataManager)
            if (list != null) {
                // Exact capacity for collections, 10 for any other iterable
                val mappedList = ArrayList<Deferred<Any?>>(if (list is Collection<*>) list.size else 10)
                for (item in list) {
                    val intValue = item.toInt()
                    // Each fetch runs as an async child of the caller's scope. If any fetch
                    // throws, awaitAll rethrows the exception and nothing after it runs.
                    val deferred = scope.async {
                        TelvoNexContinuation(0, intValue, owner, formList).invoke(this)
                    }
                    mappedList.add(deferred)
                }
                mappedList.awaitAll()
            }
        }
        owner.dataManager.addOrUpdateGameCheckForms(formList)

        val logMessage = "formsList.size == ${formList.size}"
        // The size is logged only when the database is initialized and logging is enabled.
        if (DatabaseHelpers.isAppInitialized()) {
            val dataManager = DataManager(DatabaseHelpers.getInstance())
            if (dataManager.shouldLogData()) {
                Log.i("ENotch", logMessage)
            }
        }

        responseRef.element = GameCheckFragment.findMatchingForm(
            harvestTag,
            formList,
            GameCheckFragment.FormMatchMode.FormID
        )
        // Species matching is tried only when no form matched by form id.
        if (responseRef.element == null) {
            responseRef.element = GameCheckFragment.findMatchingForm(
                harvestTag,
                formList,
                GameCheckFragment.FormMatchMode.SpeciesID
            )
        }

        if (responseRef.element != null) {
            HarvestReportFragment.selectedCustomerId = owner.viewModel.customerId.toString()
            // The page is built here and names the report page class, with type 0.
            val page = Page()
            page.pageClass = "HarvestReportPageFragment"
            page.name = "HarvestReportPageFragment"
            page.type = 0
            val activity2 = owner.activity as MainActivity
            activity2.changeFragment(
                IdentifyFeatureContinuation.newHarvestReportFragment(
                    responseRef.element!!,
                    harvestTag,
                    resumeFormUUID = recordUuid
                ),
                page,
                true
            )
        } else {
            // When no form is found, the exception is recorded and the error is logged under the
            // same conditions as above.
            FirebaseCrashlytics.getInstance().recordException(Exception("FormID Not Found"))
            val errorText = "Error: Form ${harvestTag.formId} Cannot Be Found"
            if (DatabaseHelpers.isAppInitialized()) {
                val dataManager2 = DataManager(DatabaseHelpers.getInstance())
                if (dataManager2.shouldLogData()) {
                    Log.e("ENotchPageFragment", errorText)
                }
            }
            // requireContext throws if the fragment is no longer attached when this runs.
            owner.harvestReportDialogs.showFormLoadError(owner.requireContext())
        }

        // This runs after either branch, so a review may be requested even after a load error.
        val activity3 = owner.activity as MainActivity
        activity3.requestReviewIfNeeded()
    }
}
