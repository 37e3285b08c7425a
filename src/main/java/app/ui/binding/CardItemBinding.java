/*
 * Holds the views of one card row as a data-binding object and leaves setItem and setColor to a
 * subclass. inflate builds it from the item_customerlicense_view layout through DataBindingUtil.
 * The item-position accessors have no field of their own: the getter reads colorOverride and the
 * setter goes through setColor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.detail.DetailModel;

public abstract class CardItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView statusView;
    public final TextView detailView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView codeView;
    public final TextView noteView;
    public final LinearLayout container;
    public final ImageView iconView;
    public final TextView actionView;
    public final MaterialCardView cardView;
    public final TextView footerView;

    public DetailModel item;
    /**
     * Returned as is by getItemPosition. This class never assigns it, so its value comes from a
     * setColor implementation or from direct assignment.
     */
    public Integer colorOverride;
    /** The row's position in its list (set by the adapter with the item): the position the labels are bound for. */
    public Integer getItemPosition() { return colorOverride; }
    /**
     * Hands the position to setColor, so position and color share one value: a call with 3 passes
     * 3 to setColor as its colorResId.
     */
    public void setItemPosition(Integer itemPosition) { setColor(itemPosition); }

    public CardItemBinding(DataBindingComponent bindingComponent, View view, TextView titleView, TextView subtitleView, TextView valueView, TextView labelView, TextView statusView, TextView detailView, TextView amountView, TextView dateView, TextView codeView, TextView noteView, LinearLayout container, ImageView iconView, TextView actionView, MaterialCardView cardView, TextView footerView) {
        // The trailing 0 is the number of observable fields this binding tracks, so no change
        // listeners are registered.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.statusView = statusView;
        this.detailView = detailView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.codeView = codeView;
        this.noteView = noteView;
        this.container = container;
        this.iconView = iconView;
        this.actionView = actionView;
        this.cardView = cardView;
        this.footerView = footerView;
    }

    public abstract void setItem(DetailModel item);
    public abstract void setColor(Integer colorResId);

    /**
     * Returns false for every variable id, reporting each as not handled; item and color are set
     * only through setItem and setColor.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Inflates the layout and returns its binding. With attachToRoot true and a non-null root, the
     * row is added to root; otherwise root only supplies layout parameters.
     */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_customerlicense_view, root, attachToRoot);
    }
}
