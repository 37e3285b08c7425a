package app.viewmodels

import androidx.lifecycle.J_2
import androidx.lifecycle.f0_2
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

open class AppViewModel() : f0_2() {
    val dataLiveData = J_2<Boolean>()

    /**
     * Read from dataManager on first access and cached after that, so dataManager must be assigned
     * before then, and later changes to its config are not seen here.
     */
    val config: Config? by lazy { dataManager.config }

    /**
     * These are assigned after construction; reading any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataManager: DataManager
    lateinit var apiService: LicenseService
    lateinit var accountService: RetrofitApiClient
    lateinit var encryptionService: CryptoService
    lateinit var utilities: AppUtilities
    lateinit var syncService: GameCheckService
    lateinit var locationService: KeyDateRepository
    lateinit var realmManager: RealmManager
    lateinit var colorConfigService: ColorConfigService

}
