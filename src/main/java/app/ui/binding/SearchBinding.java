/*
 * Binds the filter dialog layout: a search field, an icon, two buttons and a results list. inflate
 * builds it through DataBindingUtil; it tracks no observable fields and reports every binding
 * variable as unhandled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final RecyclerView resultsList;
    public final AutoCompleteTextView searchInput;
    /** The search field again, under the name the filter dialog's clear button reads it by. */
    public final AutoCompleteTextView searchText;

    public SearchBinding(DataBindingComponent bindingComponent, View view, ImageView iconView, Button primaryButton, Button secondaryButton, RecyclerView resultsList, AutoCompleteTextView searchInput) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.resultsList = resultsList;
        this.searchInput = searchInput;
        // searchText and searchInput refer to the same view object, so text set or read through
        // either name is in the same field.
        this.searchText = searchInput;
    }

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates wma_parent_filter_dialog_layout and casts the result to this type, so that
        // layout must produce a binding of this class.
        return DataBindingUtil.inflate(inflater, R.layout.wma_parent_filter_dialog_layout, root, attachToRoot);
    }
}
