/*
 * Click listener that dismisses the update fragment. When I$0 is 0 it first logs a
 * user_dismiss_update analytics event; any other value dismisses without logging.
 */
package app.ui2;

import android.view.View;

import com.talderix.dravivio.utilities.ClassNameHolder;
import com.talderix.dravivio.utilities.CommonUtils;

public final class UpdateDismissClickListener implements View.OnClickListener {
    public final int I$0;
    public final UpdateFragment fragment;

    public UpdateDismissClickListener(UpdateFragment v, int i) {
        this.I$0 = i;
        this.fragment = v;
    }

    @Override
    public final void onClick(View v) {
        switch (I$0) {
            case 0:
                String str = ClassNameHolder.className;
                // The event is logged before dismiss, so it is recorded even when dismissing
                // closes the fragment.
                CommonUtils.logAnalyticsEvent("user_dismiss_update");
                this.fragment.dismiss();
                break;
            default:
                this.fragment.dismiss();
                break;
        }
    }
}
