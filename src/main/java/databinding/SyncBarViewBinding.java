/*
 * Binds the sync bar through the base ProgressCardBindingBase, passing it the icon, title,
 * container and progress bar as given. It watches no data and accepts no variables. invalidateAll
 * sets its dirty mask to 1 and requests a rebind, and each pass sets the mask back to 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.talderix.dravivio.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout sync_bar_view_layout. It binds no expressions: a pass only clears the dirty flag.
 */
public final class SyncBarViewBinding extends app.ui.binding.ProgressCardBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the progress bar, icon and title, in that order.
        viewsWithIds.put(R.id.syncBarProgress, 1);
        viewsWithIds.put(R.id.syncBarIcon, 2);
        viewsWithIds.put(R.id.syncBarTitle, 3);
    }

    public long dirtyFlags = -1L;

    public SyncBarViewBinding(DataBindingComponent bindingComponent, View root, ImageView icon, TextView title, ConstraintLayout container, ProgressBar progress) {
        super(bindingComponent, root, icon, title, container, progress);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written before requestRebind so the scheduled pass sees work pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
