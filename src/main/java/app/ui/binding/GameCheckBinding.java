/*
 * Abstract holder for the confirmation screen's eight views and its ConfirmationViewModel. The
 * constructor stores the views passed in by the subclass. The subclass implements setViewModel so
 * that assigning the model schedules a rebind of the texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.form2.ConfirmationViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GameCheckBinding extends ViewDataBinding {
	public ConfirmationViewModel viewModel;

	public final Button button;
	public final ImageView logo;
	public final TextView title;
	public final Button submitButton;
	public final TextView subtitle;
	public final RecyclerView recyclerView;
	public final ConstraintLayout container;
	public final TextView details;
	public GameCheckBinding(DataBindingComponent component, View rootView, TextView title, Button button, RecyclerView recyclerView, Button submitButton, ImageView logo, ConstraintLayout container, TextView subtitle, TextView details) {
		// The third argument, 0, tells the parent that no observable fields are tracked, in line
		// with onFieldChange returning false in the subclass.
		super(component, rootView, 0);
		this.title = title;
		this.button = button;
		this.recyclerView = recyclerView;
		this.submitButton = submitButton;
		this.logo = logo;
		this.container = container;
		this.subtitle = subtitle;
		this.details = details;
	}

	public abstract void setViewModel(ConfirmationViewModel viewModel);

    /**
     * No variable is accepted by id; the view model is assigned only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
