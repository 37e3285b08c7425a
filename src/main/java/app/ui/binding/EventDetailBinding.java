/*
 * Abstract binding base that holds nine resolved views of an event detail layout and two public,
 * writable model references. The constructor only stores the views, with no observed local fields.
 * setVariable reports every variable id as unhandled, so this class offers no setVariable path to
 * viewModel or event.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import checkin.WmaCheckInViewModel;

import com.talderix.dravivio.models.WMAEvent;

/**
 * The view fields are final, but viewModel and event are not. Both stay null until assigned.
 */
public abstract class EventDetailBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below. Nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;

    public WmaCheckInViewModel viewModel;

    public WMAEvent event;

    public final TextView statusView;

    public final TextView priceView;

    public final TextView venueView;

    public final TextView nameView;

    public final TextView dateView;

    public final TextView ratingView;

    public final TextView countView;

    public final TextView notesView;

    public final ImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are stored by parameter position, which differs from the field declaration order:
     * imageView, the seventh argument, becomes iconView. Most parameters share the TextView type,
     * so callers must keep the positions exact, because a swap still compiles.
     */
    public EventDetailBinding(DataBindingComponent $component, View $root, TextView statusTextView, TextView priceTextView, TextView venueTextView, TextView nameTextView, TextView dateTextView, TextView ratingTextView, ImageView imageView, TextView countTextView, TextView notesTextView) {
        // The 0 is the count of observed local fields given to ViewDataBinding.
        super($component, $root, 0);
        this.statusView = statusTextView;
        this.priceView = priceTextView;
        this.venueView = venueTextView;
        this.nameView = nameTextView;
        this.dateView = dateTextView;
        this.ratingView = ratingTextView;
        this.iconView = imageView;
        this.countView = countTextView;
        this.notesView = notesTextView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
