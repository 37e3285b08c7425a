package app.harvest;

import android.content.DialogInterface;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.talderix.dravivio.MainActivity;

/**
 * Click listener for Android dialog buttons.
 *
 */
public final class DialogButtonListener
        implements DialogInterface.OnClickListener
{
    /**
     * Index indicating the type of this listener.
     */
    public final int type;

    /**
     * Fragment to which this listener is registered.
     */
    public final HarvestReportFragment dialog;

    /**
     * Creates a {@code DialogButtonListener}.
     *
     * @param   dialog
     *          fragment to which this listener is registered
     * @param   index
     *          index indicating the type of this listener
     */
    public DialogButtonListener(HarvestReportFragment dialog, int index)
    {
        type = index;
        this.dialog = dialog;
    }

    /**
     * Performs the desired actions from a dialog button being clicked.
     *
     * @param   dialog
     *          dialog showing the button
     * @param   which
     *          user interface element that the click
     *          originated from
     */
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // 0 navigates back, 1 clears the feral swine popup flag, and 2 and 3 submit the report. 4
        // launches a coroutine, removes the pending submission and goes back. Any other type does
        // the same without the coroutine.
        switch (type)
        {
            case 0:
            {
                FragmentActivity activity = this.dialog.getActivity();
                // A null activity makes this click do nothing.
                if (activity != null)
                {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null)
                    {
                        dispatcher.onBackPressed();
                    }
                }

                break;
            }

            case 1:
            {
                // Only the flag changes; no navigation or submission happens.
                this.dialog.showFeralSwinePopup = false;
                break;
            }

            case 2:
            {
                this.dialog.submitHarvestReport();
                break;
            }

            case 3:
            {
                this.dialog.submitHarvestReport();
                break;
            }

            case 4:
            {
                // The coroutine is launched before the pending submission is removed. Otherwise
                // this case matches the default.
                this.dialog.discardResumedSubmission();
                HarvestReportFragment.removePendingSubmission(this.dialog);
                FragmentActivity fragmentActivity = this.dialog.getActivity();
                MainActivity mainActivity = fragmentActivity instanceof
                        MainActivity ?
                            (MainActivity) fragmentActivity : null;
                // Back handling only happens when the host is a MainActivity. Other hosts keep the
                // fragment shown.
                if (mainActivity != null)
                {
                    mainActivity.handleBackPressed();
                }
                break;
            }

            default:
            {
                HarvestReportFragment.removePendingSubmission(this.dialog);
                FragmentActivity fragmentActivity = this.dialog.getActivity();
                MainActivity mainActivity = fragmentActivity instanceof
                        MainActivity ?
                            (MainActivity) fragmentActivity : null;
                if (mainActivity != null)
                {
                    mainActivity.handleBackPressed();
                }
                break;
            }
        }
    }
}
