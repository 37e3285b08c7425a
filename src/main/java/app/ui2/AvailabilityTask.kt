/*
 * Runs one of several UI and data steps as a coroutine body, chosen by caseIndex, with first and
 * second cast in each case to the fragment, activity, model or service objects that step needs. No
 * case reads the input handed to run. Cases 3, 5, 10 and 19 share one biometric pattern: they
 * generate a random ID, register it with addBiometricTokenAsync, encrypt it, and then start a new
 * task for case 2, 4, 9 or 18 on the main dispatcher, which sets the primary user with that token.
 * Because first and second are untyped, each index must be built with arguments of the expected
 * types in the expected order, or the first cast throws ClassCastException.
 */
package app.ui2

import app.form.field.DetailsView
import android.app.AlertDialog
import android.content.Context
import android.location.Location
import android.net.Uri
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.events.search.CheckInFragment
import app.events.search.WmaCheckInFragment
import astronomy.OfflineCityDatabase
import com.talderix.dravivio.utilities.solarlunar.USCity
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.LicenseDocument
import com.talderix.dravivio.models.CardAction
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.Token
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.fragments.LicenseViewFragment
import app.fragments.CustomerViewBottomSheetDialogFragment
import app.fragments.DraviVioLicenseFragment
import app.fragments.LoginFragment
import app.checkin.GroupCheckInCustomer
import app.adapters.MultiTypeAdapter
import java.io.IOException
import java.security.KeyStore
import java.util.UUID
import app.realm.RealmKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.license.LicenseListViewModel
import app.webview.WebPageFragment

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend function
 * taking a CoroutineScope is expected. first and second are vars, but no case reassigns them.
 */
class AvailabilityTask(
    private val caseIndex: Int,
    private var first: Any?,
    private var second: Any?
) : suspend (CoroutineScope) -> Unit {

    /** Launched as a coroutine body, the task runs with the scope as its (unread) input. */
    override suspend fun invoke(scope: CoroutineScope) {
        // invoke returns Unit, so when the task runs this way, the value from run is discarded.
        // That includes the customer from case 9 and the key from the default case; callers that
        // need those values must call run directly.
        run(scope)
    }

    /**
     * Every index outside 0 to 28, negatives included (and 16, 17, 21, the Firebase sessions
     * internals no app code starts, and 13-15, whose pages stand in AvailabilityTaskParts.kt),
     * falls through to keyStoreTask. Case 9
     * returns the loaded primary user and the default case returns the realm key. All others
     * return Unit.
     */
    suspend fun run(input: Any?): Any? = when (caseIndex) {
        0 -> refreshConfigTask(input)
        1 -> openLicenseDocumentTask(input)
        // Besides any outside caller, cases 2, 4, 9 and 18 are started by the token cases 3, 5, 10
        // and 19. In that path, first is the same fragment and second is the freshly encrypted
        // Token.
        2 -> lookupPrimaryUserTask(input)
        3 -> lookupBiometricTokenTask(input)
        4 -> sheetPrimaryUserTask(input)
        5 -> sheetBiometricTokenTask(input)
        6 -> sheetSetPrimaryUserTask(input)
        // Cases 6 and 7 only cast and forward their arguments to the bottom sheet; they do no work
        // of their own.
        7 -> profileActionTask(input)
        8 -> saveCustomerEditTask(input)
        9 -> listPrimaryUserTask(input)
        10 -> listBiometricTokenTask(input)
        11 -> listLoadPrimaryUserTask(input)
        12 -> customerDetailsTask(input)
        18 -> webPrimaryUserTask(input)
        19 -> webBiometricTokenTask(input)
        20 -> webOpenCustomerTask(input)
        22 -> reloadDataTask(input)
        23 -> deepLinkTask(input)
        24 -> saveHarvestTask(input)
        25 -> syncCheckFormsTask(input)
        26 -> nearestCityTask(input)
        27 -> yearlyAnglerTask(input)
        28 -> gameJsonTask(input)
        else -> keyStoreTask(input)
    }

    private suspend fun refreshConfigTask(input: Any?): Any? {
        val fragment = second as TestToolsFragment
        val activity = fragment.activity as MainActivity
        // The config is applied only when getConfig returns non-null. The clear step below runs
        // either way.
        val config = fragment.service.getConfig(true)
        config?.let { activity.applyConfig(it) }
        // ClearDataCoroutine is built with the fragment and the index 2 and invoked on the main
        // dispatcher, after the config step has finished.
        withContext(Dispatchers.Main) {
            ClearDataCoroutine(fragment, 2)()
        }
        return Unit
    }

    private suspend fun openLicenseDocumentTask(input: Any?): Any? {
        // The adapter's source must be a LicenseListViewModel and the clicked view's data must be
        // a LicenseDocument, otherwise the cast throws before anything loads.
        val viewModel = (first as MultiTypeAdapter).source as LicenseListViewModel
        val document = (second as DetailsView).data as LicenseDocument
        viewModel.loadLicenseDocument(document)
        return Unit
    }

    private suspend fun lookupPrimaryUserTask(input: Any?): Any? {
        val fragment = first as LoginFragment
        val biometricCustomer = fragment.biometricService.biometricCustomer
        // The primary user is set only while a biometric customer is held. openNextScreen runs in
        // both cases, so the login flow always moves on.
        if (biometricCustomer != null) {
            fragment.dataManager.setPrimaryUser(biometricCustomer.id, second as Token)
        }
        fragment.openNextScreen()
        return Unit
    }

    private suspend fun lookupBiometricTokenTask(input: Any?): Any? {
        val fragment = second as LoginFragment
        // Without a biometric customer, there is nothing to bind a token to, so the task stops
        // before generating an ID.
        if (fragment.biometricService.biometricCustomer == null) {
            if (shouldLogData()) {
                Log.e("LicenseLookupFragment", "unable to store biometric token to DB. biometric customer was null")
            }
            fragment.biometricService.biometricCustomer = null
            return Unit
        }
        val uniqueId = UUID.randomUUID().toString()
        val message = "uniqueid for " + fragment.biometricService.biometricCustomer?.firstName + " generated"
        if (shouldLogData()) {
            Log.i("LicenseLookupFragment", message)
        }
        // let yields null if the customer vanished after the check above. The null then takes the
        // failure branch just like an unsuccessful result.
        val result = fragment.biometricService.biometricCustomer?.let {
            fragment.licenseService.addBiometricTokenAsync(uniqueId, it.id).await()
        }
        if (result == null || !result.isSuccess) {
            if (shouldLogData()) {
                Log.e("LicenseLookupFragment", "unable to store biometric token to DB")
            }
        } else {
            // Only the encrypted form of the ID travels on as the Token; the plain uniqueId is
            // what addBiometricTokenAsync registered.
            val token = fragment.encryptionService.encryptToken(uniqueId)
            // The nested case-2 task reads biometricService.biometricCustomer again, so the
            // customer must still be set here and is cleared only afterwards. Example: with
            // customer id 7 and a successful add, case 2 calls setPrimaryUser(7, token) and then
            // openNextScreen.
            withContext(Dispatchers.Main) {
                AvailabilityTask(2, fragment, token).run(this)
            }
            fragment.biometricService.biometricCustomer = null
        }
        // The customer is cleared on both the success and the failure path, so a later attempt
        // must select a biometric customer again.
        fragment.biometricService.biometricCustomer = null
        return Unit
    }

    private suspend fun sheetPrimaryUserTask(input: Any?): Any? {
        val fragment = first as CustomerViewBottomSheetDialogFragment
        val biometricCustomer = fragment.biometricService.biometricCustomer
        if (biometricCustomer != null) {
            fragment.dataManager.setPrimaryUser(biometricCustomer.id, second as Token)
        }
        val title = fragment.statusTitle
        val customer = fragment.detailViewModel.getCustomer()
        // If no customer is loaded, the string template renders the text null in place of the
        // name, ahead of the status message.
        fragment.showDialog(title, "${customer?.fullName(fragment.config)} ${fragment.statusMessage}")
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The Crashlytics user ID is set after the dialog is shown, taken from the detail view
        // model's current customer.
        crashlytics.setUserId(fragment.detailViewModel.getCustomer()?.id.toString())
        return Unit
    }

    private suspend fun sheetBiometricTokenTask(input: Any?): Any? {
        val fragment = second as CustomerViewBottomSheetDialogFragment
        // Unlike the login and web variants, this path also records the failure in Crashlytics and
        // closes the sheet before returning.
        if (fragment.biometricService.biometricCustomer == null) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Biometric token stored to DB failed"))
            if (shouldLogData()) {
                Log.e("LicenseLookupFragment", "unable to store biometric token to DB. biometric customer was null")
            }
            fragment.dismiss()
            fragment.biometricService.biometricCustomer = null
            return Unit
        }
        val uniqueId = UUID.randomUUID().toString()
        val message = "uniqueId for " + fragment.biometricService.biometricCustomer?.firstName + " generated"
        if (shouldLogData()) {
            Log.i("CustomerViewBottomSheetDialogFragment", message)
        }
        val result = fragment.biometricService.biometricCustomer?.let {
            fragment.licenseService.addBiometricTokenAsync(uniqueId, it.id).await()
        }
        if (result == null || !result.isSuccess) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Biometric token stored to DB failed"))
            if (shouldLogData()) {
                Log.e("LicenseLookupFragment", "unable to store biometric token to DB")
            }
        } else {
            val token = fragment.encryptionService.encryptToken(uniqueId)
            withContext(Dispatchers.Main) {
                // Case 4 runs on the main dispatcher while the biometric customer is still set,
                // because it reads that customer to choose the ID passed to setPrimaryUser.
                AvailabilityTask(4, fragment, token).run(this)
            }
            fragment.biometricService.biometricCustomer = null
        }
        // The sheet is dismissed on every exit path: after the early return above, and here after
        // both success and failure.
        fragment.dismiss()
        fragment.biometricService.biometricCustomer = null
        return Unit
    }

    private suspend fun sheetSetPrimaryUserTask(input: Any?): Any? {
        val fragment = first as CustomerViewBottomSheetDialogFragment
        // A null token sets the primary user without any biometric binding; the ID comes straight
        // from the Customer passed as second.
        fragment.dataManager.setPrimaryUser((second as Customer).id, null)
        return Unit
    }

    private suspend fun profileActionTask(input: Any?): Any? {
        val fragment = first as CustomerViewBottomSheetDialogFragment
        val action = second as CardAction
        fragment.handleAction(action)
        return Unit
    }

    private suspend fun saveCustomerEditTask(input: Any?): Any? {
        val fragment = first as CustomerViewBottomSheetDialogFragment
        val customer = fragment.detailViewModel.getCustomer()
        if (customer != null) {
            val editText = second as EditText
            // Nothing is written when no customer is loaded. The display name takes the field's
            // current text, even if it is empty.
            fragment.dataManager.realmManager.modifyObject(customer) {
                it.displayName = editText.text.toString()
            }
        }
        return Unit
    }

    private suspend fun listPrimaryUserTask(input: Any?): Any? {
        val fragment = first as DraviVioLicenseFragment
        val biometricCustomer = fragment.selectedCustomer
        if (biometricCustomer != null) {
            // Here the customer comes from the fragment's selectedCustomer rather than the
            // biometric service, and it is still set when case 10 starts this task.
            fragment.dataManager.setPrimaryUser(biometricCustomer.id, second as Token)
        }
        val activity = fragment.activity as MainActivity
        val message = "Setting ${fragment.selectedCustomer?.fullName(fragment.config)} as primary user"
        activity.showMessage("Primary User Set", message, false)
        // The value from assignPrimaryUser is the result of run for case 9. When case 10 starts
        // this task, that value is dropped.
        return fragment.viewModel.assignPrimaryUser()
    }

    private suspend fun listBiometricTokenTask(input: Any?): Any? {
        val fragment = second as DraviVioLicenseFragment
        if (fragment.selectedCustomer == null) {
            if (shouldLogData()) {
                Log.e("DraviVioLicenseFragment", "unable to store biometric token to DB. biometric customer was null")
            }
            fragment.selectedCustomer = null
            return Unit
        }
        val uniqueId = UUID.randomUUID().toString()
        val message = "uniqueid for " + fragment.selectedCustomer?.firstName + " generated"
        if (shouldLogData()) {
            Log.i("DraviVioLicenseFragment", message)
        }
        val result = fragment.selectedCustomer?.let {
            fragment.licenseService.addBiometricTokenAsync(uniqueId, it.id).await()
        }
        if (result == null || !result.isSuccess) {
            if (shouldLogData()) {
                Log.e("DraviVioLicenseFragment", "unable to store biometric token to DB")
            }
        } else {
            val token = fragment.encryptionService.encryptToken(uniqueId)
            withContext(Dispatchers.Main) {
                // selectedCustomer must stay set until case 9 returns, since case 9 reads it for
                // both the primary-user ID and the message.
                AvailabilityTask(9, fragment, token).run(this)
            }
            fragment.selectedCustomer = null
        }
        fragment.selectedCustomer = null
        return Unit
    }

    private suspend fun listLoadPrimaryUserTask(input: Any?): Any? {
        // The argument order is the reverse of case 9: second is the fragment and first is the
        // activity.
        val fragment = second as DraviVioLicenseFragment
        val customer = fragment.viewModel.assignPrimaryUser()
        // The message and the biometric offer happen only when assignPrimaryUser returns a
        // customer; otherwise the task does nothing visible.
        if (customer != null) {
            val activity = first as MainActivity
            val message = "Setting ${customer.firstName} ${customer.lastName} as primary user"
            activity.showMessage("Primary User Set", message, false)
            fragment.offerBiometricsOrSetPrimary(customer, false)
        }
        return Unit
    }

    private suspend fun customerDetailsTask(input: Any?): Any? {
        val fragment = second as LicenseViewFragment
        val liveData = fragment.viewModel.errorMessage
        // The customer ID comes from the view model's scrollPosition, and the customer found is
        // posted into its errorMessage LiveData.
        val customer = fragment.dataManager.getCustomerByID(fragment.viewModel.scrollPosition)
        // With postValue, observers are updated later on the main thread, so refreshLicenses may run
        // before they see the new customer.
        liveData.postValue(customer)
        fragment.refreshLicenses()
        return Unit
    }

    private suspend fun webPrimaryUserTask(input: Any?): Any? {
        val fragment = first as WebPageFragment
        val biometricCustomer = fragment.biometricService.biometricCustomer
        if (biometricCustomer != null) {
            fragment.dataManager.setPrimaryUser(biometricCustomer.id, second as Token)
        }
        // onBiometricSetupComplete runs whether or not a biometric customer was present to set as
        // primary.
        fragment.onBiometricSetupComplete()
        return Unit
    }

    private suspend fun webBiometricTokenTask(input: Any?): Any? {
        val fragment = second as WebPageFragment
        if (fragment.biometricService.biometricCustomer == null) {
            if (shouldLogData()) {
                Log.e("WebPageFragment", "unable to store biometric token to DB. biometric customer was null")
            }
            fragment.biometricService.biometricCustomer = null
            return Unit
        }
        val uniqueId = UUID.randomUUID().toString()
        val message = "uniqueid for " + fragment.biometricService.biometricCustomer?.firstName + " generated"
        if (shouldLogData()) {
            Log.i("LicenseLookupFragment", message)
        }
        val result = fragment.biometricService.biometricCustomer?.let {
            fragment.licenseService.addBiometricTokenAsync(uniqueId, it.id).await()
        }
        if (result == null || !result.isSuccess) {
            if (shouldLogData()) {
                Log.e("WebPageFragment", "unable to store biometric token to DB")
            }
        } else {
            val token = fragment.encryptionService.encryptToken(uniqueId)
            withContext(Dispatchers.Main) {
                // Case 18 runs before the customer is cleared, because it reads biometricCustomer
                // for the ID it passes to setPrimaryUser.
                AvailabilityTask(18, fragment, token).run(this)
            }
            fragment.biometricService.biometricCustomer = null
        }
        fragment.biometricService.biometricCustomer = null
        return Unit
    }

    private suspend fun webOpenCustomerTask(input: Any?): Any? {
        val fragment = first as WebPageFragment
        // The nullable cast accepts a null ID and hands it to openCustomer. Any non-Int value
        // fails the cast.
        val customerId = second as Int?
        fragment.openCustomer(customerId)
        return Unit
    }

    private suspend fun reloadDataTask(input: Any?): Any? {
        val activity = first as MainActivity
        // The flag is read from the BooleanRef when the task runs, not when it was built, so a
        // change made to the ref in between is seen.
        val flag = (second as Ref.BooleanRef).element
        activity.reloadData(flag)
        return Unit
    }

    private suspend fun deepLinkTask(input: Any?): Any? {
        val activity = first as MainActivity
        val uri = second as Uri
        activity.handleDeepLink(uri)
        return Unit
    }

    private suspend fun saveHarvestTask(input: Any?): Any? {
        val activity = first as MainActivity
        val record = second as SaveHarvestRecordRequest
        // The block given to modifyObject sets no fields on the record; its only effect is the
        // confirmation toast.
        activity.dataManager.realmManager.modifyObject(record) {
            Toast.makeText(activity, "Harvest record saved successfully.", Toast.LENGTH_LONG).show()
        }
        return Unit
    }

    private suspend fun syncCheckFormsTask(input: Any?): Any? {
        val activity = first as MainActivity
        val scope = second as CoroutineScope
        val config = activity.appConfig.draviVioGameCheckSettings
        val reportIds = config?.exemptHunterReport?.exemptHunterFormList

        // Each ID is fetched in its own IO coroutine in the scope passed as second, so the fetches
        // run concurrently. awaitAll waits for all of them and fails if any fetch throws.
        // filterNotNull drops fetches that returned nothing. Example: for IDs 3 and 5 where 5
        // returns null, forms holds only the form for 3.
        val forms = reportIds?.let { ids ->
            ids
                .map { id -> scope.async(Dispatchers.IO) { activity.fetchGameCheckForm(id.toInt()) } }
                .awaitAll()
                .filterNotNull()
        }

        // A missing settings block, an empty ID list, or fetches that all return null all end
        // here, so only the loading indicator is hidden.
        if (forms.isNullOrEmpty()) {
            activity.hideLoading()
        } else {
            activity.dataManager.addOrUpdateGameCheckForms(forms)
            val page = activity.appConfig.pages.firstOrNull { it.pageClass == "DraviVioExemptHarvestPage" }
            // The forms are stored before navigating. If no page in the config has the matching
            // pageClass, the forms are saved but the page does not change.
            page?.let { activity.changePage(it) }
        }
        return Unit
    }

    private suspend fun nearestCityTask(input: Any?): Any? {
        val cidAfterCheckin = first as CheckInFragment
        val cid = (second as GroupCheckInCustomer).id
        // A new Customer carrying only the checked-in member's ID is queued for sync under the
        // group check-in worker tag.
        cidAfterCheckin.dataSyncService.syncNewCustomer(
            Customer().apply { id = cid },
            workerTag = "APIWorker_GroupCheckinTag"
        )
        // The analytics event is logged only when the ID appears in the enforceRemovalCID Android
        // list. A null anywhere in the config chain compares unequal to true, so no event is
        // logged.
        if (cidAfterCheckin.config?.generalSettings?.enforceRemovalCID?.android?.contains(cid) == true) {
            CommonUtils.logAnalyticsEvent("customer_saved", Pair("cid", cid), Pair("method", "Add User, WMA Group CheckIn"))
        }
        return Unit
    }

    private suspend fun yearlyAnglerTask(input: Any?): Any? {
        val liveData = (second as WmaCheckInFragment).viewModel.groupMembers
        // fetchData runs on the IO dispatcher. postValue then hands the result to groupMembers
        // from whatever thread resumes here.
        val results = withContext(Dispatchers.IO) {
            val fragment = second as WmaCheckInFragment
            fragment.fetchData()
        }
        liveData.postValue(results)
        return Unit
    }

    private suspend fun gameJsonTask(input: Any?): Any? {
        val gson = second as OfflineCityDatabase
        try {
            // The whole asset is read into memory, decoded as UTF-8 and parsed by Gson into a list
            // of USCity, which is then saved through realmManager in a single call.
            val stream = gson.context.assets.open("USCities.json")
            // use closes the asset stream even when parsing or saving throws.
            stream.use {
                val bytes = ByteArray(it.available())
                it.read(bytes)
                val json = String(bytes, Charsets.UTF_8)
                val listType = object : TypeToken<List<USCity>>() {}.type
                val items = Gson().fromJson<List<USCity>>(json, listType)
                gson.realmManager.save(items)
            }
        } catch (ex: Exception) {
            val msg = "Exception caught on getUSCities: " + ex.message
            if (shouldLogData()) {
                Log.e("Utilities", msg)
            }
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return Unit
    }

    private suspend fun keyStoreTask(input: Any?): Any? {
        val context = first as Context
        val keyStore = second as KeyStore
        // This is the only case whose result is something other than Unit or a customer: the realm
        // key that loadOrCreateRealmKey returns for this context and key store.
        return RealmKeyStore.loadOrCreateRealmKey(context, keyStore)
    }

    // Logging is only done once the application exists and its settings allow it
    private fun shouldLogData(): Boolean =
        MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()
}
