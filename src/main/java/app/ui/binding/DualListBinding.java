package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodels.FilterViewModel;

import b0.c_2;
import b0.h_2;

/**
 * Two lists, main then secondary, plus a FilterViewModel field named adapter that stays
 * reassignable.
 */
public abstract class DualListBinding extends h_2 {
    public FilterViewModel adapter;
    public final RecyclerView recyclerMain;
    public final RecyclerView recyclerSecond;

    public DualListBinding(c_2 component, View view, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(0, view, component);
        this.recyclerMain = recyclerView;
        this.recyclerSecond = recyclerView2;
    }
}
