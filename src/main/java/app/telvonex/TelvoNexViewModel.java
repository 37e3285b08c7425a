package app.telvonex;

import androidx.lifecycle.J_2;

import app.adapters.MultiTypeAdapter;
import app.dravivio.viewmodel.ProviderFunction;
import app.viewmodels.AppViewModel;

import lazy.LazyValue;

import lookup.ServiceLookup;

public final class TelvoNexViewModel extends AppViewModel {
    public final LazyValue gameFormsFlow;
    public final MultiTypeAdapter eventHandler;
    public final J_2 gameFormsState;
    public final LazyValue reportFlow;

    /**
     * exemptHunter is handed to the form list function as its flag, and it decides which exempt
     * hunter filter removes forms.
     */
    public TelvoNexViewModel(boolean exemptHunter) {
        // The form list is built by kind 0 of GameCheckFormsFunction, with this view model as its
        // target.
        this.gameFormsFlow = new LazyValue(new GameCheckFormsFunction(this, exemptHunter, 0));
        this.eventHandler = new MultiTypeAdapter(3, this);
        this.gameFormsState = ServiceLookup.resolve(null);
        this.reportFlow = new LazyValue(new ProviderFunction(11, this));
    }
}
