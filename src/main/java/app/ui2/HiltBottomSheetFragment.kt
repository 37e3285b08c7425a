/*
 * Gives a bottom sheet dialog fragment its own Hilt fragment component and fills its service
 * fields from it when attached. Attaching builds a context wrapper over the host context;
 * getContext and the layout inflater hand that wrapper out so inflated views see the component.
 * Injection runs once per instance. onViewCreated reads the injected color service, so it relies
 * on attach happening before the view is created.
 */
package app.ui2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.analytics.BrazeService
import app.di.provider.ApplicationComponent
import app.functions.DispatcherFunction
import app.harvest.BottomSheetExpander
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.services.BiometricPromptHelper
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.LicenseService
import com.talderix.dravivio.services.RealmManager
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils

/**
 * Base bottom sheet fragment that supplies its own Hilt component
 * and injects its services from it.
 */
abstract class HiltBottomSheetFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any?> {

    lateinit var dataManager: DataManager
    lateinit var realmManager: RealmManager
    lateinit var licenseService: LicenseService
    lateinit var encryptionService: CryptoService
    lateinit var biometricService: BiometricPromptHelper
    lateinit var brazeHelper: BrazeService
    lateinit var colorConfigService: ColorConfigService
    lateinit var utilities: AppUtilities

    val config: Config
        get() = configLazy.value as Config

    /**
     * Kotlin's lazy runs DispatcherFunction(22, this) only on the first read of config and caches
     * that value; the getter then casts it, throwing ClassCastException if it is not a Config.
     */
    private val configLazy = lazy(DispatcherFunction(22, this))

    // Internal component support
    private var componentContext: ContextWrapper? = null
    /**
     * Taken from the Hilt flag when the wrapper is first built; while true, getContext keeps
     * returning the wrapper even when the base context is null.
     */
    private var hasBaseContext = false
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager built on another
     * thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    /**
     * Both onAttach overloads call injectMembers; this flag makes every call after the first a
     * no-op.
     */
    private var injected = false

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetExpander(2))
        return dialog
    }

    protected open fun injectMembers() {
        // An override that skips this base call leaves these fields unset, and reading them throws
        // UninitializedPropertyAccessException.
        if (!injected) {
            injected = true
            // Services are taken from the application component behind this fragment's component
            val component = generatedComponent() as ApplicationComponent
            component.syncManagerProvider.get()
            dataManager = component.dataManagerProvider.get() as DataManager
            component.apiClientProvider.get()
            licenseService = component.licenseServiceProvider.get() as LicenseService
            encryptionService = component.cryptoServiceProvider.get() as CryptoService
            biometricService = component.biometricPromptHelperProvider.get() as BiometricPromptHelper
            utilities = component.appUtilitiesProvider.get() as AppUtilities
            realmManager = component.realmRepository()
            brazeHelper = component.brazeServiceProvider.get() as BrazeService
            colorConfigService = component.colorConfigServiceProvider.get() as ColorConfigService
        }
    }

    /**
     * Double-checked locking: the lock is taken only while no manager exists, and the inner check
     * stops two threads from each building one.
     */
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
        // With no host context and the flag off, null is returned before any wrapper is built.
        if (super.getContext() == null && !hasBaseContext) {
            return null
        }
        initContext()
        return componentContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectMembers()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get a context wrapper tied to this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }


    /**
     * androidx's Fragment.onAttach(Context) calls this overload when the host is an Activity, so
     * on such hosts wrapper setup and injection first happen here and the repeat calls in the
     * other overload do nothing.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A wrapper left from an earlier attach must belong to this same activity; reattaching a
        // kept instance to a new activity throws IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        injectMembers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonUtils.applyColorsToView(view, colorConfigService)
    }

    private fun initContext() {
        if (componentContext == null) {
            // The wrapper is built once and kept across later attaches, which is why
            // onAttach(Activity) checks which activity it belongs to.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

}
