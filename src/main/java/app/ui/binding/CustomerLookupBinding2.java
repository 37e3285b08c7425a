/*
 * Concrete binding for a scroll-view layout with a customer lookup view and a save button. It
 * binds no data, so its dirty flags only record whether a rebind is pending: invalidateAll sets
 * them and executeBindings clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;
import com.talderix.dravivio.views.CustomerLookupView;

public final class CustomerLookupBinding2 extends CustomerLookupBinding {
    /**
     * Maps the two layout ids to their slot in the array that mapBindings fills; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobileStatus, 1);
        sViewsWithIds.put(R.id.saveButton, 2);
    }

    public CustomerLookupBinding2(View view) {
        // Three slots: 0 is the root ScrollView, 1 the CustomerLookupView and 2 the Button,
        // matching the casts in the private constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private CustomerLookupBinding2(View view, Object[] os) {
        super(null, view,
                (CustomerLookupView) os[1],
                (Button) os[2]);
        // Starts fully dirty; invalidateAll then narrows this to 1.
        this.mDirtyFlags = -1L;
        ((ScrollView) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }
}
