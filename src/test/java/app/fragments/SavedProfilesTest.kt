package app.fragments

import android.app.AlertDialog
import android.hardware.biometrics.BiometricManager
import androidx.recyclerview.widget.RecyclerView
import com.talderix.dravivio.MainActivity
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
 * Job 6: in the profile list (page MyLicenses) a second licence holder is made primary and the first one deleted,
 * each through the actions sheet (CustomerViewBottomSheetDialogFragment) his wallet's "more" button opens.
 */
@RunWith(RobolectricTestRunner::class)
class SavedProfilesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /** Picks [who] in the profile list, opens his actions sheet from the wallet and taps [action]. */
    private fun tapAction(activity: MainActivity, who: String, action: String) {
        activity.open("MyLicenses")
        val name = { activity.getCurrentFragment()?.view?.let { v -> AppStarter.texts(v).firstOrNull { it.startsWith(who) } } }
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is DraviVioLicenseFragment && name() != null })
        val profiles = activity.getCurrentFragment() as DraviVioLicenseFragment
        profiles.binding.recyclerListView.findContainingItemView(AppStarter.viewWithText(profiles.requireView(), name()!!)!!)!!.performClick()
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

    @Test
    fun theSecondProfileBecomesPrimaryAndTheFirstIsDeleted() {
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

        // Her row shows her middle name once her demographics are synced (Ada J Larsen).
        tapAction(activity, "Ada", "Delete")
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppStarter.idleUntil { data.getCustomerByID(100001) == null })
        assertTrue(data.getCustomerByID(100002)!!.isPrimaryUser)

        activity.open("MyLicenses")
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? DraviVioLicenseFragment)?.view != null })
        val list: RecyclerView = (activity.getCurrentFragment() as DraviVioLicenseFragment).binding.recyclerListView
        assertTrue(AppStarter.idleUntil { list.adapter?.itemCount == 1 })
        val shown = AppStarter.texts(list)
        assertTrue(shown.any { it.startsWith("Ben Okafor") } && shown.none { it.startsWith("Ada") })
    }
}
