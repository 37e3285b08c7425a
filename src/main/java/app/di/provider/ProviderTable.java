package app.di.provider;

/**
 * Holds one view model provider per index of {@link ComponentProvider}.
 */
public final class ProviderTable implements U7.e_2, X7.a {

    /**
     * Every ComponentProvider reads this back as owner.component when it injects the shared
     * services.
     */
    public final AppComponent component;

    /**
     * Each provider field is bound to one fixed index in the constructor. The field name reflects
     * the type that index builds in ComponentProvider.get(), and the two must be kept in step.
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

    public final ComponentProvider mapViewModelProvider;

    public final ComponentProvider wmaCheckInViewModelProvider;

    public final ComponentProvider webPageViewModelProvider;

    /**
     * Creates all 29 providers up front. None of them builds a view model until its get() is
     * called.
     */
    public ProviderTable(AppComponent appComponent, DelegateInitializer initializer) {
        // Assigned before this table is handed to any provider, so owner.component is already set
        // while the table is still being constructed.
        component = appComponent;
        // Indices run from 0 through 28 with no gaps or repeats, matching the cases in
        // ComponentProvider.get(). A repeated index would make two fields build the same type. An
        // index above 28 would throw AssertionError on get().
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
        // Adding a provider means using index 29 here and adding case 29 in
        // ComponentProvider.get().
        webPageViewModelProvider = new ComponentProvider(appComponent, this, 28);
    }
}
