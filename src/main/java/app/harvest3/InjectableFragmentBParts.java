/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of InjectableFragmentB.java that the buildable InjectableFragmentB.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- InjectableFragmentB.java:9
import app.di.provider.FragmentComponentImpl;
// --- InjectableFragmentB.java:12
// Component-aware base that injects the dependencies of HarvestPageFragment.
// --- InjectableFragmentB.java:19
    public V7.h_2 componentContext;
// --- InjectableFragmentB.java:51
        return baseInflater.cloneInContext(new V7.h_2(baseInflater, this));
// --- InjectableFragmentB.java:60
            // These casts hold only if the generated component is a HarvestPageFragmentInjector
            // and this object is a HarvestPageFragment; if not, a ClassCastException is thrown.
            HarvestPageFragmentInjector injector = (HarvestPageFragmentInjector) generatedComponent();
            HarvestPageFragment fragment = (HarvestPageFragment) this;
            ApplicationComponent component = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.syncManager = component.syncManagerProvider.get();
            fragment.dataManager = component.dataManagerProvider.get();
            fragment.colorConfigService = component.colorConfigServiceProvider.get();
            fragment.licenseService = component.licenseServiceProvider.get();
            fragment.gameCheckService = component.gameCheckServiceProvider.get();
            fragment.keyDateRepository = component.keyDateRepositoryProvider.get();
// --- InjectableFragmentB.java:73
            fragment.cryptoService = component.cryptoServiceProvider.get();
            fragment.biometricPromptHelper = component.biometricPromptHelperProvider.get();
            fragment.appUtilities = component.appUtilitiesProvider.get();
// --- InjectableFragmentB.java:77
            fragment.brazeService = component.brazeServiceProvider.get();
            fragment.tealiumHelper = component.tealiumHelperProvider.get();
            fragment.wmaSyncService = component.wmaSyncServiceProvider.get();
            fragment.harvestReportDialogs = component.harvestReportDialogsProvider.get();
// --- InjectableFragmentB.java:87
            this.componentContext = new V7.h_2(context, this);
// --- InjectableFragmentB.java:89
            this.contextAvailable = va.a.r(super.getContext());
// --- InjectableFragmentB.java:96
        V7.h_2 wrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when V7.f_2.b of the wrapper is this same
// --- InjectableFragmentB.java:99
        reflect.I_2.j(wrapper == null || V7.f_2.b(wrapper) == activity,
*/
