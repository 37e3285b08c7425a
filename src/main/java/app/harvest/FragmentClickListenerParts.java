/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of FragmentClickListener.java that the buildable FragmentClickListener.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- FragmentClickListener.java:6
import androidx.fragment.app.I_2;
// --- FragmentClickListener.java:9
import com.google.android.gms.internal.measurement.Q1_2;
// --- FragmentClickListener.java:13
 * Type 0 runs fragment.s() and, unless the dialog came from a marker click, first clears the
// --- FragmentClickListener.java:15
 * the chosen pin, then runs fragment.s().
// --- FragmentClickListener.java:60
                // untouched and only fragment.s() runs.
// --- FragmentClickListener.java:63
                    I_2 hostActivity = fragment.getActivity();
// --- FragmentClickListener.java:74
                        Q1_2 pendingTask = activity.pendingTask;
// --- FragmentClickListener.java:78
                            pendingTask.v0();
// --- FragmentClickListener.java:86
                fragment.s();
// --- FragmentClickListener.java:92
                I_2 hostActivity = fragment.getActivity();
// --- FragmentClickListener.java:110
                    activity.getOnBackPressedDispatcher().c();
// --- FragmentClickListener.java:116
                fragment.s();
*/
