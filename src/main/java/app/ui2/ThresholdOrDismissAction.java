/*
 * Function0 with two behaviours chosen by I$0. With 0 it returns the logo on-screen threshold
 * ratio as a float fraction; any other value posts a task to the home fragment's recycler view and
 * returns Unit.
 */
package app.ui2;

import android.view.View;

import app.tasks2.TaskRunnable;
import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.GeneralSetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThresholdOrDismissAction implements Function0 {
    public final int I$0;
    public final HomeFragment fragment;

    public ThresholdOrDismissAction(HomeFragment fragment, int i) {
        this.I$0 = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.I$0) {
            case 0: {
                Config config = this.fragment.getConfig();
                GeneralSetting generalSettings;
                int thresholdLogoOnScreenRatio;
                // A missing config or missing general settings falls back to 20.
                if (config != null && (generalSettings = config.getGeneralSettings()) != null) {
                    thresholdLogoOnScreenRatio = generalSettings.getThresholdLogoOnScreenRatio();
                } else {
                    thresholdLogoOnScreenRatio = 20;
                }
                // Clamped to at least 20, then divided as a float: a setting of 35 gives 0.35, and
                // a setting of 10 gives 0.2.
                return (float) Math.max(thresholdLogoOnScreenRatio, 20) / 100;
            }
            default: {
                HomeFragment homeFragment = this.fragment;

                View view = homeFragment.getRecyclerView();
                // Skips the post when the view is absent, but still returns Unit.
                if (view != null) {
                    view.post(new TaskRunnable(19, homeFragment));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
