package app.di.provider

import android.location.Geocoder
import android.util.Log
import app.analytics.BrazeService
import app.analytics.TealiumHelper
import app.component.ComponentInterface
import app.concurrent.IoDispatcher
import app.coroutines2.CoroutineLauncher
import app.database.DatabaseHelpers
import app.database.WorkManagerInstance
import app.files.FileTreeUtils
import app.inject.Provider2
import app.realm.RealmOpenTask
import app.storage.JsonChunker
import app.tealium.TealiumConfig
import app.ui2.CoroutineTask
import com.talderix.dravivio.database.AppDatabase
import com.talderix.dravivio.services.AnalyticsServiceFactory
import com.talderix.dravivio.services.AnalyticsServiceMembersInjector
import com.talderix.dravivio.services.ApiDataServiceFactory
import com.talderix.dravivio.services.ApiServiceFactory
import com.talderix.dravivio.services.ApiServiceInjector
import com.talderix.dravivio.services.DataLoaderFactory
import com.talderix.dravivio.services.DataLoaderInjector
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.DataSyncerFactory
import com.talderix.dravivio.services.DataSyncerInjector
import com.talderix.dravivio.services.GameCheckFactory
import com.talderix.dravivio.services.GameCheckMembersInjector
import com.talderix.dravivio.services.KeyStoreMembersInjector
import com.talderix.dravivio.services.KeyStoreServiceFactory
import com.talderix.dravivio.services.LocalDataServiceFactory
import com.talderix.dravivio.services.LocalDataServiceInjector
import com.talderix.dravivio.services.RealmDataSyncerFactory
import com.talderix.dravivio.services.RealmDataSyncerInjector
import com.talderix.dravivio.services.RealmSyncerFactory
import com.talderix.dravivio.services.RealmSyncerInjector
import com.talderix.dravivio.services.ServiceMembersInjector
import com.talderix.dravivio.services.SyncServiceFactory
import com.talderix.dravivio.services.SyncServiceMembersInjector
import com.talderix.dravivio.services.SyncWorkerFactory
import com.talderix.dravivio.services.SyncWorkerMembersInjector
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CameraGalleryPicker
import com.talderix.dravivio.utilities.FileUtils
import com.talderix.dravivio.utilities.HarvestReportDialogs
import io.realm.kotlin.Realm
import java.security.KeyStore

// Switching provider: switchId selects the binding set, index the binding within it.
class ProviderInit(val component: ComponentInterface, val index: Int, val switchId: Int) : Provider2<Any> {
    /**
     * Returns a new object on every call for most indexes. switchId 0 picks the holder set at
     * indexes 0 to 10; any other switchId picks the service set at indexes 0 to 28. An index
     * outside its set throws AssertionError carrying that index, so a binding added on one side
     * needs a matching branch here.
     */
    override fun get(): Any {
        return when (switchId) {
            0 -> when (index) {
                // Each holder receives this provider itself, so it sees the same component, index
                // and switchId.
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
                // Only this branch needs the concrete AppComponent. If component is some other
                // ComponentInterface, the cast throws ClassCastException the first time any
                // service binding is requested.
                val c1 = component as AppComponent
                when (index) {
                    0 -> TealiumHelper()
                    1 -> {
                        val context = c1.module.context
                        BrazeService(context).apply {
                            // The Braze service gets its Tealium helper through the shared
                            // provider, not a fresh TealiumHelper(). That keeps it on whatever
                            // instance index 0 is bound to.
                            tealiumHelper = c1.tealiumHelperProvider.get() as TealiumHelper
                        }
                    }

                    2 -> ApiWorkerFactory(this, 0)
                    3 -> AnalyticsServiceFactory.newInstance(c1.module.context).apply {
                        AnalyticsServiceMembersInjector.injectRealmManager(this, c1.createRepository())
                        AnalyticsServiceMembersInjector.injectBrazeHelper(this, c1.brazeServiceProvider.get())
                        AnalyticsServiceMembersInjector.injectTealiumHelper(this, c1.tealiumHelperProvider.get())
                        AnalyticsServiceMembersInjector.injectUtilities(this, c1.utils.get())
                        AnalyticsServiceMembersInjector.injectEncryptionService(this, c1.encryptionServiceProvider.get())
                    }

                    4 -> {
                        val context = c1.module.context
                        // The key store comes from its own binding, so it has already been loaded
                        // at index 5.
                        val keyStore = c1.keyStoreProvider.get() as KeyStore
                        val keyTask = CoroutineTask(context, keyStore, null, 29)
                        val dispatcher = IoDispatcher.INSTANCE
                        // The key is read once, before either open attempt, and both attempts use
                        // it. If the realm fails to open, the files are wiped, but the key is
                        // kept, not regenerated. Both calls block the calling thread until the IO
                        // dispatcher finishes.
                        val realmKey = CoroutineLauncher.launchBlocking(dispatcher, keyTask) as ByteArray
                        try {
                            // The first attempt may throw on existing files it can't open. Any
                            // Exception, not just a realm error, leads to the wipe below.
                            CoroutineLauncher.launchBlocking(dispatcher, RealmOpenTask(context, realmKey, null, 0)) as Realm
                        } catch (e: Exception) {
                            // The existing realm can't be opened: wipe its files and open a new one
                            if (DatabaseHelpers.isAppInitialized()) {
                                if (DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                                    Log.e("Realm", "Failed to open realm, creating new realm")
                                }
                            }
                            // The realm file, its lock and note files, and the management
                            // directory are all removed. Any of them left behind would be reused
                            // by the second open next to a new main file. All data in the old
                            // realm is lost.
                            context.deleteFile(context.packageName + ".realm")
                            context.deleteFile(context.packageName + ".realm.lock")
                            context.deleteFile(context.packageName + ".realm.note")
                            // getDir creates the directory if it is missing. Mode 0 is private, so
                            // deleting it recursively still works on a first run.
                            val managementDir = context.getDir(context.packageName + ".realm.management", 0)
                            FileTreeUtils.deleteRecursively(managementDir)
                            // This retry has no catch. If it also fails, the exception reaches
                            // whoever requested the binding.
                            CoroutineLauncher.launchBlocking(dispatcher, RealmOpenTask(context, realmKey, null, 1)) as Realm
                        }
                    }

                    // An AndroidKeyStore instance has to be loaded, with a null parameter, before
                    // entries can be read. Skipping load makes later calls throw
                    // KeyStoreException.
                    5 -> KeyStore.getInstance("AndroidKeyStore").apply {
                        load(null)
                    }

                    6 -> AppUtilities().apply {
                        viewModel = c1.viewModelProvider.get()
                        licenseService = c1.encryptionServiceProvider.get()
                    }

                    7 -> {
                        val context = c1.module.context
                        // Every call builds a new AppDatabase named "TrialCheckList" and returns
                        // only its DAO. Index 20 builds the same class under "OfflineMapsDB", so
                        // the two DAOs never share a file.
                        JsonChunker.databaseBuilder(context, AppDatabase::class.java, "TrialCheckList").build().orderDao()
                    }

                    8 -> KeyStoreServiceFactory.newInstance(c1.module.context).apply {
                        // The injected key store comes from the index 5 binding, which has already
                        // been loaded.
                        KeyStoreMembersInjector.injectRealmManager(this, c1.createRepository())
                        KeyStoreMembersInjector.injectAndroidKeyStore(this, c1.keyStoreProvider.get())
                    }

                    9 -> RealmDataSyncerFactory.newInstance(c1.module.context).apply {
                        RealmDataSyncerInjector.injectDataManager(this, c1.dataManagerProvider.get())
                        RealmDataSyncerInjector.injectApiService(this, c1.apiServiceProvider.get())
                        RealmDataSyncerInjector.injectEncryptionService(this, c1.encryptionServiceProvider.get())
                        RealmDataSyncerInjector.injectRealmManager(this, c1.createRepository())
                    }

                    10 -> ApiServiceFactory.newInstance(c1.module.context).apply {
                        ApiServiceInjector.injectDataManager(this, c1.dataManagerProvider.get())
                        ApiServiceInjector.injectUtilities(this, c1.utils.get())
                        ApiServiceInjector.injectEncryptionService(this, c1.encryptionServiceProvider.get())
                    }

                    11 -> DataSyncerFactory.newInstance(c1.module.context).apply {
                        DataSyncerInjector.injectDataSyncService(this, c1.dataSyncServiceProvider.get())
                        DataSyncerInjector.injectDataManager(this, c1.dataManagerProvider.get())
                        DataSyncerInjector.injectEncryptionService(this, c1.encryptionServiceProvider.get())
                        DataSyncerInjector.injectApiService(this, c1.apiServiceProvider.get())
                    }

                    12 -> SyncWorkerFactory.newInstance(c1.module.context).apply {
                        SyncWorkerMembersInjector.injectApiService(this, c1.apiServiceProvider.get())
                        SyncWorkerMembersInjector.injectDataManager(this, c1.dataManagerProvider.get())
                        SyncWorkerMembersInjector.injectEncryptionService(this, c1.encryptionServiceProvider.get())
                        SyncWorkerMembersInjector.injectWorkManager(this, c1.workManagerProvider.get())
                    }

                    // Returns the shared WorkManager for this context, not a new instance.
                    13 -> WorkManagerInstance.getInstance(c1.module.context)

                    14 -> GameCheckFactory.newInstance(c1.module.context).apply {
                        GameCheckMembersInjector.injectApiService(this, c1.apiServiceProvider.get())
                        GameCheckMembersInjector.injectDataManager(this, c1.dataManagerProvider.get())
                        GameCheckMembersInjector.injectEncryptionService(this, c1.encryptionServiceProvider.get())
                        GameCheckMembersInjector.injectGameCheckService(this, c1.gameCheckServiceProvider.get())
                        GameCheckMembersInjector.injectRealmManager(this, c1.createRepository())
                    }

                    // Indexes 15 and 17 are the same factory class, told apart only by the
                    // argument. The same goes for ApiWorkerFactory at indexes 2 and 16.
                    15 -> GeoWorkerFactory(0)
                    16 -> ApiWorkerFactory(this, 1)
                    17 -> GeoWorkerFactory(1)
                    18 -> DataLoaderFactory.newInstance(c1.module.context).apply {
                        DataLoaderInjector.injectDataManager(this, c1.dataManagerProvider.get())
                    }

                    19 -> SyncServiceFactory.newInstance(c1.module.context).apply {
                        SyncServiceMembersInjector.injectApiService(this, c1.apiServiceProvider.get())
                        SyncServiceMembersInjector.injectEncryptionService(this, c1.encryptionServiceProvider.get())
                        SyncServiceMembersInjector.injectDataManager(this, c1.dataManagerProvider.get())
                        SyncServiceMembersInjector.injectRealmManager(this, c1.createRepository())
                    }

                    20 -> {
                        val context = c1.module.context
                        JsonChunker.databaseBuilder(context, AppDatabase::class.java, "OfflineMapsDB").build().OfflineMapDao()
                    }

                    21 -> RealmSyncerFactory.newInstance(c1.module.context).apply {
                        RealmSyncerInjector.injectApiService(this, c1.apiServiceProvider.get())
                        RealmSyncerInjector.injectRealmManager(this, c1.createRepository())
                        RealmSyncerInjector.injectDataManager(this, c1.dataManagerProvider.get())
                    }

                    22 -> HarvestReportDialogs(c1.module.context).apply {
                        dataManager = c1.dataManagerProvider.get()
                        sessionStore = c1.brazeServiceProvider.get()
                        c1.apiServiceProvider.get()
                        offlineQueue = c1.gameCheckServiceProvider.get()
                        utilities = c1.utils.get()
                    }

                    23 -> Geocoder(c1.module.context)
                    24 -> LocalDataServiceFactory.newInstance(c1.module.context).apply {
                        LocalDataServiceInjector.injectDataManager(this, c1.dataManagerProvider.get())
                    }

                    25 -> ApiDataServiceFactory.newInstance().apply {
                        ServiceMembersInjector.injectApiService(this, c1.apiServiceProvider.get())
                        ServiceMembersInjector.injectDataManager(this, c1.dataManagerProvider.get())
                    }

                    26 -> CameraGalleryPicker(c1.module.context).apply {
                        utilities = c1.utils.get()
                        fileUtils = c1.fileUtilsProvider.get()
                    }

                    27 -> FileUtils().apply {
                        context = c1.module.context
                    }

                    28 -> TealiumConfig(c1.module.context).apply {
                        realmManager = c1.createRepository()
                    }

                    else -> throw AssertionError(index)
                }
            }
        }
    }
}
