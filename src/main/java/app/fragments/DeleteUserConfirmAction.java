/*
 * Handles the yes or no answer to a delete-user confirmation in a
 * CustomerViewBottomSheetDialogFragment, exposed as a Function0 that returns a Boolean. Kind 0
 * means yes: it logs the confirmation, starts a LoginAnswerSaveJob with action 2 on an IO scope,
 * logs success, presses back on MainActivity and launches a MainActivitySyncCoroutine. Any other
 * kind only logs "no". Both paths dismiss the fragment and return true, which
 * DialogDismissOnResultListener treats as the signal to close its dialog.
 */
package app.fragments;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.talderix.dravivio.MainActivity;
import com.talderix.dravivio.utilities.ClassNameHolder;
import com.talderix.dravivio.utilities.CommonUtils;
import com.talderix.dravivio.utilities.MainActivitySyncCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

public final class DeleteUserConfirmAction implements Function0<Boolean> {
    public final int kind;
    public final CustomerViewBottomSheetDialogFragment fragment;

    public DeleteUserConfirmAction(CustomerViewBottomSheetDialogFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public final Boolean invoke() {
        switch (this.kind) {
            case 0: {
                CustomerViewBottomSheetDialogFragment fragment = this.fragment;
                MainActivity mainActivity;
                FragmentActivity activity = fragment.getActivity();
                // If the fragment's activity is null or not a MainActivity, the logging, deletion
                // and sync are all skipped, but the fragment is still dismissed below.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    String className = ClassNameHolder.className;
                    CommonUtils.logAnalyticsEvent("user_delete_confirm", new Pair("value", "yes"));
                    LoginAnswerSaveJob deleteJob = new LoginAnswerSaveJob(fragment, 2, 0);
                    // The job runs on a new IO scope that is not tied to any lifecycle, and the
                    // returned Deferred is not awaited. So "user_deleted" is logged as soon as the
                    // job starts, not when it ends.
                    BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> deleteJob.invoke(scope, continuation));
                    CommonUtils.logAnalyticsEvent("user_deleted", new Pair("Success", "Success"));
                    mainActivity.getOnBackPressedDispatcher().onBackPressed();
                    var coroutineScope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
                    // The sync coroutine runs in the activity's lifecycle scope on the main
                    // dispatcher, so it continues after the dialog fragment is destroyed.
                    BuildersKt.launch(coroutineScope, Dispatchers.getMain(),
                            CoroutineStart.DEFAULT, new MainActivitySyncCoroutine(1, mainActivity, null));
                }
                fragment.dismiss();
                break;
            }
            default: {
                String className = ClassNameHolder.className;
                CommonUtils.logAnalyticsEvent("user_delete_confirm", new Pair("value", "no"));
                CustomerViewBottomSheetDialogFragment fragment = this.fragment;
                fragment.dismiss();
            }
        }
        return Boolean.TRUE;
    }
}
