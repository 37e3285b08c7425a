/*
 * Click listener for HunterReportingFragment that writes a SubmissionStatus into its view model's
 * statusLiveData, with the constant picked by the action code fixed at construction.
 */
package app.harvest3;

import android.view.View;

public final class AvailabilityClickListener implements View.OnClickListener {

    public final int action;

    public final HunterReportingFragment fragment;

    public AvailabilityClickListener(HunterReportingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only code 0 selects Available; every other code, for example 1 or 5, selects Submitted.
        switch (this.action) {
            case 0:
                this.fragment.getViewModel().statusLiveData.setValue(SubmissionStatus.Available);
                return;
            default:
                this.fragment.getViewModel().statusLiveData.setValue(SubmissionStatus.Submitted);
                return;
        }
    }
}
