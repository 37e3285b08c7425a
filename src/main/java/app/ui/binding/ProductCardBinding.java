package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import b0.c_2;
import b0.h_2;

/**
 * Abstract card holding sub, title, icon, page and header views.
 */
public abstract class ProductCardBinding extends h_2 {
    public final MaterialCardView page;
    public final TextView sub;
    public final TextView title;

    /**
     * Arguments map by position, not field order: textView to sub, textView2 to title, textView3
     * to header.
     */
    public ProductCardBinding(c_2 component, View view, TextView textView, TextView textView2, ImageView imageView, MaterialCardView materialcardview, TextView textView3) {
        super(0, view, component);
        this.sub = textView;
        this.title = textView2;
        this.icon = imageView;
        this.page = materialcardview;
        this.header = textView3;
    }

    public final ImageView icon;
    public final TextView header;

    public static final int sDefault = 0;
}
