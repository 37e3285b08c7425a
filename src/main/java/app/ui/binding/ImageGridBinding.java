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
 * The map toolbar's seven buttons (layout maps_toolbar). All are fixed at construction.
 */
public abstract class ImageGridBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final ImageView ivLayers;
    public final ImageView ivArt;
    public final ImageView ivDrop;
    public final ImageView ivDownload;
    public final ImageView ivMeasurement;
    public final ImageView ivBasemaps;
    public final ImageView ivLegend;

    /**
     * All parameters share one type, so only their position decides the field. The order is
     * art, basemaps, download, drop, layers, legend, measurement (the order of their ids).
     */
    public ImageGridBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7) {
        super(bindingComponent, view, 0);
        this.ivArt = imageView;
        this.ivBasemaps = imageView2;
        this.ivDownload = imageView3;
        this.ivDrop = imageView4;
        this.ivLayers = imageView5;
        this.ivLegend = imageView6;
        this.ivMeasurement = imageView7;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static ImageGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.maps_toolbar, root, attachToRoot);
    }
}
