/*
 * Handles a click in one of two ways, fixed by which constructor built the listener. The
 * (activity, userId) constructor sets kind 0. A click then opens a CustomerFragment described by a
 * type-2 Page, passing the user id under "cid" when there is one. The (userId, activity)
 * constructor sets kind 1. A click then calls the activity's openSolteVanPage, falling back to the
 * data manager's default user id when userId is null.
 */
package app.di.provider;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import app.customer.CustomerFragment;
import app.database.DatabaseHelpers;
import com.talderix.dravivio.MainActivity;
import com.talderix.dravivio.MainApplication;
import com.talderix.dravivio.models.Page;
import com.talderix.dravivio.services.DataManager;

public final class OfficerViewClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Integer userId;
    // 0 opens the officer view page, any other value the hard card page
    public final int kind;

    public OfficerViewClickListener(MainActivity activity, Integer userId) {
        this.kind = 0;
        this.activity = activity;
        this.userId = userId;
    }

    /**
     * Takes the same arguments in swapped order; only that order sets kind to 1.
     */
    public OfficerViewClickListener(Integer userId, MainActivity activity) {
        this.kind = 1;
        this.userId = userId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        Integer userId = this.userId;
        switch(kind) {
            case 0:
                {
                    MainApplication application = MainApplication.getInstance();
                    // The && short-circuits, so no DataManager is built while the database helpers
                    // are uninitialized, and the log line is skipped.
                    if (DatabaseHelpers.isInitialized() && new DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                        Log.i("MainActivity", "OpenOfficerViewPage Called");
                    }
                    Page page = new Page();
                    page.setPageClass("DraviVioOfficerViewView");
                    page.setType(2);
                    Fragment startPageFragment = new CustomerFragment();
                    Bundle bundle = new Bundle();
                    if (userId != null) {
                        bundle.putInt("cid", userId);
                    }
                    startPageFragment.setArguments(bundle);
                    activity.changeFragment(startPageFragment, page, true);
                    return;
                }
            default:
                {
                    // For example, a null userId with a default of 42 opens the page for 42, while
                    // a userId of 7 opens it for 7.
                    activity.openSolteVanPage(true, userId != null ? userId.intValue() : activity.getDataManager().getDefaultSolteVanUserID(), 0);
                    return;
                }
        }
    }

}
