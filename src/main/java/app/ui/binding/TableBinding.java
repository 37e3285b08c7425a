/*
 * Abstract holder for one history item layout: a TableLayout, plus an item id and a
 * HarvestHistoryViewModel2 that the subclass reads when binding. inflate builds it from
 * item_harvest_history through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.TableLayout;

import app.harvest4.HarvestHistoryViewModel2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TableBinding extends ViewDataBinding {
	/**
	 * Neither itemId nor viewModel has a setter, so assigning them sets no dirty bit. A later
	 * invalidateAll() is needed for new values to reach the views.
	 */
	public Integer itemId;

	public HarvestHistoryViewModel2 viewModel;

	public final TableLayout table;

	public TableBinding(DataBindingComponent component, View rootView, TableLayout table) {
		super(component, rootView, 0);
		this.table = table;
	}

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static TableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_harvest_history, root, attachToRoot);
    }
}
