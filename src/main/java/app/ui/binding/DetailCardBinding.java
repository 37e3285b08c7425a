/*
 * Maps the five text views of a card layout and passes them to the row base class. It then
 * registers on the root and queues a first bind. Binding does no view work and only clears the
 * dirty mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class DetailCardBinding extends DetailRowBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362188, 1);
        sViewsWithIds.put(2131362817, 2);
        sViewsWithIds.put(2131361905, 3);
        sViewsWithIds.put(2131362996, 4);
        sViewsWithIds.put(2131362816, 5);
    }

    public long dirtyFlags = -1L;

    public DetailCardBinding(View view) {
        // Six slots: the card root at 0 and the five mapped text views at 1 to 5.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private DetailCardBinding(View view, Object[] bindings) {
        // Slot order is not field order: slot 3 becomes the title, 1 the subtitle, 5 the value, 2
        // the detail and 4 the note.
        super(null,
                view,
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        ((CardView) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
