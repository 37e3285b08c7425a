/*
 * Abstract binding holding a RecyclerView and a label for one specific layout. A static inflate
 * helper builds the concrete binding through DataBindingUtil. The constructor registers no
 * observed fields, and setVariable accepts no variable ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerLabelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView label;

    public final RecyclerView list;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerLabelBinding(DataBindingComponent $component, View $root, RecyclerView recyclerView, TextView textView) {
        super($component, $root, 0);
        this.list = recyclerView;
        this.label = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * DataBindingUtil.inflate inflates the layout and returns its generated binding. That result
     * is cast to this type, so the layout's binding must extend RecyclerLabelBinding. With
     * attachToRoot false, root only supplies layout parameters.
     */
    public static RecyclerLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.license_grounds_details_fragment_layout, root, attachToRoot);
    }
}
