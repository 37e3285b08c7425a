/*
 * Runs one of two effects when a view is clicked, picking it by kind and casting the untyped first
 * and second fields to what that effect needs.
 */
package app.legend;

import android.app.Dialog;
import android.view.View;

import com.sytenix.data.Attachment;

import app.offline.map.OfflineMapHelper;

// Shared click listener; kind selects which of the two actions runs.
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires first to be an AttachmentAdapter and second an Attachment, or
                // these casts throw ClassCastException.
                AttachmentAdapter adapter = (AttachmentAdapter) this.first;
                Attachment attachment = (Attachment) this.second;
                adapter.getViewModel().getDetailsState().setValue(attachment);
                break;
            // Every kind other than 0 lands here: it closes the dialog, then sets the session's
            // dialog-visible value to false.
            default:
                Dialog dialog = (Dialog) this.first;
                OfflineMapHelper helper = (OfflineMapHelper) this.second;
                dialog.dismiss();
                helper.getSession().getDialogVisible().setValue(Boolean.FALSE);
                break;
        }
    }
}
