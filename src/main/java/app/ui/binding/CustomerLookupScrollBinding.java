/*
 * Maps a scrollable customer lookup screen and passes two buttons and the lookup view to the base
 * class. It then registers on the root and queues a first bind. Nothing is observed, so binding
 * only clears the dirty mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.talderix.dravivio.views.CustomerLookupView;

public final class CustomerLookupScrollBinding extends CustomerLookupBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362943, 1);
        sViewsWithIds.put(2131362921, 2);
        sViewsWithIds.put(2131362050, 3);
    }

    public long dirtyFlags = -1L;

    public CustomerLookupScrollBinding(View view) {
        // Four slots: the scroll view root at 0 and the three mapped views at 1 to 3.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private CustomerLookupScrollBinding(View view, Object[] bindings) {
        // Slots are passed in reverse order: 3 and 2 are the buttons, and 1 is the lookup view.
        super(null,
                view,
                (Button) bindings[3],
                (Button) bindings[2],
                (CustomerLookupView) bindings[1]);
        ((ScrollView) bindings[0]).setTag((Object) null);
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
