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
import inject.CachedProviders;
import inject.InstanceProvider;
import marker.ComponentInterface;
import scope.ActivityListener;

/**
 * One component object serves all the listener, router and host interfaces listed here. Its eleven
 * lazy providers share this instance as their owner.
 */
public final class ApplicationComponent implements PortalCallbacks, PortalNavigation, MapToolbarListener, MapLayerListener, ActionHandler, ActionDispatcher, HarvestListener, GardeVikListener, HarvestCallbacks, HarvestDataSource, HarvestRouter, HarvestAnalytics, SolteVanListener, GardeVikInterface, Harvest2Listener, Harvest2Callbacks, Harvest3Listener, Harvest3Callbacks, Harvest3Router, Harvest3Analytics, Harvest3Store, KeyDateListener, KeyDateCallbacks, CustomerListener, ViewComponent, ScreenComponent, FragmentComponent, NavComponent, ToolbarComponent, DialogComponent, ListComponent, PreferenceComponent, MapComponent, ActivityComponentB, ActivityComponentC, SettingsComponent, ScreenComponentB, HostActivityComponent, FragmentComponentHost, FragmentComponentHostV, EnvironmentFragmentHost, UiMarker, FragmentListener1, FragmentListener2, FragmentListener3, FragmentListener4, FragmentListener5, FragmentListener6, FragmentListener7, FragmentListener8, FragmentListener9, LocationSearchListener, SunlightListener, MapListener, MapCallbacks, WebViewListener, EventsSearchListener, EventsSearchCallbacks, EventsSearchRouter, EventsSearchAnalytics, EventsSearchStore, ActivityListener, ComponentInterface {

    public final AppComponent app;
    public final DependencyGraph graph;
    public final InstanceProvider lazyC;
    public final InstanceProvider lazyD;
    public final InstanceProvider lazyE;
    public final InstanceProvider lazyF;
    public final InstanceProvider lazyG;
    public final InstanceProvider lazyH;
    public final InstanceProvider lazyI;
    public final InstanceProvider lazyJ;
    public final InstanceProvider lazyK;
    public final InstanceProvider lazyL;
    public final InstanceProvider lazyM;

    /**
     * The session argument is not stored. Only app and graph are kept.
     */
    public ApplicationComponent(AppComponent app, SessionComponent session, DependencyGraph graph) {
        this.app = app;
        this.graph = graph;
        // Each lazy field gets its own SwitchingProvider, with indexes 0 to 10 in field order,
        // wrapped by CachedProviders. Every SwitchingProvider receives this before the constructor
        // returns. None of them should be resolved until construction finishes, because fields
        // assigned later would still be null. Keep each field paired with its current index when
        // adding or reordering providers.
        this.lazyC = CachedProviders.wrap(new SwitchingProvider(this, 0, 0));
        this.lazyD = CachedProviders.wrap(new SwitchingProvider(this, 1, 0));
        this.lazyE = CachedProviders.wrap(new SwitchingProvider(this, 2, 0));
        this.lazyF = CachedProviders.wrap(new SwitchingProvider(this, 3, 0));
        this.lazyG = CachedProviders.wrap(new SwitchingProvider(this, 4, 0));
        this.lazyH = CachedProviders.wrap(new SwitchingProvider(this, 5, 0));
        this.lazyI = CachedProviders.wrap(new SwitchingProvider(this, 6, 0));
        this.lazyJ = CachedProviders.wrap(new SwitchingProvider(this, 7, 0));
        this.lazyK = CachedProviders.wrap(new SwitchingProvider(this, 8, 0));
        this.lazyL = CachedProviders.wrap(new SwitchingProvider(this, 9, 0));
        this.lazyM = CachedProviders.wrap(new SwitchingProvider(this, 10, 0));
    }
}
