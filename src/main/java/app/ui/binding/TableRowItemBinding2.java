package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import b0.c_2;

/**
 * Passes its views to TableItemBinding with no observed fields, so P only clears the flags.
 */
public final class TableRowItemBinding2 extends TableItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363024, 1);
        sViewsWithIds.put(2131361805, 2);
        sViewsWithIds.put(2131361804, 3);
        sViewsWithIds.put(2131361951, 4);
    }

    /**
     * Starts at 0, so U stays false until W runs.
     */
    public long mDirtyFlags;

    /**
     * Mapping to the base: headerRow becomes label, itemLayoutRow becomes row, profileIcon becomes
     * icon, and profileTitleTable becomes table.
     */
    public TableRowItemBinding2(c_2 $component, View $root, TextView headerRow, TableRow itemLayoutRow, ImageView profileIcon, TableLayout profileTitleTable) {
        super($component, $root, headerRow, itemLayoutRow, profileIcon, profileTitleTable);
    }

    /**
     * 0x1 is the only bit used here.
     */
    @Override
    public final void W() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        b0();
    }

    @Override
    public final boolean U() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean Z(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void P() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
