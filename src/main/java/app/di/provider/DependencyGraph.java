/*
 * Keeps the app and session components for one activity, hands each fragment a new
 * ApplicationComponent that shares them, and answers Hilt's view-model requests with a factory
 * built from a set of allowed view-model class names plus a SolarProvider. Every call builds fresh
 * objects, so a caller that wants to reuse a factory or a fragment component must keep it itself.
 */
package app.di.provider;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import marker.ComponentInterface;
import pipeline.SolarProvider;

/**
 * The activity's component: holds the app and session components, builds the fragments'
 * components and the view-model factory. self always points to this instance.
 */
public final class DependencyGraph implements ComponentInterface, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.internal.GeneratedComponent {

    /**
     * Application-wide component passed on to every fragment component and to each SolarProvider.
     */
    public final AppComponent appComponent;
    /**
     * Session component, likewise shared with fragment components and each SolarProvider.
     */
    public final SessionComponent sessionComponent;
    public final DependencyGraph self;

    /**
     * The activity's Hilt view-model factory: built anew on every call, with a fresh key map and
     * component builder. Nothing is cached here.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory createRequestPipeline() {
        // The expected size of 30 matches the 30 keys below. Update it whenever a key is added or
        // removed.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(30);
        // Every key maps to this same TRUE value.
        Boolean enabled = Boolean.TRUE;
        // Keys (class names) of the view models the pipeline is allowed to create, as ProviderTable
        // holds them.
        builder.put("app.features.MapFeatureEditor", enabled);
        builder.put("app.form2.QuestionViewModel", enabled);
        builder.put("app.license.LicenseLookupViewModel", enabled);
        builder.put("app.license.CustomerDetailViewModel", enabled);
        builder.put("app.harvest5.HarvestViewModel", enabled);
        builder.put("app.viewmodels.AppViewModel", enabled);
        builder.put("app.dravivio.viewmodel.ConfigViewModel", enabled);
        builder.put("checkin.GroupCheckInViewModel", enabled);
        builder.put("app.soltevan.SolteVanViewModel", enabled);
        builder.put("app.form2.ConfirmationViewModel", enabled);
        builder.put("app.harvest5.HarvestFilterViewModel", enabled);
        builder.put("app.harvest5.HarvestFilterViewModel2", enabled);
        builder.put("app.harvest4.HarvestHistoryViewModel", enabled);
        builder.put("app.viewmodels.HomeViewModel", enabled);
        builder.put("app.form2.FormViewModel", enabled);
        builder.put("app.viewmodels.HuntingRegulationsViewModel", enabled);
        builder.put("app.sollevik.StateViewModel", enabled);
        builder.put("app.license.LicenseListViewModel", enabled);
        builder.put("app.license.StatusViewModel", enabled);
        builder.put("app.license.CustomerSelectionViewModel", enabled);
        builder.put("app.license.LicenseTableModel", enabled);
        builder.put("app.customer.CustomerViewModel", enabled);
        builder.put("app.viewmodels.RegulationsViewModel", enabled);
        builder.put("app.features.AttachmentListState", enabled);
        builder.put("app.viewmodels.SelectionViewModel", enabled);
        builder.put("app.viewmodels.FilterViewModel", enabled);
        builder.put("app.dravivio.viewmodel.OfflineMapViewModel", enabled);
        builder.put("checkin.WmaCheckInViewModel", enabled);
        builder.put("app.webview.WebPageViewModel", enabled);
        builder.put("tides.TideViewModel", enabled);
        // build() throws IllegalArgumentException if a class name was put twice; LazyClassKeyMap
        // then lets the string-keyed map be queried with Class keys.
        Map<Class<?>, Boolean> keys = LazyClassKeyMap.of(builder.build());
        // Serves as the view-model component builder that Hilt's factory takes, built over this
        // graph's app and session components; a new one is made on each call.
        SolarProvider provider = new SolarProvider(appComponent, this.sessionComponent, false);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, provider);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Hilt's activity entry point; because it delegates, each request gets a newly built
        // factory and key map.
        return createRequestPipeline();
    }

    /** Builds the component of each fragment of the activity (ApplicationComponent). */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Captured so the anonymous builder can hand this graph to each fragment component, since
        // this inside the builder means the builder.
        DependencyGraph graph = this;
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is ignored; returning the builder lets build() be chained, and
                // every fragment gets the same wiring.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build() creates a separate ApplicationComponent, so its DoubleCheck
                // providers are per fragment while the app and session components are shared.
                return new ApplicationComponent(appComponent, sessionComponent, graph);
            }
        };
    }

    /**
     * Both components are stored as given; a null app component surfaces when a fragment component
     * is built, because ApplicationComponent's constructor reads its providers.
     */
    public DependencyGraph(AppComponent appComponent, SessionComponent sessionComponent) {
        super();
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.self = this;
    }
}
