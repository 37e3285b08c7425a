/*
 * Handles a dialog button press in one of two ways fixed at construction. Mode 0 resets the
 * test-tools fragment to the first environment in the config's general settings, unless the data
 * manager already reports the default environment. Any other mode re-applies the environment the
 * fragment currently holds.
 */
package app.ui2;

import android.content.DialogInterface;

import com.talderix.dravivio.models.AppEnvironment;
import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.GeneralSetting;

import io.realm.kotlin.types.RealmList;

import kotlin.collections.CollectionsKt;

public final class EnvironmentClickListener implements DialogInterface.OnClickListener {

    public final TestToolsFragment fragment;
    /**
     * Zero selects the reset-to-first-environment branch, and every other value falls to the
     * default branch.
     */
    public final int mode;

    public EnvironmentClickListener(TestToolsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                if (!fragment.getDataManager().isDefaultEnvironment()) {
                    final Config config = fragment.getConfig();
                    if (config != null) {
                        GeneralSetting generalSettings = config.getGeneralSettings();
                        if (generalSettings != null) {
                            RealmList<AppEnvironment> environments = generalSettings.getEnvironments();
                            if (environments != null) {
                                // A null at any step, or an empty list, ends the press with no
                                // change. With environments [A, B], A is switched to and the
                                // spinner is rebuilt.
                                AppEnvironment environment = CollectionsKt.firstOrNull(environments);
                                if (environment != null) {
                                    final TestToolsFragment fragment = this.fragment;
                                    fragment.switchEnvironment(environment);
                                    fragment.setupEnvironmentSpinner();
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Unlike mode 0, this branch does not refresh the environment spinner.
                final AppEnvironment environment = fragment.getEnvironment();
                if (environment != null) {
                    fragment.switchEnvironment(environment);
                }
                break;
        }
    }

}
