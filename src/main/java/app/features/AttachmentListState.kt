package app.features

import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel
import com.sytenix.data.Attachment
import com.sytenix.mapping.popup.PopupElement
import com.sytenix.mapping.view.IdentifyLayerResult
import popup.PopUpFieldEntry

/**
 * The map pop-up's state (PopUpFragment and its attachment list): the identified feature, what
 * the user may do with it, its editable field values and its attachments.
 */
class AttachmentListState : AppViewModel() {
    /** The feature comes from a shared (read-only) layer. */
    val isSharedFeature = MutableLiveData(false)
    val canEdit = MutableLiveData(false)
    val canDelete = MutableLiveData(false)
    /** The pop-up shows its fields for editing. */
    val editMode = MutableLiveData(false)
    val popupText = MutableLiveData<String?>()
    /** The attachment picked to open or delete. */
    val detailsState = MutableLiveData<Attachment?>()
    val isAttachmentsEnabled = MutableLiveData<Boolean?>()

    var identifyResult: IdentifyLayerResult? = null
    var popupElement: PopupElement? = null

    /** The editable fields with their current values, in the pop-up's order. */
    var fieldValues: LinkedHashMap<PopUpFieldEntry, Any?> = LinkedHashMap()

    /** Values the user changed, by field name (handed to MapFeatureEditor.updateFeature). */
    val editedValues: MutableMap<String, Any?> = mutableMapOf()

    var attachments: List<Attachment> = emptyList()
}
