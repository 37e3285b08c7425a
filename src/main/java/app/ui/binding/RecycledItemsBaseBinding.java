/*
 * Shares the view fields of the filter list layout and inflates that layout. inflate() goes
 * through DataBindingUtil with R.layout.fragment_enotch_filter_bottom_sheet_dialog_layout and
 * returns the binding the library creates for that layout, typed as this base.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a list layout with three buttons, a title and an optional include. Passes 1 to ViewDataBinding,
 * where the other bases here pass 0 or 2. RecycledItemBinding's onFieldChange() handles local field id 0.
 */
public abstract class RecycledItemsBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
        @NonNull
        public final RecyclerView itemsList;
        @NonNull
        public final TextView titleText;
        @Nullable
        public final app.ui.binding.MultiSelectBinding sortingSection;
        @NonNull
        public final Button secondaryButton;
        @NonNull
        public final Button primaryButton;
        @NonNull
        public final Button tertiaryButton;
    public RecycledItemsBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,Button primary,
            Button secondary,Button tertiary, MultiSelectBinding filtered,TextView title,
              RecyclerView items) {
        // The 1 is the count of local observed fields handed to ViewDataBinding.
        super(bindingComponent, root, 1);
        // Each parameter goes to the field of the matching name; only the order of the parameters
        // differs from the field order.
        this.secondaryButton = secondary;
        this.primaryButton =primary;
        this.tertiaryButton =tertiary;
        this.sortingSection = filtered;
        this.titleText = title;
        this.itemsList = items;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static RecycledItemsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_enotch_filter_bottom_sheet_dialog_layout, root, attachToRoot);
    }
}
