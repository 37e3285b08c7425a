package app.harvest3

import app.legend.refreshAttachments
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import kotlin.jvm.internal.Ref

/*
 * The map pop-up's steps around saving a photo as an attachment (ActionCoroutine's attachment
 * kind), joined to the pop-up's own: the map's loading flag, then refreshAttachments.
 */

/** The map shows it is busy while the photo is uploaded. */
internal fun PopUpFragment.showProgress() {
    arcGISFragmentViewModel.isLoading.value = true
}

/** The attachment list is reloaded, loading ends and the user is told whether the photo was added. */
internal suspend fun PopUpFragment.onAttachmentSaved(success: Boolean) {
    refreshAttachments(Ref.BooleanRef().apply { element = success })
}
