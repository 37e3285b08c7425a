package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

import java.util.List;

import app.viewmodels.SelectionViewModel;

/**
 * Binding of layout item_regulation_view, a cell of the handbook grid: the handbook's image
 * (loaded by the adapter) over its name, the view model's option at position.
 */
public final class RegulationItemBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;
    private SelectionViewModel viewModel;
    private Integer position;
    public final ImageView handbookImage;
    public final TextView handbookTitle;

    public RegulationItemBinding(View root) {
        super(null, root, 0);
        handbookImage = root.findViewById(R.id.handbookImage);
        handbookTitle = root.findViewById(R.id.handbookTitle);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates layout item_regulation_view through the app's data binding mapper. */
    public static RegulationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_regulation_view, parent, attachToParent);
    }

    public SelectionViewModel getViewModel() {
        return viewModel;
    }

    /** The grid's view model; a new one rebinds the cell. */
    public void setViewModel(SelectionViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public Integer getPosition() {
        return position;
    }

    /** The cell's position in the grid; a new one rebinds the cell. */
    public void setPosition(Integer position) {
        this.position = position;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** The view model and position are plain fields, so every pass shows the current option. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        SelectionViewModel model = viewModel;
        Integer index = position;
        String title = null;
        if (model != null && index != null) {
            List<String> options = model.getOptions().getValue();
            if (index >= 0 && index < options.size()) {
                title = options.get(index);
            }
        }
        handbookTitle.setText(title);
    }
}
