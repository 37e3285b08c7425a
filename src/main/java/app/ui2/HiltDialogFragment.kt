/*
 * Base dialog fragment that builds its own Hilt fragment component on demand and copies services
 * out of it into lateinit fields when attached. A context wrapper made on attach is returned from
 * getContext and used to clone the layout inflater, tying the dialog's views to the component.
 * Injection is guarded so it happens once, and onViewCreated then colors the view with the
 * injected color service.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.di.provider.ApplicationComponent
import app.functions.DispatcherFunction
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.LicenseService
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.services.WmaSyncService
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils

/**
 * Base DialogFragment that supplies its own Hilt component
 * and injects its services from it.
 */
abstract class HiltDialogFragment : DialogFragment(), GeneratedComponentManager<Any?> {
    
    // Services
    lateinit var dataManager: DataManager
    lateinit var licenseService: LicenseService
    lateinit var encryptionService: CryptoService
    lateinit var wmaSyncService: WmaSyncService
    lateinit var colorConfigService: ColorConfigService
    lateinit var utilities: AppUtilities
    lateinit var dataSyncService: SyncManager
    
    // Config with memoization
    @Suppress("UNCHECKED_CAST")
    val config: Config by (lazy(DispatcherFunction(23, this)) as Lazy<Config>)
    
    // Internal component support
    private var componentContext: ContextWrapper? = null
    /**
     * Set from the Hilt flag when the wrapper is first made; true lets getContext return the
     * wrapper even once the base context is gone.
     */
    private var hasBaseContext = false
    /**
     * Volatile so a thread skipping the lock in generatedComponent still sees a manager published
     * by another thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    /**
     * Prevents a second injection when both onAttach overloads run during one attach.
     */
    private var injected = false
    
    companion object {
        /**
         * Sets the dialog window to full width and wrap_content height.
         */
        fun setWindowLayout(fragment: HiltDialogFragment) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; with no dialog or no window yet the
            // call does nothing.
            fragment.dialog?.window?.setLayout(-1, -2)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectMembers()
    }

        /**
         * Reached from super.onAttach(context) when the host is an Activity, so injection usually
         * completes here first.
         */
        override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Throws IllegalStateException if an earlier wrapper was made for a different activity, so
        // a reused instance cannot carry the old component.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        injectMembers()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs colorConfigService, which injection set during attach; an unattached call would
        // throw UninitializedPropertyAccessException.
        CommonUtils.applyColorsToView(view, colorConfigService)
    }
    
    // Hilt component support
    final override fun generatedComponent(): Any {
        // The manager is created at most once; the second null check inside the lock covers a
        // thread that waited while another built it.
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
        // Returns null only when there is no base context and the flag is off; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null
        }
        initContext()
        return componentContext
    }
    
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone uses a wrapper over the inflater's own context, so views inflated for the
        // dialog resolve this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
    
    private fun initContext() {
        if (componentContext == null) {
            // Runs its body once; later calls keep the first wrapper and flag.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
    
    protected open fun injectMembers() {
        // Overrides must call this base version, or the fields set here stay unset.
        if (!injected) {
            injected = true
            // Services are taken from the application component behind this fragment's component
            val component = generatedComponent() as ApplicationComponent
            dataSyncService = component.syncManagerProvider.get() as SyncManager
            dataManager = component.dataManagerProvider.get() as DataManager
            component.apiClientProvider.get()
            licenseService = component.licenseServiceProvider.get() as LicenseService
            encryptionService = component.cryptoServiceProvider.get() as CryptoService
            component.biometricPromptHelperProvider.get()
            wmaSyncService = component.wmaSyncServiceProvider.get() as WmaSyncService
            utilities = component.appUtilitiesProvider.get() as AppUtilities
            colorConfigService = component.colorConfigServiceProvider.get() as ColorConfigService
        }
    }

}
