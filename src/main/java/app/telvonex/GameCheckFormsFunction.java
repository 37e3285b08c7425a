/*
 * Builds the list of game-check forms for a TelvoNexViewModel, which uses kind 0 as the body of
 * its lazy form list. It copies the data manager's forms, keeps those whose form id is in the
 * config's sync set, removes entries through a chain of removeIf filters on one working ArrayList,
 * and sorts what is left. The config is read again at each step: a null config empties the first
 * pass, while in the later steps a null config or settings object only skips that filter.
 */
package app.telvonex;

import app.forms.SelectorFunction;

import app.form2.QuestionFilter;

import app.harvest.FunctionPredicate;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.ExemptHunterReport;
import com.talderix.dravivio.models.FormInformation;
import com.talderix.dravivio.models.FormType;
import com.talderix.dravivio.models.GetFormConfigurationResponse;
import com.talderix.dravivio.models.DraviVioGameCheckSettings;
import com.braze.push.BrazeNotificationUtils;

import kotlin.collections.CollectionsKt;

import io.realm.kotlin.types.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class GameCheckFormsFunction implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * Read only by kind 0, where it chooses between the two exempt-hunter filters.
     */
    public final boolean flag;

    public GameCheckFormsFunction(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DraviVioGameCheckSettings draviVioGameCheckSettings;
        RealmList<Integer> exemptHunterFormList;
        // Kind 0 needs target to be a TelvoNexViewModel and kind 1 needs a String, or the cast
        // throws ClassCastException. Every value other than 0 and 1 reaches the default branch.
        switch (this.kind) {
            case 0:
                TelvoNexViewModel telvoNexViewModel = (TelvoNexViewModel) this.target;
                // Snapshots the data manager's forms into a new ArrayList, so the loop below
                // iterates its own copy.
                ArrayList arrayList = new ArrayList((Collection) telvoNexViewModel.getDataManager().getGameCheckForms());
                ArrayList arrayList2 = new ArrayList();
                // Keep only the forms whose id is among the ids to sync
                for (Object obj : arrayList) {
                    GetFormConfigurationResponse getFormConfigurationResponse = (GetFormConfigurationResponse) obj;
                    // Config and the sync-id set are fetched again for every form; when either is
                    // null that form is dropped, so a missing config makes the result empty.
                    Config config = telvoNexViewModel.getConfig();
                    if (config != null) {
                        Integer num = null;
                        Set<Integer> allFormIdsToSync = config.getAllFormIdsToSync(telvoNexViewModel.getDataManager(), false);
                        if (allFormIdsToSync != null) {
                            FormInformation formInformation = getFormConfigurationResponse.getFormInformation();
                            FormType formType;
                            // A form without FormInformation or FormType leaves num null, and it
                            // survives only if the sync set reports null as a member.
                            if (!(formInformation == null || (formType = formInformation.getFormType()) == null)) {
                                num = formType.getFormID();
                            }
                            if (allFormIdsToSync.contains(num)) {
                                arrayList2.add(obj);
                            }
                        }
                    }
                }
                // This second copy is the working list that every removeIf and the final sort
                // change in place, and it is the value returned.
                ArrayList arrayList3 = new ArrayList(arrayList2);
                Config config2 = telvoNexViewModel.getConfig();
                // Removes forms matched by a TelvoNexMatcher built from the settings' feral swine
                // transport form id; skipped when config or its game-check settings is null.
                if (!(config2 == null || (draviVioGameCheckSettings = config2.getDraviVioGameCheckSettings()) == null)) {
                    arrayList3.removeIf(new FunctionPredicate(5, new TelvoNexMatcher(draviVioGameCheckSettings.getFeralSwineTransportFormID(), 0)));
                }
                Config config3 = telvoNexViewModel.getConfig();
                if (!(config3 == null || (draviVioGameCheckSettings = config3.getDraviVioGameCheckSettings()) == null)) {
                    ExemptHunterReport exemptHunterReport = draviVioGameCheckSettings.getExemptHunterReport();
                    // Config, game-check settings, the exempt hunter report and its form list must
                    // all be non-null; otherwise no exempt-hunter filter runs.
                    if (!(exemptHunterReport == null || (exemptHunterFormList = exemptHunterReport.getExemptHunterFormList()) == null)) {
                        // flag is the exemptHunter value given to TelvoNexViewModel. Both branches
                        // filter against the same exempt form list but use different predicates,
                        // so they keep different forms.
                        if (this.flag) {
                            arrayList3.removeIf(new FunctionPredicate(6, new QuestionFilter(exemptHunterFormList, 1)));
                        } else {
                            arrayList3.removeIf(new FunctionPredicate(1, new QuestionFilter(exemptHunterFormList, 2)));
                        }
                    }
                }
                // These three filters run in every kind 0 call, after the config-dependent ones;
                // each removes in place, so a later filter sees only what the earlier ones kept.
                arrayList3.removeIf(new FunctionPredicate(2, new TelvoNexFilter(telvoNexViewModel, 0)));
                arrayList3.removeIf(new FunctionPredicate(3, new TelvoNexFilter(telvoNexViewModel, 1)));
                arrayList3.removeIf(new FunctionPredicate(4, new SelectorFunction(17)));
                Config config4 = telvoNexViewModel.getConfig();
                // Sorts with AvailableFormsOrder over the settings' available form ids, or over
                // null when config or settings is missing; sortWith on a list is stable, so forms
                // the order ranks equal keep their filtered order.
                CollectionsKt.sortWith(arrayList3, new AvailableFormsOrder(0, (config4 == null || (draviVioGameCheckSettings = config4.getDraviVioGameCheckSettings()) == null) ? null : draviVioGameCheckSettings.getAvailableFormIds()));
                return arrayList3;
            default:
                // Kinds 1 and 2 called Braze SDK internals the published library lacks; nothing builds them.
                return null;
        }
    }
}
