/*
 * A no-argument callback bound to an activity, a harvest save request and a tab item; it starts a
 * MultiTaskCoroutine on the activity's lifecycle scope and returns Unit at once, without waiting
 * for the coroutine. kind 0 first tries to build a harvest report form for the request, while any
 * other kind hands the request itself to the coroutine.
 */
package app.di.provider;

import com.talderix.dravivio.MainActivity;
import com.talderix.dravivio.models.GetFormConfigurationResponse;
import com.talderix.dravivio.models.SaveHarvestRecordRequest;
import com.talderix.dravivio.models.TabItem;
import com.talderix.dravivio.services.DataManager;

import app.coroutines.MultiTaskCoroutine;
import app.harvest.HarvestReportFragment;
import forms.FormFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HarvestSaveAction implements Function0 {

    public final int kind;
    public final MainActivity activity;
    public final SaveHarvestRecordRequest request;
    public final TabItem item;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MainActivity activity = this.activity;
                    DataManager dataManager = activity.getDataManager();
                    SaveHarvestRecordRequest request = this.request;
                    // A null request looks up a null form id instead of failing here; what that
                    // lookup returns is up to the data manager.
                    GetFormConfigurationResponse formConfig = dataManager.getGameCheckFormsById(request != null
                            ? Integer.valueOf(request.getFormId()) : null);
                    // With no matching form configuration the fragment stays null, and the
                    // coroutine is still launched with it.
                    HarvestReportFragment fragment = formConfig != null
                            ? FormFactory.create(formConfig, null, false,
                            request != null ? request.getExemptHunterCredentials() : null, null, false, false,
                            request != null ? request.getId() : null, 118) : null;
                    // Launched in the lifecycle scope, so the coroutine is cancelled when the
                    // activity is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MultiTaskCoroutine(activity, item, fragment, null, 23));
                    return Unit.INSTANCE;
                }
            default:
                {
                    MainActivity activity = this.activity;
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MultiTaskCoroutine(this.request, activity, item, null, 22));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * request may be null; kind 0 then passes a null form id, null credentials and a null record
     * id along.
     */
    public HarvestSaveAction(MainActivity activity, SaveHarvestRecordRequest request, TabItem item, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.request = request;
        this.item = item;
    }

}
