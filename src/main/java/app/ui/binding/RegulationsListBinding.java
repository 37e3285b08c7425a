package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderix.dravivio.R;

/**
 * Base of the regulation handbooks list (layout fragment_hunting_regulation): the layout and its
 * list. The adapter the screen hands in becomes the list's adapter (as app:adapter would bind it),
 * so the list reads its items again.
 */
public abstract class RegulationsListBinding extends ViewDataBinding {
    public final RelativeLayout layout;
    public final RecyclerView regRv;
    private RecyclerView.Adapter<?> adapter;

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        regRv.setAdapter(adapter);
    }

    public RegulationsListBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            RecyclerView regRv) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.regRv = regRv;
    }

    public static RegulationsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hunting_regulation, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
