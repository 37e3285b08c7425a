/*
 * Binds the my_spinner2 layout through the base LayoutTextBinding, which receives the container
 * and text view as given. No data is watched and no variable is accepted. The dirty mask is -1 at
 * first; invalidateAll sets it to 1 and each pass clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.talderix.dravivio.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout my_spinner2. It binds no expressions: a pass only clears the dirty flag.
 */
public final class MySpinner2Binding extends app.ui.binding.LayoutTextBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The spinner text is the only id-mapped view, in slot 1.
        viewsWithIds.put(R.id.spinnerText, 1);
    }

    public long dirtyFlags = -1L;

    public MySpinner2Binding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, TextView infoText) {
        super(bindingComponent, root, container, infoText);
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
            // Any nonzero mask, whether -1 or 1, reports a pass as pending.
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
