/*
 * Abstract binding for a table item layout holding a row, a label, a table, an icon and a
 * secondary label, plus a static inflate helper. Four views arrive through the constructor. The
 * secondary label is looked up by id under the root instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TableItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TableRow row;

    public final TextView label;

    public final TableLayout table;

    public final ImageView icon;
    /** The line added under the table (id secondaryLabel), looked up under the root. */
    public final TextView secondaryLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public TableItemBinding(DataBindingComponent $component, View $root, TextView label, TableRow row, ImageView imageView, TableLayout tableLayout) {
        super($component, $root, 0);
        // findViewById returns null when no view under the root has that id, so secondaryLabel can
        // be null for a layout without it.
        this.secondaryLabel = $root.findViewById(R.id.secondaryLabel);
        this.label = label;
        this.row = row;
        this.icon = imageView;
        this.table = tableLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static TableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding generated for that layout is cast to this type, so it must extend
        // TableItemBinding.
        return DataBindingUtil.inflate(inflater, R.layout.vessel_recycler_item, root, attachToRoot);
    }
}
