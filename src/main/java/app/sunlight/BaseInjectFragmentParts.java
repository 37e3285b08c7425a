/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of BaseInjectFragment.java that the buildable BaseInjectFragment.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- BaseInjectFragment.java:11
import app.component.ComponentContextWrapper;
import app.component.ComponentManager;
// --- BaseInjectFragment.java:14
import app.context.ContextChecks;
// --- BaseInjectFragment.java:23
import app.tealium.TealiumConfig;
// --- BaseInjectFragment.java:37
import reflect.CameraUpdates;
// --- BaseInjectFragment.java:45
    public ComponentContextWrapper componentContext2;
// --- BaseInjectFragment.java:73
        return baseLayoutInflater.cloneInContext(new ComponentContextWrapper(baseLayoutInflater, this));
// --- BaseInjectFragment.java:86
            fragment.syncManager = (SyncManager) appComponent.syncManagerProvider.get();
// --- BaseInjectFragment.java:90
            target.apiClient = (RetrofitApiClient) appComponent2.apiClientProvider.get();
// --- BaseInjectFragment.java:92
            target.cryptoService = (CryptoService) appComponent2.cryptoServiceProvider.get();
            target.biometricPromptHelper = (BiometricPromptHelper) appComponent2.biometricPromptHelperProvider.get();
// --- BaseInjectFragment.java:96
            target.gameCheckService = (GameCheckService) appComponent2.gameCheckServiceProvider.get();
            target.wmaSyncService = (WmaSyncService) appComponent2.wmaSyncServiceProvider.get();
// --- BaseInjectFragment.java:101
            target.repository = appComponent2.createRepository();
            target.tealiumHelper = (TealiumHelper) appComponent2.tealiumHelperProvider.get();
            target.brazeService = (BrazeService) appComponent2.brazeServiceProvider.get();
// --- BaseInjectFragment.java:105
            target.pageHelper = (ServiceHolderE) applicationComponent.pageHelperProvider.get();
            target.geocoder = (Geocoder) appComponent2.geocoderProvider.get();
            target.offlineCities = (TealiumConfig) appComponent2.tealiumConfigProvider.get();
// --- BaseInjectFragment.java:115
            componentContext2 = new ComponentContextWrapper((super.getContext()), this);
            hasBaseContext2 = ContextChecks.isLargeFontScale(super.getContext());
// --- BaseInjectFragment.java:126
        CameraUpdates.require(
                componentContext2 == null || ComponentManager.unwrap(componentContext2) == activity,
*/
