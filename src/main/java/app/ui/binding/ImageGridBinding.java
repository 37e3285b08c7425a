package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds seven image views for a grid layout. All are fixed at construction.
 */
public abstract class ImageGridBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final ImageView arrowImage;
    public final ImageView backgroundImage;
    public final ImageView badgeImage;
    public final ImageView cornerImage;
    public final ImageView iconImage;
    public final ImageView overlayImage;
    public final ImageView shadowImage;

    /**
     * All parameters share one type, so only their position decides the field. The order is
     * background, overlay, corner, badge, arrow, shadow, icon.
     */
    public ImageGridBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7) {
        super(bindingComponent, view, 0);
        this.backgroundImage = imageView;
        this.overlayImage = imageView2;
        this.cornerImage = imageView3;
        this.badgeImage = imageView4;
        this.arrowImage = imageView5;
        this.shadowImage = imageView6;
        this.iconImage = imageView7;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static ImageGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.maps_toolbar, root, attachToRoot);
    }
}
