/*
 * Makes the IME "done" key act like a tap on an AlertDialog's negative button, so that button can
 * be triggered from the keyboard.
 */
package app.di.provider;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;


public final class EditorDoneListener implements TextView.OnEditorActionListener {

    public final AlertDialog dialog;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The "done" action presses the dialog's negative button.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            return true;
        }
        // Other actions return false, leaving them to the view's default handling.
        return false;
    }

    public EditorDoneListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

}
