/*
 * Button listener that closes whichever dialog it is attached to, using dismiss or cancel
 * according to an integer fixed at construction.
 */
package app.map2;

import android.content.DialogInterface;

public final class DismissButtonClickListener implements DialogInterface.OnClickListener {
    public final int buttonAction;

    public DismissButtonClickListener(int buttonAction) {
        this.buttonAction = buttonAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Values 0 to 3 dismiss, while 4, 5 and every other value (for example 9 or -1) cancel,
        // which on Android also runs any cancel listener before dismissing. The clicked button
        // index i is not read.
        switch (buttonAction) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.cancel();
                return;
            case 5:
                dialogInterface.cancel();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
