/*
 * Concrete TableItemBinding built from views its caller has resolved. The base constructor also
 * looks up the secondary label under the root. invalidateAll sets 0x1 and requests a rebind.
 * hasPendingBindings reports that bit until executeBindings zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Passes its views to TableItemBinding with no observed fields, so executeBindings only clears the flags.
 */
public final class TableRowItemBinding2 extends TableItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four view id keys mapped to slots 1 to 4. This constructor takes its views directly and
        // does not read the map.
        sViewsWithIds.put(2131363024, 1);
        sViewsWithIds.put(2131361805, 2);
        sViewsWithIds.put(2131361804, 3);
        sViewsWithIds.put(2131361951, 4);
    }

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * In the base, headerRow becomes label, itemLayoutRow becomes row, profileIcon becomes icon
     * and profileTitleTable becomes table. The order must match TableItemBinding's constructor.
     */
    public TableRowItemBinding2(DataBindingComponent $component, View $root, TextView headerRow, TableRow itemLayoutRow, ImageView profileIcon, TableLayout profileTitleTable) {
        super($component, $root, headerRow, itemLayoutRow, profileIcon, profileTitleTable);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
