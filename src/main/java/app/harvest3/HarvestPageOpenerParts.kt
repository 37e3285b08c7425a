/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HarvestPageOpener.kt that the buildable HarvestPageOpener.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HarvestPageOpener.kt:3
import app.coroutines.SuspendTask
import app.harvest.WmaFragment
// --- HarvestPageOpener.kt:22
        when (caseId) {
// --- HarvestPageOpener.kt:24
                val encryptedCid = if (request != null) request.getEncryptedCID() else null
// --- HarvestPageOpener.kt:26
                    owner.encryptionService().decryptCid(encryptedCid)
// --- HarvestPageOpener.kt:31
                WmaFragment.selectedCustomerId = decryptedCid
// --- HarvestPageOpener.kt:33
                    it.setResumeForm(request)
                    (owner.getActivity() as MainActivity).changePage(it)
// --- HarvestPageOpener.kt:37
            else -> {
                val requestId = request?.getId()
// --- HarvestPageOpener.kt:40
                    // runBlocking blocks this thread until SuspendTask completes, so the page
                    // changes only after it.
                    runBlocking(block = SuspendTask(owner, requestId, null, 20))
// --- HarvestPageOpener.kt:45
                    (owner.getActivity() as MainActivity).changePage(it)
*/
