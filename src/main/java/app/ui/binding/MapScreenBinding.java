package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.layout.ToolbarBinding;

import com.sytenix.mapping.view.MapView;
import com.talderix.dravivio.modules.arcGIS.maps.views.MapsToolbar;
import com.talderix.dravivio.modules.arcGIS.maps.views.MeasurementView;

/**
 * Base for the map screen; it holds the views and leaves all binding logic to subclasses.
 */
public abstract class MapScreenBinding extends ViewDataBinding {

    public static final int includeIndex0;

    public final CoordinatorLayout rootLayout;
    public final RecyclerView itemListView;
    public final FragmentContainerView layoutContainer;
    public final TextView tvTitle;
    public final Button buttonApply;
    public final ImageView ivArcGIS;
    public final ImageView ivInfo;
    public final ImageView ivProfile;
    public final ImageView ivReport;
    /**
     * May be null: MapFragmentBinding passes null when its slot 2 is empty, so check before use.
     */
    public final ToolbarBinding includeMapsToolbar;
    public final MapView mapView;
    public final MeasurementView measurementView;
    public final CardView layoutMap;
    public final RelativeLayout popupContainer;
    public final MapsToolbar toolbar;
    public final TextView tvVersion;

    static {
        includeIndex0 = 0;
    }

    /**
     * Arguments are matched by position, and several share a type such as ImageView. A swapped
     * pair still compiles but puts views in the wrong fields.
     */
    public MapScreenBinding(final DataBindingComponent bindingComponent, final View root, final CoordinatorLayout rootLayout, final RecyclerView itemListView, final FragmentContainerView layoutContainer, final TextView tvTitle, final Button buttonApply, final ImageView ivArcGIS, final ImageView ivInfo, final ImageView ivProfile, final ImageView ivReport, final ToolbarBinding includeMapsToolbar, final MapView mapView, final MeasurementView measurementView, final CardView layoutMap, final RelativeLayout popupContainer, final MapsToolbar toolbar, final TextView tvVersion) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.itemListView = itemListView;
        this.layoutContainer = layoutContainer;
        this.tvTitle = tvTitle;
        this.buttonApply = buttonApply;
        this.ivArcGIS = ivArcGIS;
        this.ivInfo = ivInfo;
        this.ivProfile = ivProfile;
        this.ivReport = ivReport;
        this.includeMapsToolbar = includeMapsToolbar;
        this.mapView = mapView;
        this.measurementView = measurementView;
        this.layoutMap = layoutMap;
        this.popupContainer = popupContainer;
        this.toolbar = toolbar;
        this.tvVersion = tvVersion;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static MapScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_arc_g_i_s_maps, root, attachToRoot);
    }
}
