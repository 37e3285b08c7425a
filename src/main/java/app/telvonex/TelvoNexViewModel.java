package app.telvonex;

import androidx.lifecycle.MutableLiveData;

import app.adapters.MultiTypeAdapter;
import app.dravivio.viewmodel.ProviderFunction;
import app.viewmodels.AppViewModel;
import com.talderix.dravivio.models.GetFormConfigurationResponse;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

import app.util.ServiceLookup;

public final class TelvoNexViewModel extends AppViewModel {
    public final Lazy<List<GetFormConfigurationResponse>> gameFormsFlow;
    public final MultiTypeAdapter eventHandler;
    public final MutableLiveData gameFormsState;
    public final Lazy reportFlow;

    /**
     * The action to run once the user chooses to go on although the primary user may not report
     * the chosen form (the reporting page asks first, in its no-access dialog).
     */
    public final MutableLiveData<Function0<Unit>> state = new MutableLiveData<>();

    /**
     * exemptHunter is handed to the form list function as its flag, and it decides which exempt
     * hunter filter removes forms.
     */
    public TelvoNexViewModel(boolean exemptHunter) {
        // The form list is built by kind 0 of GameCheckFormsFunction, with this view model as its
        // target.
        this.gameFormsFlow = LazyKt.lazy(new GameCheckFormsFunction(this, exemptHunter, 0));
        this.eventHandler = new MultiTypeAdapter(3, this);
        this.gameFormsState = ServiceLookup.liveDataOf(null);
        this.reportFlow = LazyKt.lazy(new ProviderFunction(11, this));
    }
}
