package app.legend

import android.net.Uri
import android.view.InputEvent
import android.widget.Toast
import com.sytenix.data.ArcGISFeature
import com.sytenix.data.Attachment
import com.sytenix.mapping.view.IdentifyLayerResult
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import com.talderix.dravivio.workers.APIWorker
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import measurement.MeasurementFutures

/* --- ADAPTER / VIEWHOLDER SUSPEND HELPERS --- */
suspend fun AttachmentViewHolder.loadAttachmentImage(attachment: Attachment) {
    val requestManager = Glide.with(this.rootLayout.context)
    // A failed fetch gives null bytes instead of throwing, and that null is still handed to Glide.
    val imageBytes = attachment.fetchData().getOrNull()

    requestManager.asDrawable().load(imageBytes).into(this.attachmentImage)
}

/* --- WORKER / FRAGMENT SUSPEND HELPERS --- */
suspend fun loadCustomerWithDemographics(
    appWorker: APIWorker,
    encryptedCid: String
): Customer? {
    // Any failed step returns null before the cached customer is touched. The id is decrypted only
    // for the local lookup.
    val decryptedId = appWorker.cryptoService.decryptCid(encryptedCid) ?: return null
    val cid = decryptedId.toIntOrNull() ?: return null
    val cacheCustomer = appWorker.dataManager.getCustomerByID(cid) ?: return null
    // Demographics are requested with the still-encrypted id, not the decrypted number.
    val demographics = appWorker.licenseService.getCustomerDemographicsAsync(encryptedCid).await() ?: return null
    // The cached customer is changed in place and that same object is returned.
    appWorker.apiRepository.modifyObject(cacheCustomer) { it.demographics = demographics }
    return cacheCustomer
}

suspend fun MeasurementFutures.registerAttributionSource(path: Uri, event: InputEvent?) {
    this.measurementManager.registerSource(path, event)
}

suspend fun PopUpFragment.refreshAttachments(
    success: Ref.BooleanRef
) {
    val viewModel = attachmentListState
    viewModel.attachments = loadAttachments()
    binding.itemList.adapter?.notifyDataSetChanged()
    arcGISFragmentViewModel.isLoading.setValue(false)

    // The message reflects the flag as passed in, not the outcome of the reload above.
    val text = if (success.element) "Attachment Added" else "Error Adding Attachment"
    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}

suspend fun PopUpFragment.deleteWaypoint(
    result: IdentifyLayerResult
) {
    if (!isLocalWaypoint(result)) {
        val success = arcGISFragmentViewModel.removeFeature(result, isGeodatabase = !isOnlineMode())
        if (success) {
            Toast.makeText(requireContext(), "Waypoint Deleted", Toast.LENGTH_SHORT).show()
            binding.leftIcon.callOnClick()
        } else {
            Toast.makeText(requireContext(), "Waypoint Failed to Delete", Toast.LENGTH_SHORT)
                .show()
        }
    } else {
        // Local waypoints use the identify result held by the view model, not the one passed in.
        // If none is stored, this returns with no toast.
        val identifyResult = attachmentListState.identifyResult ?: return
        (identifyResult.geoElements.firstOrNull() as? ArcGISFeature)?.let { feature ->
            deleteLocalFeature(identifyResult, feature)
        }
        Toast.makeText(requireContext(), "Waypoint Deleted", Toast.LENGTH_SHORT).show()
        binding.leftIcon.callOnClick()
    }
}
