/*
 * Holds the views of a card item (title, detail text, three images and the card) along with an
 * item position and a hunting regulations view model that subclasses read when binding. The
 * constructor assigns the views in argument order and sets up no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.viewmodels.HuntingRegulationsViewModel;

public abstract class CardItemBinding2 extends ViewDataBinding {
    /**
     * Boxed, so it may be null until it is set.
     */
    public Integer itemPosition;
    public HuntingRegulationsViewModel viewModel;
    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView leftIconView;
    public final ImageView rightIconView;
    public final CardView cardView;
    public final TextView detailView;

    public CardItemBinding2(DataBindingComponent bindingComponent, View view, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, CardView cardView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
        this.iconView = imageView;
        this.leftIconView = imageView2;
        this.rightIconView = imageView3;
        this.cardView = cardView;
        this.detailView = textView2;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id, so itemPosition and viewModel must be assigned directly
        // rather than through setVariable.
        return false;
    }
}
