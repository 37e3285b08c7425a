/*
 * Runs one of several deferred actions as a single suspend function object, choosing the action by
 * an integer kind fixed at construction. Each public constructor packs its arguments into the same
 * untyped slots (owner, request, data, first, second), and invoke casts them back to the types its
 * branch expects. Covered actions are resume dialogs for saved harvest records, applying a picked
 * address to a location view model, loading a check-in form, sharing a waypoint feature layer and
 * saving a photo attachment. Work that touches views is switched to Dispatchers.Main, while the
 * rest runs on the caller's dispatcher.
 */
package app.harvest3

import android.app.AlertDialog
import android.graphics.Bitmap
import android.location.Address
import androidx.lifecycle.viewModelScope
import app.events.search.WmaCheckInFragment
import app.events.search.WmaInfo
import app.location.search.LocationViewModel
import app.map2.MapFragment
import app.map2.ResultDialogClickListener
import app.offline.map.ShareResult
import app.ui2.PageFragment
import com.sytenix.mapping.layers.FeatureLayer
import com.talderix.dravivio.R
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.CommonUtils.toLocation
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as ComponentContextWrapper

/**
 * The meaning of every slot depends on kind, and the casts in invoke are unchecked, so a
 * constructor paired with the wrong kind only fails at invoke time with a ClassCastException.
 */
class ActionCoroutine private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val request: Any?,
    private val data: Any?,
    private val first: Any?,
    private val second: Any?
) : suspend (Any?) -> Any? {

    /**
     * The caller chooses kind here, and branches 0 and 1 expect this shape, with onFirst and
     * onSecond passed on as the dialog's two callbacks.
     */
    constructor(
        fragment: PageFragment,
        request: SaveHarvestRecordRequest,
        data: Any?,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        kind: Int
    ) : this(kind, fragment, request, data, onFirst, onSecond)

    /**
     * first and list go into the first and second slots: kind 2 iterates first, while kind 3 reads
     * first as a LocationViewModel and list as the address results.
     */
    constructor(first: Any?, list: List<*>, kind: Int) : this(kind, null, null, null, first, list)

    /**
     * Kind 6 matches no explicit branch, so it falls to the else branch, which saves the bitmap as
     * an attachment.
     */
    constructor(path: String, fragment: PopUpFragment, bitmap: Bitmap) : this(6, null, null, path, fragment, bitmap)

    /**
     * Kind 4 is fixed here, and formId is kept in the data slot and read back as an Int.
     */
    constructor(
        fragment: WmaCheckInFragment,
        formId: Int,
        event: WMAEvent,
        wmaInfo: WmaInfo,
        completion: Nothing?
    ) : this(4, fragment, null, formId, event, wmaInfo)

    /**
     * Kind 5 keeps only the map fragment, in the second slot, and takes the feature layer from
     * invoke's argument.
     */
    constructor(mapFragment: MapFragment) : this(5, null, null, null, null, mapFragment)

    /**
     * input is read only by kinds 2 and 5, and most branches return Unit, apart from kind 2
     * (input) and kind 5 (null for a non-layer input).
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 needs a GameCheckFragment owner (the tag list), and kind 1 a
                // HarvestFilterFragment. first and second are cast to () -> Unit without a type
                // check.
                val harvestFragment = owner as GameCheckFragment
                val utilities = harvestFragment.harvestReportDialogs
                utilities.showResumeDialogForTag(
                    harvestFragment.context as ComponentContextWrapper,
                    request as SaveHarvestRecordRequest,
                    data as HarvestTag,
                    harvestFragment.encryptionService,
                    first as () -> Unit,
                    second as () -> Unit
                )
                Unit
            }
            1 -> {
                val harvestFragment2 = owner as HarvestFilterFragment
                val utilities2 = harvestFragment2.filterAdapter
                utilities2.showResumeDialogForCustomer(
                    harvestFragment2.context as ComponentContextWrapper,
                    request as SaveHarvestRecordRequest,
                    data as GetFormConfigurationResponse,
                    harvestFragment2.encryptionService,
                    first as () -> Unit,
                    second as () -> Unit
                )
                Unit
            }
            2 -> {
                // The element type of this list is never created, so any element ends in an exception.
                for (item in first as List<*>) {
                    if (item != null) throw ClassCastException()
                    throw NullPointerException()
                }
                // This is reached only for an empty list, and then input is returned unchanged.
                input
            }
            3 -> {
                val locationVm = first as LocationViewModel
                // Only the first element is used, and an empty list or a null first element both
                // lead to the null branch.
                val address = (second as List<*>).firstOrNull() as Address?
                if (address == null) {
                    // With no address, the label is cleared and the stored location is left
                    // untouched.
                    locationVm.labelText.postValue(null)
                    Unit
                } else {
                    locationVm.location = address.toLocation()
                    // The location is set before loadLocationDetails runs and is read again
                    // afterwards, so the value saved as the manual location is whatever the
                    // property holds once loading finishes, and nothing is saved if that is null.
                    withContext(Dispatchers.IO) { locationVm.loadLocationDetails() }
                    val location = locationVm.location
                    if (location != null) {
                        locationVm.dataManager.setManualSetLocation(location)
                    }
                    // This refresh is launched and not awaited, so the label below may be posted
                    // before refreshLocation completes.
                    locationVm.viewModelScope.launch(Dispatchers.Main) { locationVm.refreshLocation() }
                    // For example, locality "Springfield" with adminArea "IL" gives "Springfield,
                    // IL". If either part is missing, featureName is used, and otherwise the label
                    // is empty.
                    val addressText = if (address.locality != null && address.adminArea != null) {
                        "${address.locality}, ${address.adminArea}"
                    } else if (address.featureName != null) {
                        address.featureName
                    } else {
                        ""
                    }
                    // postValue is used because this code can run off the main thread.
                    locationVm.labelText.postValue(addressText)
                    Unit
                }
            }
            4 -> {
                val fetcher = owner as WmaCheckInFragment
                val activity = fetcher.activity as MainActivity
                // Only the loading indicator and the UI calls hop to Main, while the form fetch
                // runs on the caller's dispatcher.
                withContext(Dispatchers.Main) { activity.showLoading() }
                val formResponse = fetcher.harvestSubmissionUtilities.offlineQueue.getFormConfiguration(data as Int)
                if (formResponse == null) {
                    withContext(Dispatchers.Main) { fetcher.harvestSubmissionUtilities.showFormLoadError(activity) }
                } else {
                    val list = listOf(formResponse)
                    // The fetched form is stored through the data manager before the check-in
                    // proceeds with it.
                    fetcher.harvestSubmissionUtilities.dataManager.addOrUpdateGameCheckForms(list)
                    withContext(Dispatchers.Main) {
                        fetcher.proceedWithCheckIn(formResponse, first as WMAEvent, second as WmaInfo)
                    }
                }
                // The loading indicator is hidden on both the success path and the error path.
                withContext(Dispatchers.Main) { activity.hideLoading() }
                Unit
            }
            5 -> {
                val mapFragment = second as MapFragment
                // A safe cast, so any input that is not a FeatureLayer returns null without doing
                // anything.
                val featureLayer = input as? FeatureLayer
                if (featureLayer == null) {
                    null
                } else {
                    // The layer is hidden and its definition expression is replaced while the
                    // feature is shared. Both are restored after the dialog is shown, and show()
                    // does not wait for the user.
                    featureLayer.isVisible = false
                    val definitionQuery = featureLayer.definitionExpression
                    featureLayer.definitionExpression = ""
                    val result = mapFragment.offlineMapHelper.shareFeature(featureLayer, mapFragment.addedWaypointId)
                    val builder = AlertDialog.Builder(mapFragment.context, R.style.PopupAlertTheme)
                    when (result) {
                        ShareResult.Success -> {
                            builder.setTitle("Success")
                            builder.setMessage("Shared waypoint added successfully")
                        }
                        ShareResult.Failure -> {
                            builder.setTitle("Failure")
                            builder.setMessage("Shared waypoint was not added successfully, please try again.")
                        }
                        ShareResult.AlreadyAdded -> {
                            builder.setTitle("Attention")
                            builder.setMessage("This waypoint is already shared with you.")
                        }
                    }
                    // The listener receives the share result and the waypoint id so it can act
                    // once the user confirms.
                    builder.setPositiveButton("Okay", ResultDialogClickListener(result, mapFragment, mapFragment.addedWaypointId))
                    // Being non-cancelable, the dialog cannot be dismissed with back or an outside
                    // tap, only with Okay.
                    builder.setCancelable(false)
                    CommonUtils.showStyledDialog(builder).show()
                    featureLayer.definitionExpression = definitionQuery
                    featureLayer.isVisible = true
                    Unit
                }
            }
            else -> {
                val popUpFragment = first as PopUpFragment
                val attachmentPath = data as String
                // For example, "/files/img/photo.png" gives "photo", which is saved as
                // "photo.jpg".
                val attachmentFileName = attachmentPath.substringAfterLast('/').substringBeforeLast('.')
                var success = false
                withContext(Dispatchers.Main) { popUpFragment.showProgress() }
                val bitmap = second as Bitmap
                val outputStream = ByteArrayOutputStream()
                // The image is re-encoded as JPEG at quality 25, whatever the source file's format
                // was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 25, outputStream)
                val popUpResult = popUpFragment.attachmentListState.identifyResult
                // Without an identify result, no upload is attempted and onAttachmentSaved
                // receives false.
                if (popUpResult != null) {
                    success = popUpFragment.arcGISFragmentViewModel.addAttachment(popUpResult, attachmentFileName + ".jpg", "image/jpg", outputStream.toByteArray(), popUpFragment.isPortalMap)
                }
                withContext(Dispatchers.Main) { popUpFragment.onAttachmentSaved(success) }
                Unit
            }
        }
    }
}
