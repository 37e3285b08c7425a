/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of DialogButtonListener.java that the buildable DialogButtonListener.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- DialogButtonListener.java:5
import androidx.activity.m_2;
import androidx.activity.z_2;
import androidx.fragment.app.I_2;
// --- DialogButtonListener.java:9
import app.coroutines2.CoroutineLauncher;
// --- DialogButtonListener.java:11
import com.talderix.dravivio.MainActivity;
// --- DialogButtonListener.java:28
    public final WmaFragment dialog;
// --- DialogButtonListener.java:38
    public DialogButtonListener(WmaFragment dialog, int index)
// --- DialogButtonListener.java:63
                m_2 activity = this.dialog.getActivity();
// --- DialogButtonListener.java:67
                    z_2 dispatcher = activity.getOnBackPressedDispatcher();
// --- DialogButtonListener.java:70
                        dispatcher.c();
// --- DialogButtonListener.java:100
                CoroutineLauncher.launch(new WmaFragmentCoroutine(
                        this.dialog, null, 1));
                WmaFragment.removePendingSubmission(this.dialog);
                I_2 fragmentActivity = this.dialog.getActivity();
// --- DialogButtonListener.java:118
                WmaFragment.removePendingSubmission(this.dialog);
                I_2 fragmentActivity = this.dialog.getActivity();
*/
