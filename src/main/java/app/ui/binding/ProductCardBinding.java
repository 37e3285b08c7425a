/*
 * Abstract binding for a product card that holds a MaterialCardView, an ImageView and three text
 * views, and binds no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding extends ViewDataBinding {
    public final MaterialCardView page;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments bind by position: textView to subtitleText, textView2 to titleText, imageView to
     * iconView, materialcardview to page and textView3 to labelText.
     */
    public ProductCardBinding(DataBindingComponent component, View view, TextView textView, TextView textView2, ImageView imageView, MaterialCardView materialcardview, TextView textView3) {
        super(component, view, 0);
        this.subtitleText = textView;
        this.titleText = textView2;
        this.iconView = imageView;
        this.page = materialcardview;
        this.labelText = textView3;
    }

    /**
     * Declared after the constructor, but still final fields that the constructor assigns.
     */
    public final ImageView iconView;
    public final TextView labelText;

    public static final int sDefault = 0;

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
