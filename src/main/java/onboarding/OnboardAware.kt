package onboarding

import com.talderix.dravivio.models.OnboardSequence
import com.talderix.dravivio.models.ShowTrigger
import com.talderix.dravivio.services.DataManager

/**
 * Something that can start an onboarding sequence: its [onboardSequence] and the [type] of moment
 * that shows it (first launch, each launch, after an update, or on navigation).
 */
interface OnboardAware {
    val type: ShowTrigger

    var onboardSequence: OnboardSequence?

    /**
     * Whether the sequence is due now: never without a sequence id; on each launch always;
     * otherwise while the user has not completed it (no record kept for it, or one not completed).
     */
    suspend fun shouldOnboardShow(dataManager: DataManager): Boolean {
        val id = onboardSequence?.id ?: return false
        if (type == ShowTrigger.EachLaunch) return true
        val record = dataManager.getOnBoardingRecordById(id) ?: return true
        return !record.completed
    }
}
