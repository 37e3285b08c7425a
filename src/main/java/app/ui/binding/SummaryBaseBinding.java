/*
 * Gives a one-text layout a base type that exposes its text view as summaryText. inflate() builds
 * the item_certificate_layout resource through DataBindingUtil and returns the binding typed as
 * this base, and setVariable() accepts no ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with one text view, kept in a final field. Passes 0 to ViewDataBinding.
 */
public abstract class SummaryBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
        @NonNull
        public final TextView summaryText;
    public SummaryBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.summaryText = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * The returned binding is whatever class the library maps that layout to, cast to this base
     * type.
     */
    public static SummaryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_certificate_layout, root, attachToRoot);
    }
}
