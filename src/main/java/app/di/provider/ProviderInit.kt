package app.di.provider

import android.location.Geocoder
import android.util.Log
import androidx.room.Room
import androidx.work.WorkManager
import app.analytics.BrazeService
import app.analytics.TealiumHelper
import app.database.DatabaseHelpers
import app.realm.RealmKeyStore
import app.realm.RealmOpenTask
import app.security.KeyStoreProvider
import astronomy.OfflineCityDatabase
import com.talderix.dravivio.database.AppDatabase
import com.talderix.dravivio.services.BiometricPromptHelper
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.dravivio.services.ConfigService
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.GameCheckService
import com.talderix.dravivio.services.KeyDateRepository
import com.talderix.dravivio.services.LicenseService
import com.talderix.dravivio.services.RetrofitApiClient
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.services.UpdateService
import com.talderix.dravivio.services.WmaSyncService
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CameraGalleryPicker
import com.talderix.dravivio.utilities.FileUtils
import com.talderix.dravivio.utilities.HarvestReportDialogs
import io.realm.kotlin.Realm
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import marker.ComponentInterface
import java.security.KeyStore

// Switching provider: switchId selects the binding set, index the binding within it.
class ProviderInit(@JvmField val component: ComponentInterface, val index: Int, val switchId: Int) : Provider<Any> {
    /**
     * Resolves the object in two steps: switchId 0 picks from eleven holder or handler objects,
     * each given this provider, and any other switchId falls through to the application bindings,
     * indexed 0 to 28. An index outside its branch's range throws AssertionError carrying that
     * index. Nothing is cached here, so each call builds or fetches anew; for example switchId 1
     * with index 23 returns a fresh Geocoder on every call.
     */
    override fun get(): Any {
        return when (switchId) {
            0 -> when (index) {
                0 -> ServiceHolderF(this)
                1 -> ServiceHolderG(this)
                2 -> ServiceHolderH(this)
                3 -> ServiceHolderI(this)
                4 -> ServiceHolderJ(this)
                5 -> ServiceHolderK(this)
                6 -> ServiceHolderL(this)
                7 -> ServiceHolderM(this)
                8 -> DeepLinkHandler(this)
                9 -> ServiceHolderD(this)
                10 -> ServiceHolderE(this)
                else -> throw AssertionError(index)
            }

            else -> {
                // Every nonzero switchId goes through this cast before the index is checked, so a
                // component that is not an AppComponent fails with ClassCastException even for an
                // index that would be out of range.
                val c1 = component as AppComponent
                when (index) {
                    0 -> TealiumHelper()
                    1 -> {
                        val context = c1.module.context
                        BrazeService(context).apply {
                            // The helper is assigned only after the constructor returns, so
                            // BrazeService's constructor cannot rely on it.
                            tealiumHelper = c1.tealiumHelperProvider.get() as TealiumHelper
                        }
                    }

                    2 -> ApiWorkerFactory(this, 0)
                    // DataManager's collaborators are set as properties after construction, in
                    // this order, and each provider get() may build its own dependencies first,
                    // for instance CryptoService needing the key store.
                    3 -> DataManager(c1.module.context).apply {
                        realmManager = c1.createRepository()
                        brazeHelper = c1.brazeServiceProvider.get() as BrazeService
                        tealiumHelper = c1.tealiumHelperProvider.get() as TealiumHelper
                        utilities = c1.utils.get() as AppUtilities
                        encryptionService = c1.encryptionServiceProvider.get() as CryptoService
                    }

                    4 -> {
                        val context = c1.module.context
                        val keyStore = c1.keyStoreProvider.get() as KeyStore
                        val dispatcher = Dispatchers.IO
                        // runBlocking on Dispatchers.IO blocks the calling thread until the key is
                        // loaded or created; the same key serves both open attempts below.
                        val realmKey = runBlocking(dispatcher) { RealmKeyStore.loadOrCreateRealmKey(context, keyStore) }
                        try {
                            // The try is the branch's value, so whichever attempt succeeds, the
                            // value of RealmOpenTask(...) is what get() returns.
                            runBlocking(dispatcher) { RealmOpenTask(context, realmKey) }
                        } catch (e: Exception) {
                            // The existing realm can't be opened: wipe its files and open a new one
                            if (DatabaseHelpers.isAppInitialized()) {
                                // Logging happens only when DatabaseHelpers reports the app as
                                // initialized and shouldLogData() is true; this DataManager is
                                // built directly from DatabaseHelpers.getInstance(), not taken
                                // from dataManagerProvider.
                                if (DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                                    Log.e("Realm", "Failed to open realm, creating new realm")
                                }
                            }
                            // File names are derived from the package name: for a package a.b
                            // these are a.b.realm, a.b.realm.lock and a.b.realm.note.
                            context.deleteFile(context.packageName + ".realm")
                            context.deleteFile(context.packageName + ".realm.lock")
                            context.deleteFile(context.packageName + ".realm.note")
                            // The management directory sits next to the realm file in filesDir.
                            // Deleting it recursively still works on a first run, when it is missing.
                            val managementDir = java.io.File(context.filesDir, context.packageName + ".realm.management")
                            // deleteRecursively returns false rather than throwing when something
                            // can't be removed, and that result is ignored, so the retry runs
                            // either way.
                            managementDir.deleteRecursively()
                            // The retry reuses the same key; if it also fails, the exception
                            // leaves get() with no further attempt.
                            runBlocking(dispatcher) { RealmOpenTask(context, realmKey) }
                        }
                    }

                    // An AndroidKeyStore instance must be loaded before use, and it takes null as
                    // its load parameter.
                    5 -> KeyStore.getInstance("AndroidKeyStore").apply {
                        load(null)
                    }

                    6 -> AppUtilities().apply {
                        // viewModel wraps the OfflineMapDao obtained from viewModelProvider in a
                        // KeyStoreProvider.
                        viewModel = KeyStoreProvider(c1.viewModelProvider.get() as dao.OfflineMapDao)
                        licenseService = c1.encryptionServiceProvider.get() as CryptoService
                    }

                    7 -> {
                        val context = c1.module.context
                        // Each call builds a new Room database over the file "TrialCheckList" and
                        // hands back only its trialCheckDao, not the database.
                        Room.databaseBuilder(context, AppDatabase::class.java, "TrialCheckList").build().trialCheckDao()
                    }

                    // CryptoService receives the key store through keyStoreProvider, the same
                    // source the realm-opening branch reads.
                    8 -> CryptoService(c1.module.context).apply {
                        realmManager = c1.createRepository()
                        androidKeyStore = c1.keyStoreProvider.get() as KeyStore
                    }

                    // ConfigService gathers DataManager, RetrofitApiClient and CryptoService from
                    // their providers and gets a fresh repository from createRepository().
                    9 -> ConfigService(c1.module.context).apply {
                        dataManager = c1.dataManagerProvider.get() as DataManager
                        apiService = c1.apiServiceProvider.get() as RetrofitApiClient
                        encryptionService = c1.encryptionServiceProvider.get() as CryptoService
                        realmManager = c1.createRepository()
                    }

                    // RetrofitApiClient needs DataManager and AppUtilities, while DataManager
                    // never asks for the API client, so these two assignments do not lead back
                    // here.
                    10 -> RetrofitApiClient(c1.module.context).apply {
                        dataManager = c1.dataManagerProvider.get() as DataManager
                        utilities = c1.utils.get() as AppUtilities
                        encryptionService = c1.encryptionServiceProvider.get() as CryptoService
                    }

                    11 -> GameCheckService(c1.module.context).apply {
                        dataSyncService = c1.dataSyncServiceProvider.get() as SyncManager
                        dataManager = c1.dataManagerProvider.get() as DataManager
                        encryptionService = c1.encryptionServiceProvider.get() as CryptoService
                        apiService = c1.apiServiceProvider.get() as RetrofitApiClient
                    }

                    // SyncManager is the only binding that takes WorkManager, fetched through
                    // workManagerProvider.
                    12 -> SyncManager(c1.module.context).apply {
                        apiService = c1.apiServiceProvider.get() as RetrofitApiClient
                        dataManager = c1.dataManagerProvider.get() as DataManager
                        encryptionService = c1.encryptionServiceProvider.get() as CryptoService
                        workManager = c1.workManagerProvider.get() as WorkManager
                    }

                    // WorkManager.getInstance returns the process-wide WorkManager, so unlike the
                    // Room branches this one does not create a new instance.
                    13 -> WorkManager.getInstance(c1.module.context)

                    // WmaSyncService combines the API client, DataManager, CryptoService and
                    // GameCheckService with its own repository from createRepository().
                    14 -> WmaSyncService(c1.module.context).apply {
                        apiService = c1.apiServiceProvider.get() as RetrofitApiClient
                        dataManager = c1.dataManagerProvider.get() as DataManager
                        encryptionService = c1.encryptionServiceProvider.get() as CryptoService
                        gameCheckService = c1.gameCheckServiceProvider.get() as GameCheckService
                        realmManager = c1.createRepository()
                    }

                    // GeoWorkerFactory gets only an int and no provider, unlike ApiWorkerFactory,
                    // which is passed this provider alongside its int.
                    15 -> GeoWorkerFactory(0)
                    16 -> ApiWorkerFactory(this, 1)
                    17 -> GeoWorkerFactory(1)
                    18 -> ColorConfigService(c1.module.context).apply {
                        dataManager = c1.dataManagerProvider.get() as DataManager
                    }

                    19 -> LicenseService(c1.module.context).apply {
                        apiService = c1.apiServiceProvider.get() as RetrofitApiClient
                        encryptionService = c1.encryptionServiceProvider.get() as CryptoService
                        dataManager = c1.dataManagerProvider.get() as DataManager
                        realmManager = c1.createRepository()
                    }

                    20 -> {
                        val context = c1.module.context
                        // Same AppDatabase class as index 7 but a separate file, "OfflineMapsDB",
                        // so the two DAOs read different databases.
                        Room.databaseBuilder(context, AppDatabase::class.java, "OfflineMapsDB").build().offlineMapDao()
                    }

                    21 -> UpdateService(c1.module.context).apply {
                        apiService = c1.apiServiceProvider.get() as RetrofitApiClient
                        realmManager = c1.createRepository()
                        dataManager = c1.dataManagerProvider.get() as DataManager
                    }

                    // Field names are kept as declared: sessionStore holds the BrazeService and
                    // offlineQueue holds the GameCheckService.
                    22 -> HarvestReportDialogs(c1.module.context).apply {
                        dataManager = c1.dataManagerProvider.get() as DataManager
                        sessionStore = c1.brazeServiceProvider.get() as BrazeService
                        c1.apiServiceProvider.get()
                        offlineQueue = c1.gameCheckServiceProvider.get() as GameCheckService
                        utilities = c1.utils.get() as AppUtilities
                    }

                    // A new Geocoder bound to the module context is created on each call.
                    23 -> Geocoder(c1.module.context)
                    24 -> BiometricPromptHelper(c1.module.context).apply {
                        dataManager = c1.dataManagerProvider.get() as DataManager
                    }

                    // KeyDateRepository is the only service here built without a context; its two
                    // dependencies come only through properties.
                    25 -> KeyDateRepository().apply {
                        apiService = c1.apiServiceProvider.get() as RetrofitApiClient
                        dataManager = c1.dataManagerProvider.get() as DataManager
                    }

                    // CameraGalleryPicker depends on FileUtils, which is itself bound at index 27
                    // and gets its context by property.
                    26 -> CameraGalleryPicker(c1.module.context).apply {
                        utilities = c1.utils.get() as AppUtilities
                        fileUtils = c1.fileUtilsProvider.get() as FileUtils
                    }

                    // FileUtils has a no-argument constructor, so its context is set afterwards;
                    // code running before this assignment sees no context.
                    27 -> FileUtils().apply {
                        context = c1.module.context
                    }

                    // OfflineCityDatabase gets a fresh repository from createRepository(), as the
                    // other realm-backed services above do.
                    28 -> OfflineCityDatabase(c1.module.context).apply {
                        realmManager = c1.createRepository()
                    }

                    else -> throw AssertionError(index)
                }
            }
        }
    }
}
