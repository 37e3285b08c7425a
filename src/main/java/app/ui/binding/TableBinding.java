package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import app.harvest4.HarvestHistoryViewModel2;

import b0.c_2;
import b0.h_2;

/**
 * itemId and viewModel are plain fields; assigning them sets no dirty bit here.
 */
public abstract class TableBinding extends h_2 {
	public Integer itemId;

	public HarvestHistoryViewModel2 viewModel;

	public final TableLayout table;

	public TableBinding(c_2 component, View rootView, TableLayout table) {
		super(0, rootView, component);
		this.table = table;
	}
}
