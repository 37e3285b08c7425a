package app.fragments

import android.app.AlertDialog
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.talderix.dravivio.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.AppStarter
import testsupport.AppStarter.open

/**
 * In the profile list (page MyLicenses) a second licence holder is made primary through the actions sheet
 * (CustomerViewBottomSheetDialogFragment) his wallet's "more" button opens, the first one again by a right swipe on her
 * row (the list shows her alone as primary right after the swipe); then the second is deleted and the first renamed, each through the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class SavedProfilesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /** Opens the profile list and finds the row of [who]. */
    private fun profileRow(activity: MainActivity, who: String): Pair<DraviVioLicenseFragment, View> {
        activity.open("MyLicenses")
        val name = { activity.getCurrentFragment()?.view?.let { v -> AppStarter.texts(v).firstOrNull { it.startsWith(who) } } }
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is DraviVioLicenseFragment && name() != null })
        val profiles = activity.getCurrentFragment() as DraviVioLicenseFragment
        return profiles to profiles.binding.recyclerListView.findContainingItemView(AppStarter.viewWithText(profiles.requireView(), name()!!)!!)!!
    }

    /** Picks [who] in the profile list, opens his actions sheet from the wallet and taps [action]. */
    private fun tapAction(activity: MainActivity, who: String, action: String) {
        profileRow(activity, who).second.performClick()
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? LicenseViewFragment)?.view != null })
        val wallet = activity.getCurrentFragment() as LicenseViewFragment
        assertTrue(AppStarter.idleUntil { wallet.viewModel.getSelectedCustomer()?.fullName(activity.getAppConfig())?.startsWith(who) == true })
        wallet.binding.buttonMore.performClick()
        val sheet = { wallet.childFragmentManager.findFragmentByTag("dialog")?.view }
        assertTrue(AppStarter.idleUntil { sheet() != null })
        // The sheet's list is laid out only as far as it is high: the action's row is bound from its adapter.
        val list = AppStarter.views(sheet()!!, RecyclerView::class.java).first()
        val adapter = list.adapter!!
        val row = (0 until adapter.itemCount).map { i -> adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView }
        AppStarter.viewWithText(row.first { AppStarter.viewWithText(it, action) != null }, action)!!.performClick()
        AppStarter.idleUntil(300) { false }
    }

    /** Swipes the row of [who] to the right, as the list's ItemTouchHelper reports it, and answers YES. */
    private fun swipeRight(activity: MainActivity, who: String) {
        val (profiles, row) = profileRow(activity, who)
        val list = profiles.binding.recyclerListView
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val swipes = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        swipes.onSwiped(list.getChildViewHolder(row), ItemTouchHelper.RIGHT)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** The rows the profile list shows, once it shows [count]. */
    private fun shownRows(activity: MainActivity, count: Int): List<String> {
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? DraviVioLicenseFragment)?.view != null })
        val list: RecyclerView = (activity.getCurrentFragment() as DraviVioLicenseFragment).binding.recyclerListView
        assertTrue(AppStarter.idleUntil { list.adapter?.itemCount == count && list.childCount == count })
        return AppStarter.texts(list)
    }

    @Test
    fun profilesAreMadePrimaryDeletedAndRenamed() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        AppStarter.addCustomer(activity, "Okafor", "1992-11-23", "987654321")
        val data = activity.getDataManager()
        assertTrue(AppStarter.idleUntil { data.getCustomerByID(100001) != null && data.getCustomerByID(100002) != null })
        assertFalse(data.getCustomerByID(100002)!!.isPrimaryUser)

        // A device without biometrics: making a profile primary offers no biometric prompt.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        tapAction(activity, "Ben Okafor", "Make Primary")
        assertTrue(AppStarter.idleUntil { data.getCustomerByID(100002)?.isPrimaryUser == true })
        assertFalse(data.getCustomerByID(100001)!!.isPrimaryUser)

        // Her row shows her middle name once her demographics are synced (Ada J Larsen). A right swipe, YES: she alone is primary.
        swipeRight(activity, "Ada")
        assertTrue(AppStarter.idleUntil { data.getCustomerByID(100001)?.isPrimaryUser == true })
        AppStarter.idleUntil(500) { false }
        assertEquals(listOf(100001), data.customers.customerList.filter { it.isPrimaryUser }.map { it.id })
        // The list redraws at once, without being opened again.
        assertTrue(AppStarter.idleUntil { shownRows(activity, 2).count { it.endsWith("(Primary)") } == 1 })
        assertTrue(shownRows(activity, 2).single { it.endsWith("(Primary)") }.startsWith("Ada"))

        tapAction(activity, "Ben Okafor", "Delete")
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppStarter.idleUntil { data.getCustomerByID(100002) == null })
        assertTrue(data.getCustomerByID(100001)!!.isPrimaryUser)

        tapAction(activity, "Ada", "Change Name")
        val rename = ShadowAlertDialog.getLatestAlertDialog()
        AppStarter.views(rename.window!!.decorView, EditText::class.java).single().setText("Ada at the Marsh")
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppStarter.idleUntil { data.getCustomerByID(100001)?.displayName == "Ada at the Marsh" })

        activity.open("MyLicenses")
        assertEquals(listOf("Ada at the Marsh (Primary)"), shownRows(activity, 1))
    }
}
