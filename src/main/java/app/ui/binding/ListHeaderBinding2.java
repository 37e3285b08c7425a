package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form2.QuestionViewModel;

import b0.c_2;
import b0.h_2;

public abstract class ListHeaderBinding2 extends h_2 {

	public static final int DEFAULT_ID = 0;

	public final RecyclerView recyclerView;
	public final TextView title;

	public final Button button;
	public QuestionViewModel viewModel;

	/**
	 * Unlike sibling bindings, rootView comes first and the component last. viewModel is a plain
	 * field and is not set here.
	 */
	public ListHeaderBinding2(View rootView, Button button, TextView title, RecyclerView recyclerView, c_2 component) {
		super(DEFAULT_ID, rootView, component);

		this.recyclerView = recyclerView;
		this.title = title;
		this.button = button;
	}
}
