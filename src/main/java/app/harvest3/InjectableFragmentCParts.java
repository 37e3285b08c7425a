/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of InjectableFragmentC.java that the buildable InjectableFragmentC.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- InjectableFragmentC.java:9
import app.di.provider.FragmentComponentImpl;
// --- InjectableFragmentC.java:12
// Component-aware base that injects the dependencies of ReportPageFragment.
// --- InjectableFragmentC.java:19
    public V7.h_2 componentContext;
// --- InjectableFragmentC.java:51
        return baseInflater.cloneInContext(new V7.h_2(baseInflater, this));
// --- InjectableFragmentC.java:60
            ReportPageFragmentInjector injector = (ReportPageFragmentInjector) generatedComponent();
            // The variable is typed as PageFragment, so every field assigned below must be
            // declared on PageFragment.
            PageFragment fragment = (ReportPageFragment) this;
            ApplicationComponent component = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.syncManager = component.syncManagerProvider.get();
            fragment.dataManager = component.dataManagerProvider.get();
            fragment.colorConfigService = component.colorConfigServiceProvider.get();
            fragment.licenseService = component.licenseServiceProvider.get();
            fragment.gameCheckService = component.gameCheckServiceProvider.get();
            fragment.keyDateRepository = component.keyDateRepositoryProvider.get();
// --- InjectableFragmentC.java:73
            fragment.cryptoService = component.cryptoServiceProvider.get();
            fragment.biometricPromptHelper = component.biometricPromptHelperProvider.get();
            fragment.appUtilities = component.appUtilitiesProvider.get();
// --- InjectableFragmentC.java:77
            fragment.brazeService = component.brazeServiceProvider.get();
            fragment.tealiumHelper = component.tealiumHelperProvider.get();
            fragment.wmaSyncService = component.wmaSyncServiceProvider.get();
// --- InjectableFragmentC.java:86
            this.componentContext = new V7.h_2(context, this);
// --- InjectableFragmentC.java:88
            this.contextAvailable = va.a.r(super.getContext());
// --- InjectableFragmentC.java:95
        V7.h_2 wrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when V7.f_2.b of the wrapper is this same
// --- InjectableFragmentC.java:98
        reflect.I_2.j(wrapper == null || V7.f_2.b(wrapper) == activity,
*/
