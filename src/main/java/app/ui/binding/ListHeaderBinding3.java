/*
 * Maps a header-with-list layout and hands the button, title and list to the base class. It then
 * registers on the root and queues a first bind. With nothing observed, executeBindings only
 * clears the dirty mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding3 extends ListHeaderBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362421, 1);
        sViewsWithIds.put(2131362420, 2);
        sViewsWithIds.put(2131362419, 3);
    }

    public long dirtyFlags = -1L;

    public ListHeaderBinding3(View view) {
        // Four slots: the linear layout root at 0 and the three mapped views at 1 to 3.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ListHeaderBinding3(View view, Object[] bindings) {
        // Slot 3 is the button, 1 the title and 2 the list; the binding component argument is
        // null.
        super(view,
                (Button) bindings[3],
                (TextView) bindings[1],
                (RecyclerView) bindings[2],
                null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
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
            // Any nonzero value marks pending work until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
