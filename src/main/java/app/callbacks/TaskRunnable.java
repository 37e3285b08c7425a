/*
 * A Runnable whose behaviour is fixed by a case id. Id 0 calls a static method on the in-app
 * message view wrapper, and every other id only reads a static field.
 */
package app.callbacks;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class TaskRunnable implements Runnable {
    public final int caseId;

    public TaskRunnable(int i) {
        this.caseId = i;
    }

    @Override
    public final void run() {
        // Negative ids also take the default branch.
        switch (this.caseId) {
            case 0:
                DefaultInAppMessageViewWrapper.q();
                return;
            default:
                int i = AlarmManagerSchedulerBroadcastReceiver.a_3;
                return;
        }
    }
}
