/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of ActionCoroutine.kt that the buildable ActionCoroutine.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- ActionCoroutine.kt:7
import app.activity.BaseActivity
import app.gamecheck.GameCheckFormListener
import app.harvest3.HarvestPageOpener
// --- ActionCoroutine.kt:40
    constructor(
// --- ActionCoroutine.kt:57
    constructor(
        opener: HarvestPageOpener,
// --- ActionCoroutine.kt:61
        listener: GameCheckFormListener
    ) : this(4, opener, null, formId, event, listener)
// --- ActionCoroutine.kt:69
                // Kind 0 needs a HarvestFragment owner, and kind 1 a GardeVikFragment. first
                // and second are cast to () -> Unit without a type check.
                val harvestFragment = owner as HarvestFragment
                val utilities = harvestFragment.harvestSubmissionUtilities
// --- ActionCoroutine.kt:74
                    harvestFragment.context as BaseActivity,
// --- ActionCoroutine.kt:77
                    harvestFragment.dataManager,
// --- ActionCoroutine.kt:81
                Unit
// --- ActionCoroutine.kt:84
                val harvestFragment2 = owner as GardeVikFragment
                val utilities2 = harvestFragment2.harvestSubmissionUtilities
// --- ActionCoroutine.kt:87
                    harvestFragment2.context as BaseActivity,
// --- ActionCoroutine.kt:90
                    harvestFragment2.dataManager,
// --- ActionCoroutine.kt:94
                Unit
// --- ActionCoroutine.kt:96
            2 -> {
// --- ActionCoroutine.kt:104
            3 -> {
// --- ActionCoroutine.kt:110
                    Unit
// --- ActionCoroutine.kt:112
                    locationVm.location = CommonUtils.toLocation(address)
// --- ActionCoroutine.kt:132
                    Unit
// --- ActionCoroutine.kt:136
                val fetcher = owner as HarvestPageOpener
                withContext(Dispatchers.Main) { fetcher.showProgress() }
                val formResponse = fetcher.gameCheckService.getFormConfiguration(data as Int)
// --- ActionCoroutine.kt:140
                    withContext(Dispatchers.Main) { fetcher.showFormUnavailable() }
// --- ActionCoroutine.kt:144
                    fetcher.services.addOrUpdateGameCheckForms(list)
// --- ActionCoroutine.kt:146
                        fetcher.openGameCheckForm(first as WMAEvent, formResponse, second as GameCheckFormListener)
// --- ActionCoroutine.kt:151
                withContext(Dispatchers.Main) { fetcher.hideProgress() }
                Unit
// --- ActionCoroutine.kt:190
                    Unit
// --- ActionCoroutine.kt:193
            else -> {
// --- ActionCoroutine.kt:206
                val popUpResult = popUpFragment.viewModel.popUpResult
// --- ActionCoroutine.kt:208
                    success = popUpFragment.featureEditor.addAttachment(popUpResult, attachmentFileName + ".jpg", "image/jpg", outputStream.toByteArray(), popUpFragment.isLoadingFlag)
// --- ActionCoroutine.kt:211
                Unit
*/
