/*
 * Gathers the thirty view model providers for one view-model component and exposes them to Hilt's
 * view-model factory by class. The constructor creates one ComponentProvider per index and hands
 * each the shared AppComponent and this table as owner. Those providers read the table's component
 * field whenever they build a view model. getHiltViewModelMap() pairs each provider with the fully
 * qualified name of the class its index builds, and getHiltViewModelAssistedMap() returns an empty
 * map. No view model is created until the factory calls get() on a provider taken from the map.
 */
package app.di.provider;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Holds one view model provider per index of {@link ComponentProvider}.
 */
public final class ProviderTable implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, dagger.hilt.internal.GeneratedComponent {

    /**
     * The AppComponent every provider injects from. ComponentProvider.get() reads it through its
     * owner reference each time it builds a view model.
     */
    public final AppComponent component;

    /**
     * Each provider field keeps the index given to it in the constructor for the table's whole
     * life. The fields are final, so code can read them but cannot replace them.
     */
    public final ComponentProvider mapFeatureEditorProvider;

    public final ComponentProvider questionViewModelProvider;

    public final ComponentProvider licenseLookupViewModelProvider;

    public final ComponentProvider customerDetailViewModelProvider;

    public final ComponentProvider harvestViewModelProvider;

    public final ComponentProvider appViewModelProvider;

    public final ComponentProvider configViewModelProvider;

    public final ComponentProvider groupCheckInViewModelProvider;

    public final ComponentProvider solteVanViewModelProvider;

    public final ComponentProvider confirmationViewModelProvider;

    public final ComponentProvider harvestFilterViewModelProvider;

    public final ComponentProvider harvestFilterViewModel2Provider;

    public final ComponentProvider harvestHistoryViewModelProvider;

    public final ComponentProvider homeViewModelProvider;

    public final ComponentProvider formViewModelProvider;

    public final ComponentProvider huntingRegulationsViewModelProvider;

    public final ComponentProvider stateViewModelProvider;

    public final ComponentProvider licenseListViewModelProvider;

    public final ComponentProvider statusViewModelProvider;

    public final ComponentProvider customerSelectionViewModelProvider;

    public final ComponentProvider licenseTableModelProvider;

    public final ComponentProvider customerViewModelProvider;

    public final ComponentProvider regulationsViewModelProvider;

    public final ComponentProvider attachmentListStateProvider;

    public final ComponentProvider selectionViewModelProvider;

    public final ComponentProvider filterViewModelProvider;

    /**
     * Holds index 26, which builds app.dravivio.viewmodel.OfflineMapViewModel; the map lists this
     * field under that class name.
     */
    public final ComponentProvider mapViewModelProvider;

    public final ComponentProvider wmaCheckInViewModelProvider;

    public final ComponentProvider webPageViewModelProvider;
    public final ComponentProvider tideViewModelProvider;

    /**
     * Creates all 30 providers up front. None of them builds a view model until its get() is
     * called.
     */
    public ProviderTable(AppComponent appComponent, SavedStateHandle savedStateHandle) {
        // Assigned before any provider is created. Each provider receives this before the
        // constructor ends and reads owner.component whenever get() runs, so setting this field
        // first means it is already set whenever they read it.
        component = appComponent;
        // Indices run from 0 through 29 with no gaps or repeats, matching the cases in
        // ComponentProvider.get(). A repeated index would make two fields build the same type. An
        // index above 29 would throw AssertionError on get().
        mapFeatureEditorProvider = new ComponentProvider(appComponent, this, 0);
        questionViewModelProvider = new ComponentProvider(appComponent, this, 1);
        licenseLookupViewModelProvider = new ComponentProvider(appComponent, this, 2);
        customerDetailViewModelProvider = new ComponentProvider(appComponent, this, 3);
        harvestViewModelProvider = new ComponentProvider(appComponent, this, 4);
        appViewModelProvider = new ComponentProvider(appComponent, this, 5);
        configViewModelProvider = new ComponentProvider(appComponent, this, 6);
        groupCheckInViewModelProvider = new ComponentProvider(appComponent, this, 7);
        solteVanViewModelProvider = new ComponentProvider(appComponent, this, 8);
        confirmationViewModelProvider = new ComponentProvider(appComponent, this, 9);
        harvestFilterViewModelProvider = new ComponentProvider(appComponent, this, 10);
        harvestFilterViewModel2Provider = new ComponentProvider(appComponent, this, 11);
        harvestHistoryViewModelProvider = new ComponentProvider(appComponent, this, 12);
        homeViewModelProvider = new ComponentProvider(appComponent, this, 13);
        formViewModelProvider = new ComponentProvider(appComponent, this, 14);
        huntingRegulationsViewModelProvider = new ComponentProvider(appComponent, this, 15);
        stateViewModelProvider = new ComponentProvider(appComponent, this, 16);
        licenseListViewModelProvider = new ComponentProvider(appComponent, this, 17);
        statusViewModelProvider = new ComponentProvider(appComponent, this, 18);
        customerSelectionViewModelProvider = new ComponentProvider(appComponent, this, 19);
        licenseTableModelProvider = new ComponentProvider(appComponent, this, 20);
        customerViewModelProvider = new ComponentProvider(appComponent, this, 21);
        regulationsViewModelProvider = new ComponentProvider(appComponent, this, 22);
        attachmentListStateProvider = new ComponentProvider(appComponent, this, 23);
        selectionViewModelProvider = new ComponentProvider(appComponent, this, 24);
        filterViewModelProvider = new ComponentProvider(appComponent, this, 25);
        mapViewModelProvider = new ComponentProvider(appComponent, this, 26);
        wmaCheckInViewModelProvider = new ComponentProvider(appComponent, this, 27);
        // Adding a provider means using index 30 here and adding case 30 in
        // ComponentProvider.get().
        webPageViewModelProvider = new ComponentProvider(appComponent, this, 28);
        tideViewModelProvider = new ComponentProvider(appComponent, this, 29);
    }

    /** The view models this component builds, by class (Hilt's view-model factory looks them up here). */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are class names as strings, one per provider, and the expected size of 30 matches
        // the thirty puts below. Guava's build() rejects a key entered twice with
        // IllegalArgumentException, so a duplicated name would fail each time this method runs.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(30);
        // The raw Provider cast lets a Provider<Object> sit in a map of Provider<ViewModel>. The
        // compiler does not check that get() returns a ViewModel, so each branch of
        // ComponentProvider.get() is the only thing deciding the type.
        builder.put("app.features.MapFeatureEditor", (Provider) mapFeatureEditorProvider);
        builder.put("app.form2.QuestionViewModel", (Provider) questionViewModelProvider);
        builder.put("app.license.LicenseLookupViewModel", (Provider) licenseLookupViewModelProvider);
        builder.put("app.license.CustomerDetailViewModel", (Provider) customerDetailViewModelProvider);
        builder.put("app.harvest5.HarvestViewModel", (Provider) harvestViewModelProvider);
        builder.put("app.viewmodels.AppViewModel", (Provider) appViewModelProvider);
        builder.put("app.dravivio.viewmodel.ConfigViewModel", (Provider) configViewModelProvider);
        builder.put("checkin.GroupCheckInViewModel", (Provider) groupCheckInViewModelProvider);
        builder.put("app.soltevan.SolteVanViewModel", (Provider) solteVanViewModelProvider);
        builder.put("app.form2.ConfirmationViewModel", (Provider) confirmationViewModelProvider);
        builder.put("app.harvest5.HarvestFilterViewModel", (Provider) harvestFilterViewModelProvider);
        builder.put("app.harvest5.HarvestFilterViewModel2", (Provider) harvestFilterViewModel2Provider);
        builder.put("app.harvest4.HarvestHistoryViewModel", (Provider) harvestHistoryViewModelProvider);
        builder.put("app.viewmodels.HomeViewModel", (Provider) homeViewModelProvider);
        builder.put("app.form2.FormViewModel", (Provider) formViewModelProvider);
        builder.put("app.viewmodels.HuntingRegulationsViewModel", (Provider) huntingRegulationsViewModelProvider);
        builder.put("app.sollevik.StateViewModel", (Provider) stateViewModelProvider);
        builder.put("app.license.LicenseListViewModel", (Provider) licenseListViewModelProvider);
        builder.put("app.license.StatusViewModel", (Provider) statusViewModelProvider);
        builder.put("app.license.CustomerSelectionViewModel", (Provider) customerSelectionViewModelProvider);
        builder.put("app.license.LicenseTableModel", (Provider) licenseTableModelProvider);
        builder.put("app.customer.CustomerViewModel", (Provider) customerViewModelProvider);
        builder.put("app.viewmodels.RegulationsViewModel", (Provider) regulationsViewModelProvider);
        builder.put("app.features.AttachmentListState", (Provider) attachmentListStateProvider);
        builder.put("app.viewmodels.SelectionViewModel", (Provider) selectionViewModelProvider);
        builder.put("app.viewmodels.FilterViewModel", (Provider) filterViewModelProvider);
        // Paired with mapViewModelProvider (index 26), which is the branch that constructs
        // OfflineMapViewModel.
        builder.put("app.dravivio.viewmodel.OfflineMapViewModel", (Provider) mapViewModelProvider);
        builder.put("checkin.WmaCheckInViewModel", (Provider) wmaCheckInViewModelProvider);
        builder.put("app.webview.WebPageViewModel", (Provider) webPageViewModelProvider);
        // The last entry. A new provider needs its own put here as well as a constructor line and
        // a case in ComponentProvider.get(); without the put, it is absent from the map.
        builder.put("tides.TideViewModel", (Provider) tideViewModelProvider);
        // LazyClassKeyMap turns the name-keyed map into the Class-keyed map the signature
        // promises, so a request by Class finds the entry whose string matches that class's name.
        // A new map is built on every call.
        return LazyClassKeyMap.of(builder.build());
    }

    /** No view model here takes assisted arguments. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap() is immutable, so callers cannot add entries to it.
        return Collections.emptyMap();
    }
}
