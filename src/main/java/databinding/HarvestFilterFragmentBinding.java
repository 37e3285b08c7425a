/*
 * Looks up the title and description views by id, hands them to the base HarvestFilterBinding and
 * starts the binding cycle, which has nothing to bind. The dirty mask is -1 until the first pass
 * clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.HarvestFilterBinding;

import com.talderix.dravivio.R;

/**
 * Binding of layout harvest_filter_fragment_layout: the page title and description. It binds no
 * expressions: a pass only clears the dirty flag.
 */
public final class HarvestFilterFragmentBinding extends HarvestFilterBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.tvDescription, 2);
    }

    public long dirtyFlags = -1L;

    public HarvestFilterFragmentBinding(View root) {
        // Three slots cover indices 0 to 2, which is enough for the highest mapped slot, 2.
        this(root, mapBindings(null, root, 3, null, viewsWithIds));
    }

    private HarvestFilterFragmentBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        // The root's layout tag is cleared and the binding is tied to the root through setRootTag,
        // before invalidateAll schedules the first pass.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
