/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HarvestResumeCoroutine.kt that the buildable HarvestResumeCoroutine.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HarvestResumeCoroutine.kt:3
import K9.D_2
// --- HarvestResumeCoroutine.kt:8
import components.ComponentContextWrapper
// --- HarvestResumeCoroutine.kt:10
import navigation.IdentifyFeatureContinuation
import app.coroutines.SuspendTask
// --- HarvestResumeCoroutine.kt:28
    val resumeHarvest = resumeState().resumeHarvestSubmissions.find { resumeGardeVik ->
// --- HarvestResumeCoroutine.kt:36
            cryptoService.decryptCid(encryptedCid)
// --- HarvestResumeCoroutine.kt:47
    // Starting fresh hands the saved submission, possibly null, to a SuspendTask before opening a
    // blank form.
// --- HarvestResumeCoroutine.kt:50
        D_2.y(SuspendTask(resumeHarvest, this, null, 16))
// --- HarvestResumeCoroutine.kt:61
        harvestSubmissionUtilities.showResumeDialogForCustomer(
            context as ComponentContextWrapper?,
// --- HarvestResumeCoroutine.kt:65
            cryptoService,
*/
