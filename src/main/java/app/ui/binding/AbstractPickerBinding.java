package app.ui.binding;

import android.view.View;

import b0.c_2;
import b0.h_2;
import detail.DetailModel;

/**
 * detailModel and selectedId start null, and subclasses implement both setters. The first super
 * argument is 1, not 0.
 */
public abstract class AbstractPickerBinding extends h_2 {
    public static final int NO_FLAGS;
    public DetailModel detailModel;
    public Integer selectedId;
    public final DetailPresenter presenter;

    static {
        NO_FLAGS = 0;
    }

    public AbstractPickerBinding(c_2 bindingcomponent, View view, DetailPresenter detailpresenter) {
        super(1, view, bindingcomponent);
        presenter = detailpresenter;
    }

    public abstract void setDetailModel(DetailModel detailModel);

    public abstract void setSelectedId(Integer selectedId);
}
