package app.di.provider;

import checks.ArgumentChecks;
import collect.MapBuilder;
import component.ViewModelScope;
import immutable.ReadOnlyMap;
import inject.KeyRegistry;
import marker.ComponentInterface;
import pipeline.RequestPipeline;
import pipeline.SolarProvider;
import scope.ActivityScopeAware;

import app.obletro.ui.ObleTroCallbacks;
import location.picker.LocationPickerListener;

/**
 * Holds the app and session components. self always points to this instance.
 */
public final class DependencyGraph implements AppDependencies, ObleTroCallbacks, LocationPickerListener, ActivityScopeAware, ViewModelScope, ComponentInterface {

    public final AppComponent appComponent;
    public final SessionComponent sessionComponent;
    public final DependencyGraph self;

    /**
     * Builds a new pipeline on every call, with a fresh key map and provider. Nothing is cached
     * here.
     */
    public final RequestPipeline createRequestPipeline() {
        // The expected size of 29 matches the 29 keys below. Update it whenever a key is added or
        // removed.
        ArgumentChecks.checkNonNegative(29, "expectedSize");
        MapBuilder builder = new MapBuilder(29);
        Boolean enabled = Boolean.TRUE;
        // Keys of the classes the pipeline is allowed to create.
        builder.put("z1.h", enabled);
        builder.put("K1.b", enabled);
        builder.put("h2.c", enabled);
        builder.put("h2.d", enabled);
        builder.put("W1.d", enabled);
        builder.put("e2.a", enabled);
        builder.put("C1.a", enabled);
        builder.put("o2.a", enabled);
        builder.put("N1.b", enabled);
        builder.put("K1.i", enabled);
        builder.put("W1.g", enabled);
        builder.put("W1.h", enabled);
        builder.put("U1.c", enabled);
        builder.put("e2.c", enabled);
        builder.put("W1.j", enabled);
        builder.put("e2.h", enabled);
        builder.put("Z1.a", enabled);
        builder.put("h2.h", enabled);
        builder.put("h2.i", enabled);
        builder.put("h2.k", enabled);
        builder.put("h2.m", enabled);
        builder.put("b2.a", enabled);
        builder.put("e2.k", enabled);
        builder.put("z1.i", enabled);
        builder.put("e2.l", enabled);
        builder.put("e2.n", enabled);
        builder.put("k2.l", enabled);
        builder.put("o2.c", enabled);
        builder.put("l2.p", enabled);
        // Keys not in this map are not enabled for the pipeline.
        ReadOnlyMap map = builder.build();
        KeyRegistry keys = new KeyRegistry(map);
        // The provider shares the app and session components held by this graph.
        SolarProvider provider = new SolarProvider(appComponent, this.sessionComponent, false);
        return new RequestPipeline(keys, provider, 8, false);
    }

    public DependencyGraph(AppComponent appComponent, SessionComponent sessionComponent) {
        super();
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.self = this;
    }
}
