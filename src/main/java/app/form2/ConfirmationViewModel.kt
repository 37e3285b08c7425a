package app.form2

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.FormInformation
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.HarvestTag

/**
 * The harvest confirmation dialog: the tags a customer may report this form's harvest against,
 * and whether the signed confirmation was submitted.
 */
class ConfirmationViewModel : AppViewModel() {
    var networkAvailable: Boolean = true
    @JvmField
    val signatureSubmissionState = MutableLiveData<Boolean>(false)

    /** The report page's name for it: true once the confirmation was signed and submitted. */
    val isSubmitting: MutableLiveData<Boolean>
        get() = signatureSubmissionState

    /** Set when the user asks to send the report; the page resets it as it handles the request. */
    val submitRequested = MutableLiveData<Boolean>(false)
    val harvestTags = MutableLiveData<List<HarvestTag>>(emptyList())
    var adapter: RecyclerView.Adapter<*>? = null
    var harvestTag: HarvestTag? = null

    /** The answered questions of the submitted form, in order (the confirmation page lists them). */
    var questions: List<FormQuestion> = emptyList()

    /** The submitted form's configuration (code tables, management units) the answers are read through. */
    lateinit var form: FormInformation

    /** Pin-drop answers are drawn on a map only with a network (the map needs its tiles). */
    val isMapEnabled: Boolean
        get() = networkAvailable

    /**
     * The customer's tags of the form's species that can still be reported against: a notched,
     * expired or invalidated tag is left out. The given tag, when there is one, stands alone.
     */
    suspend fun loadHarvestTags(customerId: Int?, tag: HarvestTag?, formInfo: FormInformation?) {
        harvestTag = tag
        val speciesId = formInfo?.formType?.speciesID
        val tags = if (tag != null) listOf(tag) else {
            dataManager.customerHarvestTags
                .filter { customerId == null || it.customerId == customerId }
                .flatMap { it.harvestTags }
                .filter { speciesId == null || it.speciesId == speciesId }
                .filter { !it.notched && !it.isExpired && !it.isInvalidated }
        }
        harvestTags.postValue(tags)
    }

    /** The tag the harvest is reported against, as the confirmation shows it. */
    fun getDetailsText(): String {
        val tag = harvestTag ?: return ""
        return listOfNotNull(tag.getTagTitle(config), tag.theTagNumber.takeIf { it.isNotEmpty() })
            .joinToString("\n")
    }
}
