/*
 * Base view model that holds the shared services its subclasses use, plus a Boolean LiveData and
 * the app Config. The service fields have no constructor values and must be set from outside
 * before use. Config is read through dataManager, so dataManager has to be assigned before config
 * is first read.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.GameCheckService
import com.talderix.dravivio.services.KeyDateRepository
import com.talderix.dravivio.services.LicenseService
import com.talderix.dravivio.services.RealmManager
import com.talderix.dravivio.services.RetrofitApiClient
import com.talderix.dravivio.utilities.AppUtilities

open class AppViewModel() : ViewModel() {
    /**
     * Starts with no value, so observers are not called until something posts or sets one.
     */
    val dataLiveData = MutableLiveData<Boolean>()

    /**
     * Resolved once, on first read, from the dataManager assigned at that moment; later changes to
     * dataManager or its config are not picked up.
     */
    val config: Config? by lazy { dataManager.config }

    /**
     * ComponentProvider assigns these after construction, under these names; reading any of them
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var dataManager: DataManager
    lateinit var licenseService: LicenseService
    lateinit var retrofitApiClient: RetrofitApiClient
    lateinit var cryptoService: CryptoService
    lateinit var appUtilities: AppUtilities
    lateinit var gameCheckService: GameCheckService
    lateinit var keyDateRepository: KeyDateRepository
    lateinit var repository: RealmManager
    lateinit var colorConfigService: ColorConfigService

}
