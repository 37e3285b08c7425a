/*
 * Holds direct references to the views of a list page: a title, a subtitle, an icon, two buttons,
 * a content layout and a list. Subclasses supply views that have already been found in the
 * inflated layout. The static inflate method builds the concrete binding through DataBindingUtil,
 * which picks the subclass registered for the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final RecyclerView listView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView subtitleView;
    public final TextView titleView;

    public ButtonListBaseBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, Button button, Button button2, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        // The zero tells ViewDataBinding there are no observable fields to watch, so no field
        // change can mark a subclass dirty.
        super(bindingComponent, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.iconView = imageView;
        this.contentLayout = constraintLayout;
        this.listView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variables are handled, so every variable id is rejected.
        return false;
    }

    public static ButtonListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_harvest_list_page, root, attachToRoot);
    }
}
