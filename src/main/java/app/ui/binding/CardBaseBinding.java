package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b0.c_2;
import b0.h_2;

/**
 * Holds six card views in final fields set once in the constructor. Passes 0 to h_2 and declares
 * no variables or flags of its own.
 */
public abstract class CardBaseBinding extends h_2 {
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
    public CardBaseBinding(@Nullable c_2 bindingComponent, @NonNull View root, Button action, TextView content,  TextView stamp,
            TextView subtitle, ImageView image,  TextView title) {
        super(0, root, bindingComponent);
        this.actionView = action;
       this.cardImage = image;
        this.valueView = subtitle;
        this.titleView = stamp;
        this.subtitleView = title;
       this.footerView = content;
    }
}
