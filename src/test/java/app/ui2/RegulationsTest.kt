/*
 * Walks one ordered path through the Regulations page against the back end, with NativePdfiumOnJvm
 * as a shadow so that the PDF viewer can open a document in the JVM. The first grid tile lists the
 * online handbooks, and each row's right icon downloads a handbook into
 * externalCacheDir/regulations under its title with spaces turned to underscores. A row tap then
 * opens the downloaded PDF. The second tile lists what is on the device, where the left icon and a
 * confirmed dialog delete one handbook. Each step relies on files left by the steps before it.
 */
package app.ui2

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import app.fragments.NativePdfiumOnJvm
import app.ui.adapters.AddressChangeCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStarter
import testsupport.AppStarter.open
import java.io.File

/**
 * Regulations, "Online Handbook": the back end's active handbooks are listed; both are downloaded, one opens
 * from the device in the PDF viewer, "Downloaded Handbook" lists both, and one is deleted there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NativePdfiumOnJvm::class])
class RegulationsTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun onlineHandbooksListTheActiveRegulations() {
        val activity = AppStarter.launchOnline()
        // Reopens Regulations on each call so that the grid is freshly built, waits until it has a
        // child at index, and taps it. The lambda returns the result of the last wait without
        // asserting it, so callers check their own outcome.
        val tile = { index: Int ->
            activity.open("Regulations")
            val grid = AppStarter.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).first()
            AppStarter.idleUntil { grid.childCount > index }
            grid.getChildAt(index).performClick()
            AppStarter.idleUntil { activity.getCurrentFragment() is RegulationsFragment }
        }
        tile(0)
        // Waits on the whole window's text, because the list fills only after the back end
        // answers.
        AppStarter.idleUntil { "Fishing Regulations 2026" in AppStarter.texts(activity.window.decorView) }

        val shown = AppStarter.texts(activity.getCurrentFragment()!!.requireView())
        assertTrue(shown.toString(), "Hunting Regulations 2026" in shown && "Fishing Regulations 2026" in shown)
        // The 2025 edition is expected to stay off the list, which shows only active handbooks.
        assertFalse(shown.toString(), "Hunting Regulations 2025" in shown)

        // Each row's download icon keeps the handbook's PDF and cover under regulations/<Title>.
        val folder = File(activity.externalCacheDir, "regulations")
        val online = activity.getCurrentFragment() as RegulationsFragment
        for (title in listOf("Hunting Regulations 2026", "Fishing Regulations 2026")) {
            row(online, title).binding.rightIconView.performClick()
            // Each folder must end up holding exactly two files, the PDF and its cover, so
            // "Hunting Regulations 2026" is awaited in Hunting_Regulations_2026. Waiting for
            // isLoading to become false keeps the second download from starting while the first
            // one is still running.
            assertTrue(AppStarter.idleUntil { File(folder, title.replace(' ', '_')).list()?.size == 2 && online.viewModel.isLoading.value == false })
        }
        // The PDF keeps its own file name inside the title folder.
        val pdf = File(folder, "Hunting_Regulations_2026/hunting-2026.pdf")
        assertTrue(pdf.length() > 0)

        // A downloaded handbook opens from the device: the viewer shows its one page.
        row(online, "Hunting Regulations 2026").itemView.performClick()
        // A non-null sdk is taken as the point at which the viewer has opened its document.
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? PdfViewerFragment)?.sdk != null })
        val viewer = activity.getCurrentFragment() as PdfViewerFragment
        assertEquals(pdf.path, viewer.path)
        // The page count is read through the native call on the viewer's document pointer, so the
        // download is checked to be a readable one-page PDF.
        assertEquals(1, viewer.sdk!!.nativeGetPageCount(viewer.sdk!!.documentPointer))

        // "Downloaded Handbook" lists both; one is deleted there.
        tile(1)
        val downloaded = activity.getCurrentFragment() as RegulationsFragment
        assertTrue(AppStarter.idleUntil { AppStarter.texts(downloaded.requireView()).containsAll(listOf("Hunting Regulations 2026", "Fishing Regulations 2026")) })
        row(downloaded, "Fishing Regulations 2026").binding.leftIconView.performClick()
        AppStarter.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once the dialog is confirmed, the row disappears and its folder is gone, while the other
        // handbook's PDF is still on disk.
        assertTrue(AppStarter.idleUntil { "Fishing Regulations 2026" !in AppStarter.texts(downloaded.requireView()) })
        assertFalse(File(folder, "Fishing_Regulations_2026").exists())
        assertTrue(pdf.exists())

        // An interrupted download leaves a folder with its PDF alone: "Downloaded Handbook" still opens and lists it.
        File(folder, "Interrupted_Handbook").mkdirs()
        // This folder holds only a bare PDF header and no cover, unlike a completed download.
        File(folder, "Interrupted_Handbook/interrupted.pdf").writeText("%PDF-1.4")
        tile(1)
        // The listing still shows the folder, with its underscores turned back into spaces.
        assertTrue(AppStarter.idleUntil { "Interrupted Handbook" in AppStarter.texts(activity.getCurrentFragment()!!.requireView()) })
    }

    /**
     * Returns the holder of the first list's row that shows title, cast to AddressChangeCallback
     * so that its binding's icons can be tapped.
     */
    private fun row(page: RegulationsFragment, title: String): AddressChangeCallback {
        val list = AppStarter.views(page.requireView(), RecyclerView::class.java).first()
        AppStarter.idleUntil { AppStarter.viewWithText(list, title) != null }
        // The result of the wait above is not asserted, so a title that never appears fails here
        // at the !!.
        return list.getChildViewHolder(list.findContainingItemView(AppStarter.viewWithText(list, title)!!)!!) as AddressChangeCallback
    }
}
