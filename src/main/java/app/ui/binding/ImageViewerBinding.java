/*
 * Abstract binding for the image_view_fragment_view layout that exposes its
 * SubsamplingScaleImageView and takes no binding variables; inflate obtains the concrete binding
 * through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ImageViewerBinding extends ViewDataBinding {

    public static final int includeIndex0;
    public final SubsamplingScaleImageView imageView;

    static {
        includeIndex0 = 0;
    }

    public ImageViewerBinding(final DataBindingComponent bindingComponent, final View root, final SubsamplingScaleImageView imageView) {
        // No observable-field slots are reserved.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so variable assignments from the runtime have no effect.
        return false;
    }

    public static ImageViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root right away.
        return DataBindingUtil.inflate(inflater, R.layout.image_view_fragment_view, root, attachToRoot);
    }
}
