package app.map2;

import android.content.DialogInterface;

import app.offline.map.ShareResult;

/**
 * Closes the share result dialog. For any result but Failure, it then shows the waypoint
 * requestId on the map with its pop-up.
 */
public final class ResultDialogClickListener implements DialogInterface.OnClickListener {
    public final ShareResult result;
    public final MapFragment fragment;
    public final long requestId;

    public ResultDialogClickListener(ShareResult result, MapFragment fragment, long requestId) {
        this.result = result;
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Dismissal comes first, so the dialog closes even when no follow-up work is built.
        dialogInterface.dismiss();
        // Constants are compared by identity, so a null result also counts as not Failure.
        if (this.result != ShareResult.Failure) {
            this.fragment.showWaypointLater(requestId);
        }
    }
}
