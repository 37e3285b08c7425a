/*
 * Base page fragment that combines Hilt injection with page arguments. On attach it wraps the host
 * context and injects its many services from the fragment's component; onCreate then reads the
 * customer id and the Page from the arguments bundle and hands the activity's sync bar view to the
 * sync service. The page setter writes only to the bundle, so a page set before the fragment is
 * added is read back in onCreate. Config and several services are also exposed as plain functions
 * beside the properties.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.analytics.BrazeService
import app.analytics.TealiumHelper
import app.di.provider.ApplicationComponent
import app.functions.DispatcherFunction
import app.navigation.PageNavigator
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.BiometricPromptHelper
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.GameCheckService
import com.talderix.dravivio.services.LicenseService
import com.talderix.dravivio.services.RealmManager
import com.talderix.dravivio.services.RetrofitApiClient
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.services.WmaSyncService
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.views.SyncBarView

abstract class PageFragment : Fragment(), PageNavigator, GeneratedComponentManager<Any?> {

    /**
     * Filled only by onCreate from the arguments; the page getter returns it.
     */
    private var storedPage: Page? = null
    /**
     * Subclasses may set it; otherwise onCreate fills it from the arguments.
     */
    var customerId: Int? = null
        protected set

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Only writes the arguments bundle. The page field is filled from it in onCreate, so page
     * reads null until then. A null page leaves the arguments untouched.
     */
    final override var page: Page?
        get() = storedPage
        set(page) {
            if (page != null) {
                if (arguments == null) {
                    arguments = Bundle()
                }
                // Stored under "page", the same key onCreate reads it back from.
                arguments?.putParcelable("page", page)
            }
        }

    private var componentContext: ContextWrapper? = null
    private var hasBaseContext = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    /**
     * The getter's JVM name is changed because the default name, getConfig, would clash with the
     * getConfig() function below.
     */
    @get:JvmName("configValue")
    val config: Config
        get() = configLazy.value as Config

    // The function forms the pages' callers use beside the properties.
    fun getConfig(): Config? = config
    fun config(): Config? = config
    fun currentConfig(): Config? = config
    fun dataManager(): DataManager = dataManager
    fun encryptionService(): CryptoService = encryptionService
    fun licenseManager(): LicenseService = licenseService
    fun colorConfigService(): ColorConfigService = colorConfigService

    /** A photo picked through CameraGalleryPicker comes back here; pages that take photos override it. */
    open fun onPhotoPicked(uri: Uri, path: String) {}

    /**
     * Kotlin's lazy runs DispatcherFunction(24, this) once, on the first read of config, and the
     * getter casts the cached value to Config.
     */
    private val configLazy = lazy(DispatcherFunction(24, this))

    /**
     * These are all assigned in injectMembers during attach; reading one before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataManager: DataManager
    lateinit var dataSyncService: SyncManager
    lateinit var appService: RetrofitApiClient
    lateinit var licenseService: LicenseService
    lateinit var encryptionService: CryptoService
    lateinit var biometricService: BiometricPromptHelper
    lateinit var gameCheckService: GameCheckService
    lateinit var wmaSyncService: WmaSyncService
    lateinit var utilities: AppUtilities
    lateinit var realmManager: RealmManager
    lateinit var tealiumHelper: TealiumHelper
    lateinit var brazeHelper: BrazeService
    lateinit var colorConfigService: ColorConfigService

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !hasBaseContext) {
            return null
        }
        initContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectMembers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on colorConfigService having been injected during attach.
        CommonUtils.applyColorsToView(view, colorConfigService)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key. Whenever arguments exist, customerId becomes
        // the stored id or 0. customerId stays null only when there are no arguments.
        arguments?.getInt("customerId")?.let { id ->
            customerId = id
        }

        // Example: arguments holding a Page under "page" set storedPage; a missing key or a value
        // of another type leaves storedPage as it was.
        arguments?.let { args ->
            val parcelablePage = (if (Build.VERSION.SDK_INT >= 34) {
                args.getParcelable("page", Page::class.java)
            } else {
                @Suppress("DEPRECATION")
                val parcelable = args.getParcelable<Parcelable>("page")
                if (Page::class.java.isInstance(parcelable)) parcelable else null
            }) as Page?
            parcelablePage?.let { storedPage = it }
        }

        // Runs before super.onCreate and needs dataSyncService from attach; a host that is not a
        // MainActivity throws ClassCastException here.
        dataSyncService.syncBarView = (activity as MainActivity).findViewById<SyncBarView>(R.id.sync_view_bar)
        super.onCreate(savedInstanceState)
    }

    private fun initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Injects dependencies from the fragment's component once.
     * Subclasses can override to add additional injections.
     */
    protected open fun injectMembers() {
        // Guarded by injected because both onAttach overloads call this during one attach;
        // overrides must call this base version or these fields stay unset.
        if (!injected) {
            injected = true
            // Throws ClassCastException if the fragment's component is not an
            // ApplicationComponent.
            val component = generatedComponent() as ApplicationComponent
            dataSyncService = component.syncManagerProvider.get() as SyncManager
            dataManager = component.dataManagerProvider.get() as DataManager
            appService = component.apiClientProvider.get() as RetrofitApiClient
            licenseService = component.licenseServiceProvider.get() as LicenseService
            encryptionService = component.cryptoServiceProvider.get() as CryptoService
            biometricService = component.biometricPromptHelperProvider.get() as BiometricPromptHelper
            component.keyDateRepositoryProvider.get()
            gameCheckService = component.gameCheckServiceProvider.get() as GameCheckService
            wmaSyncService = component.wmaSyncServiceProvider.get() as WmaSyncService
            utilities = component.appUtilitiesProvider.get() as AppUtilities
            realmManager = component.realmRepository()
            tealiumHelper = component.tealiumHelperProvider.get() as TealiumHelper
            brazeHelper = component.brazeServiceProvider.get() as BrazeService
            colorConfigService = component.colorConfigServiceProvider.get() as ColorConfigService
        }
    }

    /**
     * androidx's onAttach(Context) calls this overload when the host is an Activity, so wrapper
     * setup and injection normally happen here first.
     */
    override fun onAttach(activity: android.app.Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Fails with IllegalStateException when an existing wrapper belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        injectMembers()
    }
}
