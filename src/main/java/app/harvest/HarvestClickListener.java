package app.harvest;

import android.util.Pair;
import android.view.View;

import app.form2.ConfirmationViewModel;

import com.talderix.dravivio.utilities.ClassNameHolder;
import com.talderix.dravivio.utilities.CommonUtils;

/**
 * Types 0 and 1 only call parent.n(false, false). Any other type first logs the confirmation event
 * and marks the signature as submitted.
 */
public final class HarvestClickListener implements View.OnClickListener
{
    /**
     * Type of this listener.
     */
    public final int type;

    /**
     * Harvest tag fragment on which this listener is working.
     */
    public final HarvestTagFragment parent;

    /**
     * Constructs a {@code HarvestClickListener}.
     *
     * @param   parent
     *          harvest tag fragment on which this listener
     *          is working.
     * @param   type
     *          type of this listener
     */
    public HarvestClickListener(HarvestTagFragment parent, int type)
    {
        this.type = type;
        this.parent = parent;
    }

    /**
     * Performs actions to take in response to a click event.
     *
     * @param   view
     *          the view that was clicked
     */
    @Override
    public final void onClick(View view)
    {
        switch (type)
        {
            case 0, 1:
            {
                parent.dismiss();
                break;
            }

            default:
            {
                String nameHolder = ClassNameHolder.className;
                Pair pair = new Pair("yes", "yes");
                CommonUtils.logAnalyticsEvent(
                        "harvest_confirmed", pair);

                // The cast assumes the view model value is a ConfirmationViewModel. The state is
                // set before parent.n runs.
                ConfirmationViewModel report =
                        (ConfirmationViewModel) parent.getViewModel();
                report.signatureSubmissionState.setValue(Boolean.TRUE);
                parent.dismiss();
                break;
            }
        }
    }
}
