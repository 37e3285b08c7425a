/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of FilterStateCallback.java that the buildable FilterStateCallback.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- FilterStateCallback.java:3
import K9.N_2;
// --- FilterStateCallback.java:8
import androidx.lifecycle.Z_2;
// --- FilterStateCallback.java:31
import kotlin.Unit;
// --- FilterStateCallback.java:36
import app.coroutines.SuspendTask;
// --- FilterStateCallback.java:39
import app.tasks.SuspendTaskContinuation;
// --- FilterStateCallback.java:71
                            androidx.lifecycle.s_2 scope = Z_2.g(dialog);
                            R9.f_2 dispatcher = N_2.a;
                            K9.D_2.t(scope, R9.e_2.b, null, new SuspendTaskContinuation(dialog, null, 5), 2);
// --- FilterStateCallback.java:80
                                    if (adapter != null) {
// --- FilterStateCallback.java:85
                            dialog.getFilterViewModel().filterItemsLiveData.k(dialog.getFilterViewModel().selectedFilters);
// --- FilterStateCallback.java:90
                                androidx.lifecycle.s_2 scope = Z_2.g(dialog);
                                R9.f_2 dispatcher = N_2.a;
                                K9.D_2.t(scope, R9.e_2.b, null, new SuspendTask(dialog, list, null, 17), 2);
// --- FilterStateCallback.java:96
                                androidx.lifecycle.G_2 tagFilterList = pageViewModel.tagFilterList;
// --- FilterStateCallback.java:98
                                    tagFilterList.k(list);
// --- FilterStateCallback.java:144
                    dialog.getFilterViewModel().filterValueLiveData.k(notchedFilter);
// --- FilterStateCallback.java:158
                            NotchedFilter wantedTab = e8.p_2.L(notchedTabFilters).contains(notchedFilter)
// --- FilterStateCallback.java:169
                    String buttonText = w0.a.r("Apply ", matchingTab != null ? matchingTab.getTitle() : null, " Tab");
// --- FilterStateCallback.java:188
                                // the e8.o_2.d0 check against the current filter value. Its sort
// --- FilterStateCallback.java:192
                                        && e8.o_2.d0(selectedFilter.getApplyFilterTypes(), filterViewModel.filterValueLiveData.d())) {
// --- FilterStateCallback.java:213
                            // e8.w_2.a_3 is used as the item list.
// --- FilterStateCallback.java:220
                                ArrayList values = new ArrayList<>(e8.q_2.R(enabledSorters, 10));
// --- FilterStateCallback.java:230
                                sorterValues = e8.o_2.R0(values);
// --- FilterStateCallback.java:232
                                sorterValues = e8.w_2.a_3;
*/
