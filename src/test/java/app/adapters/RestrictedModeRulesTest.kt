/*
 * Checks under Robolectric that the profile actions offered for a customer follow the
 * restricted-access flag: with it off all three configured options appear, and with it on only the
 * QR code remains. The options come from an AppConfig saved into the realm, and the actions are
 * read as the keys of MultiTypeAdapter2's items.
 */
package app.adapters

import app.di.provider.AppComponent
import app.license.CustomerDetailViewModel
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.AppConfig
import com.talderix.dravivio.models.ProfileAction
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.DraviVioLicenseSettings
import com.talderix.dravivio.services.DataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStarter

/** Restricted mode (an update the user has not installed) hides the actions that change a kept profile. */
@RunWith(RobolectricTestRunner::class)
class RestrictedModeRulesTest {
    companion object {
        /**
         * Runs once before the tests of this class, so the keystore is installed before the app
         * component is reached.
         */
        @JvmStatic @BeforeClass fun deviceKeystore() = keystore.AndroidKeyStoreStandIn.install()
    }

    @Test
    fun restrictedModeLeavesOnlyTheReadingActionsOnALicenceHolder() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val dataManager = (app.generatedComponent() as AppComponent).dataManagerProvider.get() as DataManager
        // linkedMapOf keeps insertion order, but the assertions compare sets, so only membership
        // matters.
        val options = linkedMapOf(ProfileAction.QRCode to "My QR Code", ProfileAction.MakePrimary to "Make Primary", ProfileAction.Delete to "Delete")
        runBlocking(Dispatchers.IO) {
            // Clears any saved AppConfig first, so the config with these three options is the one
            // read.
            dataManager.realmManager.deleteAll(AppConfig::class)
            dataManager.realmManager.save(AppConfig().apply {
                config = Config().apply { draviVioLicenseSettings = DraviVioLicenseSettings().apply { licenseDialogOptions = options } }
            })
        }
        fun actions(): Set<ProfileAction> {
            // A new view model and adapter on each call, so each reading sees the restricted flag
            // set just before it.
            val viewModel = CustomerDetailViewModel().also { it.dataManager = dataManager; it.customer = Customer() }
            @Suppress("UNCHECKED_CAST")
            return (MultiTypeAdapter2(viewModel).items as Map<ProfileAction, String>).keys
        }

        try {
            dataManager.setIsRestrictedAccess(false)
            assertEquals(setOf(ProfileAction.QRCode, ProfileAction.MakePrimary, ProfileAction.Delete), actions())
            dataManager.setIsRestrictedAccess(true)
            assertEquals(setOf(ProfileAction.QRCode), actions())
        } finally {
            // Realm outlives the test: later tests get the bundled configuration again.
            AppStarter.forgetConfiguration()
        }
    }
}
