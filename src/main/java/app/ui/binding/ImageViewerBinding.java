package app.ui.binding;

import android.view.View;

import app.databinding.BindingComponent;
import app.databinding.ViewBinding;

import com.talderix.dravivio.views.subscaleview.SubsamplingScaleImageView;

/**
 * Base binding whose only held view is the subsampling image view; subclasses supply the binding
 * logic.
 */
public abstract class ImageViewerBinding extends ViewBinding {

    public static final int includeIndex0;
    public final SubsamplingScaleImageView imageView;

    static {
        includeIndex0 = 0;
    }

    public ImageViewerBinding(final BindingComponent bindingComponent, final View root, final SubsamplingScaleImageView imageView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
    }

}
