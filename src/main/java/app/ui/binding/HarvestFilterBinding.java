/*
 * Base binding of the harvest filter page: a subclass supplies the title and description views,
 * while the list is found by id in the constructor. inflate goes through DataBindingUtil, so the
 * layout's own binding class is what comes back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

/**
 * Base of the harvest filter page (layout harvest_filter_fragment_layout): its title and
 * description.
 */
public abstract class HarvestFilterBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvDescription;
    /** The pre-report filter rows (id recyclerView), looked up under the root. */
    public final RecyclerView recyclerView;

    public HarvestFilterBinding(DataBindingComponent bindingComponent, View root, TextView tvTitle,
            TextView tvDescription) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        // Looked up rather than passed in, so recyclerView is null if the inflated layout has no
        // view with that id.
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static HarvestFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.harvest_filter_fragment_layout, root, attachToRoot);
    }
}
