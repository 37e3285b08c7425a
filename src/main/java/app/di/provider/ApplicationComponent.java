package app.di.provider;

import app.maps.portal.PortalCallbacks;
import app.maps.portal.PortalNavigation;
import app.map2.MapToolbarListener;
import app.map2.MapLayerListener;
import app.actions.ActionHandler;
import app.actions.ActionDispatcher;
import app.harvest.HarvestListener;
import app.harvest.GardeVikListener;
import app.harvest.HarvestCallbacks;
import app.harvest.HarvestDataSource;
import app.harvest.HarvestRouter;
import app.harvest.HarvestAnalytics;
import app.ui.hardcards.SolteVanListener;
import app.gardevik.GardeVikInterface;
import app.harvest2.Harvest2Listener;
import app.harvest2.Harvest2Callbacks;
import app.harvest3.Harvest3Listener;
import app.harvest3.Harvest3Callbacks;
import app.harvest3.Harvest3Router;
import app.harvest3.Harvest3Analytics;
import app.harvest3.Harvest3Store;
import sollevik.KeyDateListener;
import sollevik.KeyDateCallbacks;
import app.customer.CustomerListener;
import app.ui2.ViewComponent;
import app.ui2.ScreenComponent;
import app.ui2.FragmentComponent;
import app.ui2.NavComponent;
import app.ui2.ToolbarComponent;
import app.ui2.DialogComponent;
import app.ui2.ListComponent;
import app.ui2.PreferenceComponent;
import app.ui2.MapComponent;
import app.ui2.ActivityComponentB;
import app.ui2.ActivityComponentC;
import app.ui2.SettingsComponent;
import app.ui2.ScreenComponentB;
import app.ui2.HostActivityComponent;
import app.ui2.FragmentComponentHost;
import app.ui2.FragmentComponentHostV;
import app.ui2.EnvironmentFragmentHost;
import app.ui2.UiMarker;
import app.fragments.FragmentListener1;
import app.fragments.FragmentListener2;
import app.fragments.FragmentListener3;
import app.fragments.FragmentListener4;
import app.fragments.FragmentListener5;
import app.fragments.FragmentListener6;
import app.fragments.FragmentListener7;
import app.fragments.FragmentListener8;
import app.fragments.FragmentListener9;
import app.location.search.LocationSearchListener;
import app.sunlight.SunlightListener;
import app.map.MapListener;
import app.map.MapCallbacks;
import app.webview.WebViewListener;
import app.events.search.EventsSearchListener;
import app.events.search.EventsSearchCallbacks;
import app.events.search.EventsSearchRouter;
import app.events.search.EventsSearchAnalytics;
import app.events.search.EventsSearchStore;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import marker.ComponentInterface;
import scope.ActivityListener;

/**
 * One component object serves all the listener, router and host interfaces listed here. Its eleven
 * lazy providers share this instance as their owner.
 */
public final class ApplicationComponent implements PortalCallbacks, PortalNavigation, MapToolbarListener, MapLayerListener, ActionHandler, ActionDispatcher, HarvestListener, GardeVikListener, HarvestCallbacks, HarvestDataSource, HarvestRouter, HarvestAnalytics, SolteVanListener, GardeVikInterface, Harvest2Listener, Harvest2Callbacks, Harvest3Listener, Harvest3Callbacks, Harvest3Router, Harvest3Analytics, Harvest3Store, KeyDateListener, KeyDateCallbacks, CustomerListener, ViewComponent, ScreenComponent, FragmentComponent, NavComponent, ToolbarComponent, DialogComponent, ListComponent, PreferenceComponent, MapComponent, ActivityComponentB, ActivityComponentC, SettingsComponent, ScreenComponentB, HostActivityComponent, FragmentComponentHost, FragmentComponentHostV, EnvironmentFragmentHost, UiMarker, FragmentListener1, FragmentListener2, FragmentListener3, FragmentListener4, FragmentListener5, FragmentListener6, FragmentListener7, FragmentListener8, FragmentListener9, LocationSearchListener, SunlightListener, MapListener, MapCallbacks, WebViewListener, EventsSearchListener, EventsSearchCallbacks, EventsSearchRouter, EventsSearchAnalytics, EventsSearchStore, ActivityListener, ComponentInterface {

    public final AppComponent app;
    public final DependencyGraph graph;
    public final Provider lazyC;
    public final Provider lazyD;
    public final Provider lazyE;
    public final Provider lazyF;
    public final Provider lazyG;
    public final Provider lazyH;
    public final Provider lazyI;
    public final Provider lazyJ;
    public final Provider lazyK;
    public final Provider lazyL;
    public final Provider lazyM;

    // The application's services under the names the fragments' injectors read.
    public final Provider dataManagerProvider;
    public final Provider licenseServiceProvider;
    public final Provider cryptoServiceProvider;
    public final Provider syncManagerProvider;
    public final Provider brazeServiceProvider;
    public final Provider biometricPromptHelperProvider;
    public final Provider wmaSyncServiceProvider;
    public final Provider retrofitApiClientProvider;
    public final Provider colorConfigServiceProvider;
    public final Provider appUtilitiesProvider;
    public final Provider tealiumHelperProvider;
    public final Provider gameCheckServiceProvider;
    public final Provider keyDateRepositoryProvider;
    public final Provider encryptionServiceProvider;
    public final Provider apiServiceProvider;
    public final Provider apiClientProvider;
    public final Provider harvestReportDialogsProvider;
    public final Provider dataSyncServiceProvider;
    public final Provider utilitiesProvider;
    public final Provider harvestRecordServiceProvider;
    public final Provider cameraGalleryPickerProvider;
    public final Provider configServiceProvider;
    public final Provider updateServiceProvider;

    /**
     * The session argument is not stored. Only app and graph are kept.
     */
    public ApplicationComponent(AppComponent app, SessionComponent session, DependencyGraph graph) {
        this.app = app;
        this.graph = graph;
        // Each lazy field gets its own ProviderInit, with indexes 0 to 10 in field order,
        // wrapped by DoubleCheck. Every ProviderInit receives this before the constructor
        // returns. None of them should be resolved until construction finishes, because fields
        // assigned later would still be null. Keep each field paired with its current index when
        // adding or reordering providers.
        this.lazyC = DoubleCheck.provider(new ProviderInit(this, 0, 0));
        this.lazyD = DoubleCheck.provider(new ProviderInit(this, 1, 0));
        this.lazyE = DoubleCheck.provider(new ProviderInit(this, 2, 0));
        this.lazyF = DoubleCheck.provider(new ProviderInit(this, 3, 0));
        this.lazyG = DoubleCheck.provider(new ProviderInit(this, 4, 0));
        this.lazyH = DoubleCheck.provider(new ProviderInit(this, 5, 0));
        this.lazyI = DoubleCheck.provider(new ProviderInit(this, 6, 0));
        this.lazyJ = DoubleCheck.provider(new ProviderInit(this, 7, 0));
        this.lazyK = DoubleCheck.provider(new ProviderInit(this, 8, 0));
        this.lazyL = DoubleCheck.provider(new ProviderInit(this, 9, 0));
        this.lazyM = DoubleCheck.provider(new ProviderInit(this, 10, 0));
        this.dataManagerProvider = app.dataManagerProvider;
        this.licenseServiceProvider = app.licenseServiceProvider;
        this.cryptoServiceProvider = app.cryptoServiceProvider;
        this.syncManagerProvider = app.syncManagerProvider;
        this.brazeServiceProvider = app.brazeServiceProvider;
        this.biometricPromptHelperProvider = app.biometricPromptHelperProvider;
        this.wmaSyncServiceProvider = app.wmaSyncServiceProvider;
        this.retrofitApiClientProvider = app.retrofitApiClientProvider;
        this.colorConfigServiceProvider = app.colorConfigServiceProvider;
        this.appUtilitiesProvider = app.appUtilitiesProvider;
        this.tealiumHelperProvider = app.tealiumHelperProvider;
        this.gameCheckServiceProvider = app.gameCheckServiceProvider;
        this.keyDateRepositoryProvider = app.keyDateRepositoryProvider;
        this.encryptionServiceProvider = app.encryptionServiceProvider;
        this.apiServiceProvider = app.apiServiceProvider;
        this.apiClientProvider = app.apiClientProvider;
        this.harvestReportDialogsProvider = app.harvestReportDialogsProvider;
        this.dataSyncServiceProvider = app.dataSyncServiceProvider;
        this.utilitiesProvider = app.utilitiesProvider;
        this.harvestRecordServiceProvider = app.harvestRecordServiceProvider;
        this.cameraGalleryPickerProvider = app.cameraGalleryPickerProvider;
        this.configServiceProvider = app.configServiceProvider;
        this.updateServiceProvider = app.updateServiceProvider;
    }

    /** A RealmManager over the application's Realm. */
    public final com.talderix.dravivio.services.RealmManager realmRepository() {
        return app.createRepository();
    }

    public final com.talderix.dravivio.services.RealmManager createRepository() {
        return app.createRepository();
    }
}
