package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import b0.h_2;

import com.talderix.dravivio.R;
import com.talderix.dravivio.views.CustomerLookupView;

/**
 * Holds the lookup view and save button; with no bound variables, a pass only clears the dirty
 * bits.
 */
public final class CustomerLookupBinding2 extends CustomerLookupBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobileStatus, 1);
        sViewsWithIds.put(R.id.saveButton, 2);
    }

    public CustomerLookupBinding2(View view) {
        // Three slots: 0 is the root ScrollView, 1 and 2 are the ids in sViewsWithIds.
        this(view, h_2.Y(view, 3, null, sViewsWithIds));
    }

    private CustomerLookupBinding2(View view, Object[] os) {
        super(null, view,
                (CustomerLookupView) os[1],
                (Button) os[2]);
        // Starts fully dirty; W then narrows this to 1.
        this.mDirtyFlags = -1L;
        ((ScrollView) os[0]).setTag(null);
        f0(view);
        W();
    }

    @Override
    public final void P() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void W() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        b0();
    }

    @Override
    public final boolean Z(int n, int n2, Object object) {
        return false;
    }
}
