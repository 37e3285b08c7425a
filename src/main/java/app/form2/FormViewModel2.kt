package app.form2

import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.SaveHarvestRecordResponse
import java.time.LocalDate

/**
 * The harvest report page around a form: the customer reporting, the form and tag shown in the
 * summary, the submission's progress and its result.
 */
class FormViewModel2 : AppViewModel() {
    val loading = MutableLiveData<Boolean>(false)
    val selectedCustomerId = MutableLiveData<Int?>()
    val customerCount = MutableLiveData<Int>(0)
    val isSubmitting = MutableLiveData<Boolean>(false)
    val submitResult = MutableLiveData<SaveHarvestRecordResponse?>()
    val confirmationNumber = MutableLiveData<String>()
    val scrollToError = MutableLiveData<Boolean>()
    var isTransportMode: Boolean = false

    /** Whether the page offers its primary (report against a tag) button. */
    var showPrimaryButton: Boolean = true

    /** The harvest record the back end saved the report as (synced once the report is sent). */
    val harvestId = MutableLiveData<Int?>()

    /** The message of a sent report; the page clears it once handled. */
    val submitMessage = MutableLiveData<String?>()

    /** Set when a report could not be sent; the page clears it once the error is shown. */
    val submitError = MutableLiveData<Boolean>(false)

    /** The back end's answer to a saved report, until the page has kept it. */
    val saveResponse = MutableLiveData<SaveHarvestRecordResponse?>()

    /** The page of a multi-page (feedback) form being shown. */
    val currentPage = MutableLiveData<Int>(0)

    @JvmField
    val formConfiguration = MutableLiveData<GetFormConfigurationResponse?>()
    @JvmField
    var harvestTag: HarvestTag? = null
    @JvmField
    var speciesExpanded: Boolean = false

    /** The regulations date picked for this report; cleared before a report is sent. */
    val regulationsDate = MutableLiveData<LocalDate?>()

    suspend fun clearRegulationsDate() {
        regulationsDate.postValue(null)
    }
}
