package com.talderix.dravivio

import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ObleTroHomeFragment
import app.customer.CustomerFragment
import app.di.provider.ActivityCompleteListener
import app.di.provider.ActivityLocationCallback
import app.di.provider.AppComponent
import app.di.provider.ConfigUpdateTask
import app.di.provider.DependencyGraph
import app.di.provider.SessionComponent
import app.di.provider.ConnectivityChangeTask
import app.di.provider.FirebaseConfigListener
import app.di.provider.OfficerViewClickListener
import app.di.provider.TabSwitchTask
import app.callbacks.BranchCallback
import app.ui2.PageFragment
import app.di.provider.runStartupCase1
import app.di.provider.runStartupCase2
import app.events.search.CheckInFragment
import app.events.search.WmaCheckInFragment
import app.events.search.WmaEventsFragment
import app.fragments.CustomerPhotoFragment
import app.fragments.DraviVioLicenseFragment
import app.fragments.LicenseViewFragment
import app.fragments.LoginFragment
import app.gardevik.HarvestHistoryFragment
import app.harvest.HarvestReportFragment
import app.harvest2.ExemptHunterLoginFragment
import app.harvest2.HarvestReportingFragment
import app.harvest3.HarvestTagLookupFragment
import app.map.MapPageFragment
import app.map2.MapFragment
import app.maps.portal.OfflineMapsFragment
import app.sunlight.SolarLunarPageFragment
import app.ui.adapters.TabItemAdapter
import app.ui.hardcards.SolteVanFragment
import app.ui2.ContentCardsFragment2
import app.ui2.HomeFragment
import app.ui2.InfoPageFragment
import app.ui2.ListPageFragment
import app.ui2.ListViewFragment
import app.ui2.OnboardingFragment
import app.ui2.PdfViewerFragment
import app.ui2.RegulationsFragment
import app.ui2.TestToolsFragment
import app.ui2.loadTestModeBanner
import app.ui2.onConfirmationNumberSignal
import app.ui2.onFeedbackSent
import app.ui2.onPostReportSignal
import app.ui2.onResumeSignal
import app.webview.UtilityHelper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talderix.dravivio.database.AppDatabase
import com.talderix.dravivio.models.AppEnvironment
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.ListItem
import com.talderix.dravivio.models.OnboardSequence
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.TabItem
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.dravivio.services.ConfigHolder
import com.talderix.dravivio.services.ConfigService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.GameCheckService
import com.talderix.dravivio.services.LicenseService
import com.talderix.dravivio.services.RemoteConfigDefaults
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.services.UpdateService
import com.talderix.dravivio.services.WmaSyncService
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.talderix.dravivio.utilities.NetworkStateCallback
import com.talderix.dravivio.views.CustomBallTab
import com.talderix.dravivio.views.ExpandingHeader
import connectivity.OnNetworkStateChangedListener
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import kotlinx.coroutines.launch
import sollevik.KeyDateListFragment
import sollevik.KeyDateSetupFragment

/**
 * The one activity: shows the pages of the configuration as fragments in R.id.fragment_container,
 * with the side menu built from the configuration's tab items, the ball tab bar, the toolbar and
 * the loading and error dialogs. The start-up chain (runStartupCase2 -> runStartupCase1 ->
 * runStartupCase0) runs from onCreate.
 */
class MainActivity : AppCompatActivity(), OnNetworkStateChangedListener, GeneratedComponentManager<Any> {

    val TAG = "MainActivity"
    val tag: String get() = TAG

    // Services, taken from the application's component in onCreate.
    lateinit var component: AppComponent
    @get:JvmName("dataManagerRef")
    lateinit var dataManager: DataManager
    lateinit var licenseService: LicenseService
    lateinit var configService: ConfigService
    lateinit var syncManager: SyncManager
    lateinit var wmaService: WmaSyncService
    lateinit var gameCheckService: GameCheckService
    lateinit var appVersionService: UpdateService
    lateinit var harvestSubmissionUtilities: HarvestReportDialogs
    lateinit var utilities: AppUtilities
    @get:JvmName("colorConfigServiceRef")
    lateinit var colorConfigService: ColorConfigService

    /** The sync manager under the name the start-up and sync steps read. */
    val dataSyncService: SyncManager get() = syncManager

    val offlineMapDao by lazy {
        (androidx.room.Room.databaseBuilder(applicationContext, AppDatabase::class.java, "OfflineMapsDB")
            .build() as AppDatabase).offlineMapDao()
    }

    // The configuration the pages come from; replaced whenever a configuration is loaded.
    @get:JvmName("appConfigRef")
    var appConfig: Config = Config()
    val configLiveData = MutableLiveData<AppEnvironment?>()
    val isActivityBusy = MutableLiveData<Boolean>(false)

    private var page: Page? = null
    val homeFragment: Fragment get() = pageFragment(homePage() ?: Page("DraviVioHomePage", "Home"))

    @JvmField
    var testMode = false
    val isTestMode: Boolean get() = dataManager.isTestMode
    @JvmField
    var retryCount = 0
    var hasOfflineSubmissions = false
    var pendingRestoreHome = false
    var pendingUpdateCheck = false
    private var syncOnResume = false

    lateinit var alarmManager: AlarmManager
    var alarmPendingIntent: PendingIntent? = null

    var lastLocation: Location? = null
    val mLocationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10_000L).build()
    val mLocationCallback = ActivityLocationCallback(this)

    val networkCallbackHolder: Lazy<NetworkStateCallback> = lazy {
        NetworkStateCallback(this).also {
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            it.connectivityManager = manager
            it.isOnline.value = isNetworkAvailable()
            manager.registerDefaultNetworkCallback(it)
        }
    }

    // Views of R.layout.activity_main.
    @get:JvmName("drawerLayoutRef")
    val drawerLayout: DrawerLayout get() = findViewById<DrawerLayout>(R.id.drawer_layout)!!
    val toolbarView: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
    val environmentLabel: TextView? get() = findViewById<TextView>(R.id.environment_label)

    /** The banner that names the test environment in use (the environment label). */
    val testModeBanner: TextView? get() = environmentLabel
    val play: ImageView get() = findViewById<ImageView>(R.id.play)!!
    val loadingIndicator: View get() = findViewById<View>(R.id.loading_indicator)!!
    val loadingDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage("Loading...")
            setCancelable(false)
        }
    }
    val sideMenuAdapter: TabItemAdapter by lazy { TabItemAdapter(this) }
    /** The toolbar's drawer toggle, made on first use (AppCompat's own drawer toggle delegate stays as it is). */
    @get:JvmName("drawerIndicatorToggle")
    val drawerToggleDelegate: Lazy<DrawerIndicatorToggle> = lazy { DrawerIndicatorToggle(this, drawerLayout, toolbarView) }
    private var backButtonListener: ((Any?) -> Any?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        setContentView(R.layout.activity_main)
        setSupportActionBar(toolbarView)
        // The toggle puts the menu button on the toolbar; an opened menu takes a tap again.
        drawerLayout.addDrawerListener(drawerToggleDelegate.value.also { it.syncState() })
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) { sideMenuAdapter.isLoaded = true }
        })
        findViewById<RecyclerView>(R.id.side_menu_list)!!.apply {
            layoutManager = LinearLayoutManager(this@MainActivity)
            adapter = sideMenuAdapter
        }
        findViewById<View>(R.id.back_button)!!.setOnClickListener { backButtonListener?.invoke(it) }
        getTabBar().setOnClickListener { onTabSelected() }
        findViewById<View>(R.id.side_menu_title)!!.setOnClickListener(app.fragments.MainActivityClickListener(1, this))
        findViewById<View>(R.id.side_menu_lookup)!!.setOnClickListener(app.fragments.MainActivityClickListener(0, this))
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPressed()
        })
        networkCallbackHolder.value.isOnline.observe(this) { online ->
            lifecycleScope.launch(block = ConnectivityChangeTask(if (online) 3 else 0, this@MainActivity))
        }
        lifecycleScope.launch {
            runStartupCase2(false)
            runStartupCase1(false)
        }
        fetchRemoteConfig()
    }

    /**
     * Remote Config starts from the in-app defaults (remote_config_defaults.json); the keys are
     * stored at once, and again when a fetch brings new values.
     */
    private fun fetchRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The keys are read once the defaults are in place (setDefaultsAsync completes later).
        remoteConfig.setDefaultsAsync(RemoteConfigDefaults.load(this)).addOnCompleteListener {
            lifecycleScope.launch(block = ConfigUpdateTask(this, remoteConfig, null, 0))
        }
        remoteConfig.fetchAndActivate().addOnCompleteListener(FirebaseConfigListener(this, remoteConfig, 0))
    }

    override fun onResume() {
        super.onResume()
        if (syncOnResume) {
            syncOnResume = false
            syncManager.syncData(true)
        }
    }

    override fun onDestroy() {
        if (networkCallbackHolder.isInitialized()) {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(networkCallbackHolder.value)
        }
        super.onDestroy()
    }

    /** A link that reaches the running activity opens its page, as one that starts it does. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        lifecycleScope.launch { handleDeepLink(intent.data) }
    }

    /** The activity's component: it builds the fragments' components and their view-model factory. */
    val activityComponent: DependencyGraph by lazy { DependencyGraph(component, SessionComponent(component)) }

    // Fragments of this activity find their services through this component.
    override fun generatedComponent(): Any = activityComponent

    /** View models scoped to this activity get their services from the activity component, as the fragments' do. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private fun inject() {
        component = (application as MainApplication).generatedComponent() as AppComponent
        dataManager = component.dataManagerProvider.get() as DataManager
        licenseService = component.licenseServiceProvider.get() as LicenseService
        configService = component.configServiceProvider.get() as ConfigService
        syncManager = component.syncManagerProvider.get() as SyncManager
        wmaService = component.wmaSyncServiceProvider.get() as WmaSyncService
        gameCheckService = component.gameCheckServiceProvider.get() as GameCheckService
        appVersionService = component.updateServiceProvider.get() as UpdateService
        harvestSubmissionUtilities = component.harvestReportDialogsProvider.get() as HarvestReportDialogs
        utilities = component.appUtilitiesProvider.get() as AppUtilities
        colorConfigService = component.colorConfigServiceProvider.get() as ColorConfigService
        alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    fun getDataManager(): DataManager = dataManager
    /** The configuration as last fetched (or bundled), for the screens that read it from here. */
    fun appProvider(): com.talderix.dravivio.models.AppConfig = dataManager.configFromOnline
    fun getAppConfig(): Config = appConfig
    fun getColorConfigService(): ColorConfigService = colorConfigService
    fun getDrawerLayout(): DrawerLayout = drawerLayout
    fun getToolbar(): Toolbar = toolbarView
    fun getNavigationConfig(): Config = appConfig
    /** The environment settings (the test environment in use) are kept by the data manager. */
    fun getEnvironmentSettings(): DataManager = dataManager
    fun getCurrentPage(): Page? = page
    fun currentPage(): Page? = page
    fun getCurrentFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    // ---- Start-up: configuration -----------------------------------------------------------

    /** Loads the configuration (online, cached, else the bundled asset) and shows its pages. */
    suspend fun loadConfig(force: Boolean, silent: Boolean) {
        val loaded = configService.getConfig(dataManager.isTestMode, !force)
        appConfig = loaded?.config ?: Config()
        ConfigHolder.setGlobalConfig(appConfig)
        configLiveData.value = if (dataManager.isTestMode) dataManager.testEnvironment else null
        if (!silent) updateSideMenu()
    }

    /** Shows the home page once the configuration is loaded (or the current page again). */
    suspend fun afterConfigLoaded(force: Boolean, silent: Boolean) {
        onConfigReady(force)
    }

    suspend fun onConfigReady(force: Boolean) {
        // A home page shown before the configuration came in (page null) is shown again with it.
        if (getCurrentFragment() == null || page == null || force) {
            changeFragment(homeFragment, homePage(), false)
            startLaunchOnboarding()
        }
        pendingUpdateCheck = true
    }

    suspend fun afterConfigRequested() = withContext(Dispatchers.Main) {
        // changeFragment commits later, but sets page at once: a page (a deep link's) already chosen stays
        if (getCurrentFragment() == null && page == null) changeFragment(homeFragment, homePage(), false)
        updateSideMenu()
    }

    suspend fun applyLaunchState(force: Boolean) {
        // After an app update the home page is shown again once the configuration is requested;
        // an app in restricted mode checks for its update at once.
        if (dataManager.hasUpdateOccurredLastLaunch) {
            pendingRestoreHome = true
        }
        if (dataManager.isRestrictedAccess) {
            pendingUpdateCheck = true
        }
    }

    fun applyConfig(config: com.talderix.dravivio.models.AppConfig) {
        appConfig = config.config ?: Config()
        ConfigHolder.setGlobalConfig(appConfig)
        updateSideMenu()
    }

    fun shouldRefreshConfig(): Boolean = isNetworkAvailable()

    /** Shows [fragment] as the configured page named [pageName] (a tab's page). */
    fun showPage(fragment: Fragment, pageName: String?) = changeFragment(fragment, appConfig.pages?.find { it.name == pageName }, false)

    /** The environment (test or production) in use; the data manager keeps it, as getEnvironmentSettings says. */
    val environmentService: DataManager get() = dataManager

    /** The GPS data last loaded (a list handed over from a dialog). */
    var gpsData: List<*> = emptyList<Any?>()

    fun onGpsDataLoaded(list: List<*>) { gpsData = list }

    /** Switches between the test and the production environment and reloads their configuration. */
    suspend fun setTestMode(value: Boolean) {
        testMode = value
        dataManager.isTestMode = value
        resetState()
        applyConfig(configService.getConfig(value, shouldRefreshConfig()) ?: com.talderix.dravivio.models.AppConfig())
        syncManager.syncData(true)
        onModeChanged(value)
    }

    /** Drops the pages of the previous environment. */
    fun resetState() {
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        page = null
    }

    /** Shows the environment label in test mode and starts again on the home page. */
    fun onModeChanged(testMode: Boolean) {
        environmentLabel?.visibility = if (testMode) View.VISIBLE else View.GONE
        configLiveData.value = if (testMode) dataManager.testEnvironment else null
        changeFragment(homeFragment, homePage(), false)
    }

    /** Attaches the observers of the synced data. */
    suspend fun observeLiveData() {
        dataManager.primaryUserSet.observe(this) { updateSideMenu() }
        // The workers' signals and the pending deep link; the bodies are in app/ui2/ActionHandler.kt.
        configLiveData.observe(this) { loadTestModeBanner(it) }
        com.talderix.dravivio.workers.APIWorker.feedbackSignal.observe(this) { onFeedbackSent(it) }
        com.talderix.dravivio.workers.APIWorker.postReportSignal.observe(this) { onPostReportSignal(it) }
        com.talderix.dravivio.workers.APIWorker.resumeSignal.observe(this) { onResumeSignal(it) }
        MainApplication.getInstance().pendingLink.observe(this) { onConfirmationNumberSignal(it) }
    }

    /**
     * Sends the kept harvest reports one after another: the next of [records] (a report or a
     * resume key) goes to the back end, and DispatchLambda 6 keeps it offline after an unknown
     * failure (nothing came back) and calls this again for the rest. Nothing left: done.
     */
    fun saveHarvestReportsSequentially(records: Iterator<*>) {
        if (!records.hasNext()) return
        val next = records.next()
        val record = next as? SaveHarvestRecordRequest ?: dataManager.getResumeHarvestSubmission(next as? String)
        if (record == null) {
            saveHarvestReportsSequentially(records)
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val response = gameCheckService.saveHarvestRecordAsync(record.encryptedCID, record)
            withContext(Dispatchers.Main) {
                app.form.DispatchLambda(this@MainActivity, record, records, 6).invoke(response == null)
            }
        }
    }

    /** After the primary user changed (the switch on the side menu): the synced data is fetched again for it. */
    suspend fun syncPrimaryUser() {
        syncManager.syncData(true)
    }

    suspend fun runUpdateCheck() {
        lifecycleScope.launch(Dispatchers.Main, block = ConnectivityChangeTask(1, this))
    }

    suspend fun loadRemoteKeys(config: FirebaseRemoteConfig) {
        if (dataManager.remoteAppKeys != null) {
            (application as MainApplication).initTealium()
            (application as MainApplication).configureBraze()
        }
    }

    suspend fun handleDeepLink(uri: Uri?) {
        val link = uri ?: intent?.data ?: return
        val name = link.getQueryParameter("page") ?: link.lastPathSegment ?: return
        findPage(name)?.let { changePage(it) }
    }

    /** The harvest report form with [id] (null when it can't be had). */
    suspend fun fetchGameCheckForm(id: Int) = gameCheckService.getFormConfiguration(id)

    /** Loads the configuration again ([force]: as a forced start does, without the back end: the kept or bundled one). */
    fun reloadData(force: Boolean) {
        lifecycleScope.launch { loadConfig(force, true) }
    }

    /** Licence holders kept by an earlier app version would move into Realm here; this build keeps none. */
    suspend fun migrateCustomers(): Boolean = true

    fun canMigrateBiometrics(): Boolean = false

    fun requestSyncOnResume() {
        syncOnResume = true
    }

    /** Asks Google Play for its in-app review; Play decides whether the dialog shows. */
    fun requestReviewIfNeeded() {
        val manager = ReviewManagerFactory.create(this)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                @Suppress("UNCHECKED_CAST")
                manager.launchReviewFlow(this, request.result)
                    .addOnCompleteListener(ActivityCompleteListener(0, this) as OnCompleteListener<Void>)
            }
        }
    }

    // ---- Navigation --------------------------------------------------------------------------

    private fun homePage(): Page? = appConfig.pages.firstOrNull { it.pageClass == "DraviVioHomePage" }

    private fun findPage(name: String?): Page? =
        appConfig.pages.firstOrNull { it.name == name } ?: appConfig.pages.firstOrNull { it.pageClass == name }

    /** The fragment that serves a page: chosen by the page's class, else by its url or items. */
    fun pageFragment(page: Page): Fragment {
        val args = Bundle()
        val fragment: Fragment = when (page.pageClass) {
            "DraviVioHomePage" -> HomeFragment()
            "DraviVioLicensePage", "LicenseListPageFragment" -> DraviVioLicenseFragment()
            "DraviVioLicenseViewPage", "LicenseViewFragment" -> LicenseViewFragment().also { args.putInt("customerId", LicenseViewFragment.DEFAULT_CUSTOMER_ID) }
            "DraviVioLicenseLookupPage", "LicenseLookupFragment" -> LoginFragment()
            "DraviVioCustomerQRCodePage" -> CustomerPhotoFragment().also {
                dataManager.primaryUser?.let { user ->
                    args.putString("cid", user.id.toString())
                    args.putString("customerName", user.fullName(appConfig))
                }
            }
            "DraviVioOfficerViewView" -> CustomerFragment().also { args.putInt("cid", 0) }
            "DraviVioHarvestReportingPage", "HarvestReportingPage" -> HarvestReportingFragment()
            "DraviVioExemptReportingFlow" -> HarvestReportingFragment().also {
                args.putParcelable("exemptReportingInfo", page.exemptRedirectInfo)
            }
            "DraviVioExemptHarvestPage", "DraviVioExemptInfoPage" -> ExemptHunterLoginFragment()
            "HarvestReportPageFragment", "DraviVioWMACheckPage" -> HarvestReportFragment()
            "DraviVioFeralSwineTransportPage", "DraviVioCDMAPHarvestReportPage" -> HarvestReportFragment().also {
                // The page's form (the settings' transport or CD-map form), and the kept submission it resumes
                val swine = page.pageClass == "DraviVioFeralSwineTransportPage"
                val formId = appConfig.draviVioGameCheckSettings?.let { if (swine) it.feralSwineTransportFormID else it.cdMapFormId } ?: 0
                args.putInt("form", formId)
                args.putBoolean(if (swine) "isFeralSwineForm" else "isCDMAP", true)
                dataManager.getResumeHarvestSubmissionByFormId(formId)?.let { args.putString("resumeSubmissionId", it.id.toString()) }
            }
            "HarvestHistoryPageFragment" -> HarvestHistoryFragment().also {
                args.putInt("cid", 0)
                args.putBoolean("isHogHistory", false)
            }
            "HarvestTagLookupPage", "HarvestTageLookupPage" -> HarvestTagLookupFragment()
            "DraviVioENotchPage", "ENotchPageFragment" -> app.harvest3.GameCheckFragment()
            "WmaCheckInFragment" -> WmaCheckInFragment()
            "WmaEventsFragment" -> WmaEventsFragment()
            "WMAGroupCheckInPage" -> CheckInFragment()
            "WMAPropertyLocationPage" -> app.events.search.LocationSearchFragment()
            "GoSdPortalItems" -> app.maps.portal.MapFragmentHolder()
            "ArcGISMapPage" -> MapFragment().also { args.putString("itemIDString", page.url ?: "") }
            "DraviVioTideStationsPage", "DraviVioSeasStationsPage", "DraviVioCurrentLocationPage" ->
                MapPageFragment().also { args.putString("mode", page.pageClass) }
            "SolarLunarPageFragment" -> SolarLunarPageFragment()
            "FeedingPageFragment" -> app.location.search.LocationSearchFragment()
            "KeyDateListFragment" -> KeyDateListFragment()
            "KeyDateSignupPage" -> KeyDateSetupFragment()
            "RegulationsFragment" -> app.ui2.PdfGridFragment()
            "RegulationDetailPage", "PdfDetailPage" -> PdfViewerFragment().also { args.putString("path", page.url) }
            "DraviVioToolboxPage", "ToolboxListPage" -> ListViewFragment().also { args.putInt("itemView", R.layout.item_toolbox_view) }
            "BirdTailListPage", "ObleTroListPage" -> ObleTroHomeFragment()
            "SocialMediaPageFragment", "ListPageFragment" -> ListPageFragment()
            "InfoPageFragment" -> InfoPageFragment()
            "ContentCardsFragment" -> ContentCardsFragment2()
            "SolteVanFragment" -> SolteVanFragment()
            "TestToolsPage" -> TestToolsFragment()
            else -> when {
                !page.url.isNullOrEmpty() -> UtilityHelper.newInstance(page.url, null, null, false, null, false, 0)
                page.listItems.isNotEmpty() -> ListPageFragment()
                else -> InfoPageFragment()
            }
        }
        if (!args.isEmpty) fragment.arguments = args
        // Every page fragment reads its configured page from its arguments (PageFragment.onCreate).
        (fragment as? PageFragment)?.page = page
        return fragment
    }

    /** Shows the fragment for [page], or [fragment] when given, as the current page. */
    fun changePage(page: Page, fragment: Fragment? = null) {
        // The licensing site's home page opens signed in (the primary user's token), as the Auto-Renew tab does.
        val buyer = dataManager.primaryUser
        if (fragment == null && page.pageClass == "OnlineLicense" && buyer != null) {
            utilities.openLicenseHome(licenseService, page.url, buyer, this, appConfig, false)
            return
        }
        changeFragment(fragment ?: pageFragment(page), page, true)
    }

    fun navigateToPage(page: Page) = changePage(page)

    fun openPage(page: Page, fragment: Fragment? = null) = changePage(page, fragment)

    fun addPage(page: Page, tag: String) {
        val fragment = pageFragment(page)
        this.page = page
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Puts [f] in the page container. The home page starts a new stack; any other page goes on
     * the back stack. [hideTitle] keeps the toolbar title of the page out.
     */
    fun changeFragment(f: Fragment, replace: Page?, hideTitle: Boolean) {
        page = replace
        // The page is shown under the toolbar; a page that hides it (Sunrise & Sunset) does so as it is created.
        setToolbarVisible(true)
        supportActionBar?.title = if (hideTitle && replace == null) "" else replace?.title ?: ""
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, f, replace?.pageClass)
        if (replace?.pageClass != "DraviVioHomePage" && getCurrentFragment() != null) {
            transaction.addToBackStack(replace?.pageClass)
        }
        transaction.commitAllowingStateLoss()
        updateOfficerViewButton(null)
    }

    fun navigateTo(f: Fragment, page: Page?, hideTitle: Boolean) = changeFragment(f, page, hideTitle)

    fun showFragment(f: Fragment, page: Page? = null) = changeFragment(f, page, true)

    fun pushFragment(f: Fragment) = changeFragment(f, null, true)

    fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    fun navigateBack() = handleBackPressed()

    fun handleBackPressed() {
        when {
            drawerLayout.isDrawerOpen(GravityCompat.START) -> drawerLayout.closeDrawer(GravityCompat.START)
            supportFragmentManager.backStackEntryCount > 0 -> {
                // The page shown again is found by the tag its fragment was put in with (its page class).
                setToolbarVisible(true)
                supportFragmentManager.popBackStackImmediate()
                page = getCurrentFragment()?.tag?.let { tag -> appConfig.pages.firstOrNull { it.pageClass == tag } }
                supportActionBar?.title = page?.title ?: ""
            }
            else -> finish()
        }
    }

    fun refreshCurrentTab() {
        page?.let { changePage(it) }
    }

    /** Opens the page a side-menu item names (by page name, else by page class). */
    suspend fun handleTabNotification(item: TabItem?, fragment: Fragment?) {
        val target = findPage(item?.page) ?: return
        changePage(target, fragment)
    }

    /**
     * Opens the Downloaded Maps page: the map category named "download", found as DialogButtonAction
     * case 10 finds it (else the Maps page).
     */
    fun switchToOfflineMaps() {
        val categories = appConfig.draviVioGISMapSettings?.mapCategories
        val downloads = categories?.find { it.id.equals("download", true) }
        if (downloads == null) {
            findPage("GoSdPortalItems")?.let { changePage(it) }
            return
        }
        val fragment = OfflineMapsFragment().apply {
            arguments = Bundle().apply {
                putInt("position", categories.indexOf(downloads))
                putString("title", downloads.id)
            }
        }
        changeFragment(fragment, Page().apply { name = "GoSdPortalItems"; title = downloads.id; pageClass = "GoSdPortalItems"; type = 2 }, true)
    }

    fun openSolteVanPage(fromOfficerView: Boolean, customerId: Int, index: Int) {
        val fragment = SolteVanFragment().apply {
            arguments = Bundle().apply {
                putInt("cid", customerId)
                putInt("mode", 0)
                putInt("index", index)
            }
        }
        changeFragment(fragment, Page("SolteVanFragment", "Hard Cards"), true)
    }

    /** Shows the onboarding sequence of [item], which then opens the page named [redirect]. */
    fun startOnboarding(item: ListItem, redirect: String) = startOnboarding(item.onboardSequence, redirect)

    /** Shows the onboarding [sequence], which then opens the page named [redirect]. */
    fun startOnboarding(sequence: OnboardSequence?, redirect: String?) {
        val fragment = OnboardingFragment().apply {
            arguments = Bundle().apply {
                putString("id", sequence?.id)
                putString("redirectPageName", redirect)
            }
        }
        changeFragment(fragment, null, true)
    }

    /**
     * The launch's onboarding (OnboardingConfiguration: the first-launch sequence, else the one
     * after an update, else the every-launch one), when one is due; it ends on the home page.
     */
    private suspend fun startLaunchOnboarding() {
        val launch = appConfig.onboarding?.configuration ?: return
        val sequence = when {
            launch.shouldShowOnFirstLaunch(dataManager) -> launch.onFirstLaunch
            launch.shouldShowOnLaunchUpdate(dataManager) -> launch.onLaunchUpdate
            launch.shouldShowOnEveryLaunch(dataManager) -> launch.onEveryLaunch
            else -> return
        }
        startOnboarding(sequence, homePage()?.name)
    }

    // ---- Chrome ------------------------------------------------------------------------------

    /** Rebuilds the side menu from the configuration's tab items. */
    fun updateSideMenu() = runOnUiThread {
        sideMenuAdapter.items = appConfig.tabItems.toList()
        sideMenuAdapter.notifyDataSetChanged()
    }

    /** The bottom ball tab bar. */
    fun getTabBar(): CustomBallTab = findViewById(R.id.ball_tab_bar)

    fun setCustomBallTabVisible(visible: Boolean) {
        val bar = findViewById<View>(R.id.ball_tab_bar) ?: return
        bar.visibility = if (visible) View.VISIBLE else View.GONE
        // A shown bar gets the configuration's tab items as its tabs.
        BranchCallback(22, this, appConfig).invoke(bar)
    }

    /** A tab tapped on the ball tab bar opens its page. */
    private fun onTabSelected() {
        val tab = appConfig.tabItems.getOrNull(getTabBar().getSelectedTabIndex()) ?: return
        lifecycleScope.launch(block = TabSwitchTask(this, tab, null, 0))
    }

    fun setToolbarVisible(visible: Boolean) {
        toolbarView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setHeaderVisible(visible: Boolean) {
        findViewById<View>(R.id.header)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The page header as an expanding panel (see ExpandingHeader). */
    val expandInTimeline: ExpandingHeader get() = findViewById(R.id.header)!!

    fun setHomeVisible(visible: Boolean) {
        supportActionBar?.setDisplayShowHomeEnabled(visible)
    }

    fun setHomeUpEnabled(enabled: Boolean) = runOnUiThread {
        supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    /**
     * The side menu kept closed ([locked]) or usable; the pages that show it call this with false
     * as their view is made, the onboarding screen locks it while it shows.
     */
    fun setDrawerLocked(locked: Boolean) {
        drawerLayout.setDrawerLockMode(
            if (locked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
        )
    }

    /** Shows the officer-view button on the pages the configuration lists, for [customerId]. */
    fun updateOfficerViewButton(customerId: Int?) {
        val button = findViewById<View>(R.id.officer_view_button) ?: return
        val pages = appConfig.draviVioLicenseSettings?.officerViewSettings?.displayOnPages
        button.visibility = if (customerId != null && pages?.contains(page?.pageClass) == true) View.VISIBLE else View.GONE
        button.setOnClickListener(OfficerViewClickListener(this, customerId))
    }

    fun updateSolteVanButton(visible: Boolean, customerId: Int?) {
        val button = findViewById<View>(R.id.solte_van_button) ?: return
        button.visibility = if (visible && appConfig.draviVioLicenseSettings?.solteVanSettings != null) View.VISIBLE else View.GONE
        button.setOnClickListener(OfficerViewClickListener(customerId, this))
    }

    fun setBackButtonListener(visibility: Int, listener: (Any?) -> Any?): View {
        val bar = findViewById<View>(R.id.back_bar)!!
        bar.visibility = visibility
        backButtonListener = listener
        return bar
    }

    fun setOrientationMode(orientation: Int) {
        requestedOrientation = orientation
    }

    fun setScreenOrientation(orientation: Int) = setOrientationMode(orientation)

    /** A drawable of this app by its name in the configuration (0 if there is none). */
    fun getDrawableId(name: String?): Int =
        if (name.isNullOrEmpty()) 0 else resources.getIdentifier(name.lowercase(), "drawable", packageName)

    fun getImageResource(name: String?): Int = getDrawableId(name)

    fun getIconResource(name: String?): Int = getDrawableId(name)

    fun showCtaForSection(section: Any?) {
        findViewById<View>(R.id.cta_bar)?.visibility = if (section != null) View.VISIBLE else View.GONE
    }

    fun showSyncOptions(anchor: View, onChoice: (String, Any?) -> Unit): PopupMenu {
        val menu = PopupMenu(this, anchor)
        menu.menu.add(0, 0, 0, "Sync now")
        menu.setOnMenuItemClickListener { onChoice("workScheduler", it.itemId); true }
        menu.show()
        return menu
    }

    // ---- Loading and dialogs -----------------------------------------------------------------

    fun showLoading() {
        loadingIndicator.visibility = View.VISIBLE
        isActivityBusy.value = true
    }

    fun hideLoading() {
        loadingIndicator.visibility = View.GONE
        isActivityBusy.value = false
    }

    fun showProgress() = showLoading()

    fun hideProgress() = hideLoading()

    /** An error ([isError]) closes the page that failed as the dialog is answered (BackPressDialogAction). */
    fun showErrorDialog(title: String, message: String, isError: Boolean) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(if (isError) "Close" else "OK", app.di.provider.BackPressDialogAction(this, isError))
            .show()
    }

    fun showAlert(title: String, message: String, cancelable: Boolean) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(cancelable)
            .setPositiveButton("OK", null).show()
    }

    fun showAlert(title: String, message: String, onOkay: () -> Any?) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setPositiveButton("Okay") { _, _ -> onOkay() }.show()
    }

    fun showMessage(title: String, message: String, isError: Boolean) = showErrorDialog(title, message, isError)

    fun showMessage(length: Int, message: String) = showToast(length, message)

    /** A short toast with [message]. */
    fun showMessage(message: String) = showToast(Toast.LENGTH_SHORT, message)

    fun showError(message: String) = showErrorDialog("Error", message, true)

    fun showToast(length: Int, message: String) {
        Toast.makeText(this, message, length).show()
    }

    fun showDialog(title: String, message: String, onClick: ((DialogInterface, Int) -> Unit)?) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setPositiveButton("OK") { dialog, which -> onClick?.invoke(dialog, which) }.show()
    }

    /** A short toast with [message]. */
    fun toast(message: String) = showToast(Toast.LENGTH_SHORT, message)

    fun showDialog(title: String, message: String, onOkay: () -> Unit) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
            .setPositiveButton("OK") { _, _ -> onOkay() }.show()
    }

    fun showImageDialog(text: String) {
        val image = ImageView(this).apply { setImageBitmap(utilities.generateQrCode(text)) }
        AlertDialog.Builder(this).setView(image).setPositiveButton("Close", null).show()
    }

    fun showRestrictedModeDialog(
        message: String? = null,
        onUpdate: (() -> Any?)? = null,
        onClose: DialogInterface.OnClickListener? = null
    ) {
        val labels = appConfig.generalSettings?.updates?.labels
        AlertDialog.Builder(this)
            .setMessage(message ?: labels?.restrictedModeMessage ?: "")
            .setPositiveButton("Update") { _, _ -> onUpdate?.invoke() ?: openPlayStore() }
            .setNegativeButton("Close", onClose)
            .show()
    }

    fun openPlayStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // no app can open the store listing: open its web page instead
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    // ---- Network and location ----------------------------------------------------------------

    @JvmName("isNetworkAvailable")
    fun isNetworkAvailable(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The same check for callers that read it as a property. */
    val isNetworkAvailable: Boolean
        @JvmName("networkAvailable") get() = isNetworkAvailable()

    fun isOnline(): Boolean = isNetworkAvailable()

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** The last known device location; asks for it when permitted (the answer lands in lastLocation). */
    fun getCurrentLocation(key: Int): Location? {
        if (hasLocationPermission()) {
            try {
                LocationServices.getFusedLocationProviderClient(this).lastLocation
                    .addOnCompleteListener(ActivityCompleteListener(key, this) as OnCompleteListener<Location>)
            } catch (e: SecurityException) {
                Log.e(TAG, "Location permission withdrawn", e)
            }
        }
        return lastLocation ?: dataManager.getManualSetLocation()
    }

    /** Values kept in memory for the current environment; flipMode clears them with the mode switch. */
    val cacheManager: MutableMap<String, Any?> = HashMap()

    /** Opens the page the request names; a name no configured page has is ignored. */
    fun handleSessionRequest(request: app.session.SessionRequest) {
        val target = findPage(request.pageName) ?: return
        changePage(target)
    }

    /** Hides the loading indicator once a session request is handled; with refresh, the synced data is loaded again. */
    fun onSessionHandled(refresh: Boolean) {
        hideLoading()
        if (refresh) {
            reloadData(true)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** Java form of changePage with the default fragment. */
        @JvmStatic
        fun changePage(activity: MainActivity, page: Page, fragment: Fragment?, mask: Int) {
            activity.changePage(page, fragment)
        }

        @JvmStatic
        fun resolveLocation(key: Int, activity: MainActivity?): Location? = activity?.getCurrentLocation(key)

        @JvmStatic
        fun getComponent(key: Int, activity: MainActivity?): Any? = resolveLocation(key, activity)

        @JvmStatic
        suspend fun observeLiveData(activity: MainActivity) = activity.observeLiveData()

        @JvmStatic
        suspend fun applyLaunchState(activity: MainActivity, force: Boolean) = activity.applyLaunchState(force)

        @JvmStatic
        suspend fun onConfigReady(activity: MainActivity, force: Boolean) = activity.onConfigReady(force)
    }
}
