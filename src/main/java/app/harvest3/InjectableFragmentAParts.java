/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of InjectableFragmentA.java that the buildable InjectableFragmentA.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- InjectableFragmentA.java:9
import app.di.provider.FragmentComponentImpl;
// --- InjectableFragmentA.java:19
    public V7.h_2 componentContext;
// --- InjectableFragmentA.java:51
        return baseInflater.cloneInContext(new V7.h_2(baseInflater, this));
// --- InjectableFragmentA.java:62
            GameCheckFragmentInjector injector = (GameCheckFragmentInjector) generatedComponent();
// --- InjectableFragmentA.java:64
            ApplicationComponent component = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.syncManager = component.syncManagerProvider.get();
            fragment.dataManager = component.dataManagerProvider.get();
            fragment.colorConfigService = component.colorConfigServiceProvider.get();
            fragment.licenseService = component.licenseServiceProvider.get();
            fragment.gameCheckService = component.gameCheckServiceProvider.get();
            fragment.keyDateRepository = component.keyDateRepositoryProvider.get();
// --- InjectableFragmentA.java:73
            fragment.cryptoService = component.cryptoServiceProvider.get();
            fragment.biometricPromptHelper = component.biometricPromptHelperProvider.get();
            fragment.appUtilities = component.appUtilitiesProvider.get();
// --- InjectableFragmentA.java:77
            fragment.brazeService = component.brazeServiceProvider.get();
            fragment.tealiumHelper = component.tealiumHelperProvider.get();
            fragment.wmaSyncService = component.wmaSyncServiceProvider.get();
            fragment.harvestReportDialogs = component.harvestReportDialogsProvider.get();
// --- InjectableFragmentA.java:87
            this.componentContext = new V7.h_2(context, this);
// --- InjectableFragmentA.java:89
            this.contextAvailable = va.a.r(super.getContext());
// --- InjectableFragmentA.java:96
        V7.h_2 wrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when V7.f_2.b of the wrapper is this same
// --- InjectableFragmentA.java:99
        reflect.I_2.j(wrapper == null || V7.f_2.b(wrapper) == activity,
*/
