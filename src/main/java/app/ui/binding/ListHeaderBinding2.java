/*
 * Abstract holder for a header with a title, a button and a recycler list, plus an assignable
 * QuestionViewModel. The constructor only stores the views, and its parameter order puts the root
 * view first and the component last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form2.QuestionViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding2 extends ViewDataBinding {

	public static final int DEFAULT_ID = 0;

	public final RecyclerView recyclerView;
	public final TextView title;

	public final Button button;
	public QuestionViewModel viewModel;

	public ListHeaderBinding2(View rootView, Button button, TextView title, RecyclerView recyclerView, DataBindingComponent component) {
		super(component, rootView, DEFAULT_ID);

		this.recyclerView = recyclerView;
		this.title = title;
		this.button = button;
	}

    /**
     * There is no setter for viewModel, so assigning the field marks nothing for rebinding.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
