/*
 * Creates a view model for ViewModelProvider and injects its services from the application
 * component reached through the owner. Both branches follow the same steps: cast owner to its
 * holder type, read the component, construct the model with flag, assign nine service fields from
 * the component, and return it. The owner type is tied to kind: kind 0 needs a ServiceHolderK and
 * every other value a ServiceHolderL, or the cast throws ClassCastException.
 */
package app.telvonex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.provider.ApplicationComponent;
import app.di.provider.AppComponent;
import app.di.provider.ServiceHolderK;
import app.di.provider.ServiceHolderL;
import app.sollevik.SolleVikViewModel;
import app.viewmodels.AppViewModel;

import com.talderix.dravivio.services.ColorConfigService;
import com.talderix.dravivio.services.CryptoService;
import com.talderix.dravivio.services.DataManager;
import com.talderix.dravivio.services.GameCheckService;
import com.talderix.dravivio.services.KeyDateRepository;
import com.talderix.dravivio.services.LicenseService;
import com.talderix.dravivio.services.RetrofitApiClient;
import com.talderix.dravivio.utilities.AppUtilities;

/**
 * Builds one of two view models: kind 0 gives TelvoNexViewModel, any other value gives
 * SolleVikViewModel. The requested class is ignored, so the caller must pair the factory kind with
 * the class it asks for.
 */
public final class TelvoNexViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    /**
     * Holder whose owner's component supplies the services; its required class depends on kind.
     */
    public final Object owner;
    /**
     * Handed to the constructor in both branches; what it means for SolleVikViewModel rests with
     * that class.
     */
    public final boolean flag;

    public TelvoNexViewModelFactory(Object obj, boolean z, int i) {
        this.kind = i;
        this.owner = obj;
        this.flag = z;
    }

    /**
     * Both branches assign the same nine fields in the same order, so a service added to one
     * branch must be added to the other.
     */
    @Override // androidx.lifecycle.i0_2
    public final ViewModel create(Class cls) {
        switch (this.kind) {
            case 0:
                {
                    // Goes through owner.owner.component and casts it to ApplicationComponent; a
                    // component of another type fails here, before any model is built.
                    ApplicationComponent appComponent = (ApplicationComponent) ((ServiceHolderK) this.owner).owner.component;
                    // flag becomes the constructor argument, which for TelvoNexViewModel is
                    // exemptHunter.
                    AppViewModel appViewModel = new TelvoNexViewModel(this.flag);
                    ApplicationComponent applicationComponent = appComponent;
                    // Each get() asks a provider from the component; whether it gives a shared or
                    // a new instance is set by the component's bindings, not here.
                    appViewModel.dataManager = (DataManager) applicationComponent.dataManagerProvider.get();
                    appViewModel.licenseService = (LicenseService) applicationComponent.licenseServiceProvider.get();
                    appViewModel.colorConfigService = (ColorConfigService) applicationComponent.colorConfigServiceProvider.get();
                    appViewModel.cryptoService = (CryptoService) applicationComponent.cryptoServiceProvider.get();
                    appViewModel.appUtilities = (AppUtilities) applicationComponent.utilitiesProvider.get();
                    appViewModel.gameCheckService = (GameCheckService) applicationComponent.gameCheckServiceProvider.get();
                    appViewModel.retrofitApiClient = (RetrofitApiClient) applicationComponent.apiClientProvider.get();
                    // The repository alone comes from a component method rather than a provider
                    // field.
                    appViewModel.repository = applicationComponent.realmRepository();
                    appViewModel.keyDateRepository = (KeyDateRepository) applicationComponent.keyDateRepositoryProvider.get();
                    // The model is returned only after injection, so if gameFormsFlow is first
                    // read after create returns, its lazy builder finds dataManager set when it
                    // calls getDataManager.
                    return appViewModel;
                }
            default:
                {
                    // Same steps as kind 0, except that owner must be a ServiceHolderL.
                    ApplicationComponent appComponent = (ApplicationComponent) ((ServiceHolderL) this.owner).owner.component;
                    // SolleVikViewModel is held in an AppViewModel variable, so it must extend
                    // AppViewModel for the field assignments below to compile.
                    AppViewModel appViewModel = new SolleVikViewModel(this.flag);
                    ApplicationComponent applicationComponent = appComponent;
                    appViewModel.dataManager = (DataManager) applicationComponent.dataManagerProvider.get();
                    appViewModel.licenseService = (LicenseService) applicationComponent.licenseServiceProvider.get();
                    appViewModel.colorConfigService = (ColorConfigService) applicationComponent.colorConfigServiceProvider.get();
                    appViewModel.cryptoService = (CryptoService) applicationComponent.cryptoServiceProvider.get();
                    appViewModel.appUtilities = (AppUtilities) applicationComponent.utilitiesProvider.get();
                    appViewModel.gameCheckService = (GameCheckService) applicationComponent.gameCheckServiceProvider.get();
                    appViewModel.retrofitApiClient = (RetrofitApiClient) applicationComponent.apiClientProvider.get();
                    appViewModel.repository = applicationComponent.realmRepository();
                    appViewModel.keyDateRepository = (KeyDateRepository) applicationComponent.keyDateRepositoryProvider.get();
                    return appViewModel;
                }
        }
    }
}
