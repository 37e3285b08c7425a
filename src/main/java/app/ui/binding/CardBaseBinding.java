/*
 * Base binding for a card layout that keeps six child views for subclasses to use and binds no
 * variables, so setVariable() returns false for every id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds six card views in final fields set once in the constructor. Passes 0 to ViewDataBinding and declares
 * no variables or flags of its own.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
        @NonNull
        public final TextView titleView;
        @NonNull
        public final ImageView cardImage;
        @NonNull
        public final TextView footerView;
        @NonNull
        public final Button actionView;
        @NonNull
        public final TextView subtitleView;
        @NonNull
        public final TextView valueView;
    public CardBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Button action, TextView content,  TextView stamp,
            TextView subtitle, ImageView image,  TextView title) {
        super(bindingComponent, root, 0);
        // Parameters are not stored under their own names: stamp becomes titleView, title becomes
        // subtitleView, subtitle becomes valueView and content becomes footerView, so a subclass
        // has to pass each view in the parameter position that feeds the field it means.
        this.actionView = action;
       this.cardImage = image;
        this.valueView = subtitle;
        this.titleView = stamp;
        this.subtitleView = title;
       this.footerView = content;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
