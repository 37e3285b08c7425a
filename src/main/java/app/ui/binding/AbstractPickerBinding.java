package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.detail.DetailModel;

/**
 * detailModel and selectedId start null, and subclasses implement both setters. The first super
 * argument is 1, not 0.
 */
public abstract class AbstractPickerBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public DetailModel detailModel;
    public Integer selectedId;
    public final CardItemBinding presenter;

    static {
        NO_FLAGS = 0;
    }

    public AbstractPickerBinding(DataBindingComponent bindingcomponent, View view, CardItemBinding detailpresenter) {
        super(bindingcomponent, view, 1);
        presenter = detailpresenter;
    }

    public abstract void setDetailModel(DetailModel detailModel);

    /**
     * ItemStateViewHolder hands the single-licence page's list model (app.details.DetailModel), which
     * the card's rows do not read: the card is cleared of any earlier row model.
     */
    public void setDetailModel(app.details.DetailModel detailModel) {
        setDetailModel((DetailModel) null);
    }

    public abstract void setSelectedId(Integer selectedId);

    /**
     * Applies the values just set to the card's views at once (the license picker rows call it
     * after setting detailModel and selectedId, before changing the card's views).
     */
    public final void refresh() {
        executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
