package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b0.c_2;
import b0.h_2;

/**
 * Passes 1, not 0, as the first super argument. itemModel is final and RecyclerSectionBinding
 * calls it in P, U and W, so a null itemModel fails there with NullPointerException.
 */
public abstract class AbstractRecyclerSectionBinding extends h_2 {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ItemViewModel itemModel;

    public AbstractRecyclerSectionBinding(c_2 bindingcomponent, View view, ConstraintLayout constraintLayout, ImageView imageview, RecyclerView recyclerview, TextView textview, TextView textview1, ImageView iconview, ItemViewModel itemModel) {
        super(1, view, bindingcomponent);
        rootLayout = constraintLayout;
        imageView = imageview;
        recyclerView = recyclerview;
        titleView = textview;
        subtitleView = textview1;
        iconView = iconview;
        this.itemModel = itemModel;
    }
}
