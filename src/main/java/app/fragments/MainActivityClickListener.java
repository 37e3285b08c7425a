/*
 * Click handler for two MainActivity controls, chosen by kind. Kind 0 opens the customer lookup
 * page when the network is available, and shows a no-connection error dialog otherwise. Any other
 * kind counts taps in the activity's retryCount and acts on every eighth tap. In test mode it
 * closes the drawer, requests a sync on resume, starts an environment transition and asks for a
 * review. Otherwise it shows a dialog asking for a code, whose "Change" button is handled by
 * DialogButtonAction 7.
 */
package app.fragments;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.di.provider.EditorDoneListener;
import app.di.provider.EnvironmentTransitionCoroutineKt;
import com.talderix.dravivio.MainActivity;
import com.talderix.dravivio.R;
import com.talderix.dravivio.models.DialogButtonAction;
import com.talderix.dravivio.models.Page;
import com.talderix.dravivio.utilities.CommonUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityClickListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                boolean isNetworkAvailable = mainActivity.isNetworkAvailable();
                if (isNetworkAvailable) {
                    MainActivity.changePage(mainActivity, new Page("DraviVioLicenseLookupPage", "Lookup Customer"), null, 6);
                } else {
                    mainActivity.showErrorDialog("No Internet Connection",
                            "Sorry, this feature requires an internet connection.", false);
                }
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                // The count is stored on the activity, so taps add up across every listener built
                // for the same activity.
                mainActivity.retryCount++;
                // Taps one to seven only increment the count. The eighth reaches 8, resets the
                // count to 0 and runs the action, so the next cycle starts from zero.
                if (mainActivity.retryCount != 8) {
                    return;
                }

                mainActivity.retryCount = 0;
                boolean isTest = mainActivity.testMode;
                if (isTest) {
                    mainActivity.getDrawerLayout().closeDrawers();
                    mainActivity.requestSyncOnResume();
                    MainActivity ctx = mainActivity;
                    // The returned Deferred is not awaited. So requestReviewIfNeeded runs straight
                    // away without waiting for the environment transition.
                    BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(ctx), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> EnvironmentTransitionCoroutineKt.runEnvironmentTransition(ctx, false, continuation));
                    mainActivity.requestReviewIfNeeded();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.PopupAlertTheme);

                    builder.setTitle("Secret Code");
                    // Back presses and outside touches do not close this dialog.
                    builder.setCancelable(false);

                    EditText codeInput = new EditText(mainActivity);
                    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    codeInput.setHint("Enter Code");
                    // 2 | 4 equals 6, which is EditorInfo.IME_ACTION_DONE. Input type 2 is
                    // InputType.TYPE_CLASS_NUMBER, which gives a numeric keypad.
                    codeInput.setImeOptions(2 | 4);
                    codeInput.setInputType(2);
                    codeInput.setMaxLines(1);
                    codeInput.setLayoutParams(textParams);
                    builder.setView(codeInput);

                    builder.setNegativeButton("Change", new DialogButtonAction(7, codeInput, mainActivity));

                    AlertDialog alertDialog = CommonUtils.showStyledDialog(builder);
                    // The editor listener is attached after showing because it needs the dialog
                    // instance that showStyledDialog returns.
                    codeInput.setOnEditorActionListener(new EditorDoneListener(alertDialog));
                }
            }
        }
    }
}
