/*
 * Binds the portal items page, whose views the base RecyclerBinding2 holds; the constructor hands
 * it the container and list as given. The dirty mask starts at -1, so a pass is pending until
 * executeBindings clears it to 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.talderix.dravivio.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_go_sd_portal_items. It binds no expressions: a pass only clears the dirty flag.
 */
public final class GoSdPortalItemsBinding extends app.ui.binding.RecyclerBinding2 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The list is the layout's only id-mapped view, in slot 1.
        viewsWithIds.put(R.id.portalItemsList, 1);
    }

    public long dirtyFlags = -1L;

    public GoSdPortalItemsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, RecyclerView listView) {
        super(bindingComponent, root, container, listView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so the scheduled pass finds work pending.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
