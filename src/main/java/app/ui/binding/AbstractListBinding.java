package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b0.c_2;
import b0.h_2;

/**
 * Holds one RecyclerView, which ListBinding fills from slot 1 of its view array.
 */
public abstract class AbstractListBinding extends h_2 {
    public static final int NO_FLAGS;
    public final RecyclerView listView;

    static {
        NO_FLAGS = 0;
    }

    public AbstractListBinding(c_2 bindingcomponent, View view, RecyclerView recyclerview) {
        super(0, view, bindingcomponent);
        listView = recyclerview;
    }
}
