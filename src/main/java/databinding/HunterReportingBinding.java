/*
 * Holds the hunter reporting page's filter spinner, two buttons and list for its callers; it
 * watches no data and accepts no variables. Views come in through the constructor, which neither
 * tags the root nor schedules a pass. Even so, the dirty mask starts at -1, so hasPendingBindings
 * is true until executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import com.talderix.dravivio.R;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_hunter_reporting_page: a filter spinner, two buttons and the list.
 * It binds no expressions: a pass only clears the dirty flag.
 */
public final class HunterReportingBinding extends ViewDataBinding {
    /**
     * Keyed by view id; each value is the view's slot in the bindings array, from 1 to 5.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.reportingFilterSpinner, 1);
        viewsWithIds.put(R.id.reportingPrimaryButton, 2);
        viewsWithIds.put(R.id.reportingSecondaryButton, 3);
        viewsWithIds.put(R.id.reportingEmptyText, 4);
        viewsWithIds.put(R.id.reportingList, 5);
    }

    public final Button primaryButton;
    public final Spinner filterSpinner;
    public final Button secondaryButton;
    public final RecyclerView recyclerView;
    public long dirtyFlags = -1L;

    public HunterReportingBinding(DataBindingComponent bindingComponent, View root, Button primaryButton,
            Spinner filterSpinner, Button secondaryButton, RecyclerView recyclerView) {
        // Zero observable fields, which matches onFieldChange returning false for any change.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.filterSpinner = filterSpinner;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero mask marks a pass as pending. It is written under the same lock that
            // hasPendingBindings and executeBindings take.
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
