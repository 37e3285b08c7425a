/*
 * Abstract base for the fragment_arc_g_i_s_maps layout. It stores fifteen views and one included
 * toolbar binding as public final fields, all passed in by a subclass, and takes no binding
 * variables. inflate returns the concrete binding that DataBindingUtil builds for that layout.
 */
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

public abstract class MapScreenBinding extends ViewDataBinding {

    public static final int includeIndex0;

    public final CoordinatorLayout rootLayout;
    public final RecyclerView listView;
    public final FragmentContainerView fragmentContainer;
    public final TextView statusText;
    public final Button actionButton;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    /**
     * Null when the subclass found no view for the included toolbar.
     */
    public final ToolbarBinding toolbarBinding;
    public final MapView mapView;
    public final MeasurementView measurementView;
    public final CardView summaryCard;
    public final RelativeLayout overlayLayout;
    public final MapsToolbar toolbar;
    public final TextView headerText;

    static {
        includeIndex0 = 0;
    }

    /**
     * Parameter names differ from the field names, and the assignments below are the mapping: for
     * example, tvTitle becomes statusText, ivArcGIS becomes firstIcon, layoutMap becomes
     * summaryCard and tvVersion becomes headerText.
     */
    public MapScreenBinding(final DataBindingComponent bindingComponent, final View root, final CoordinatorLayout rootLayout, final RecyclerView itemListView, final FragmentContainerView layoutContainer, final TextView tvTitle, final Button buttonApply, final ImageView ivArcGIS, final ImageView ivInfo, final ImageView ivProfile, final ImageView ivReport, final ToolbarBinding includeMapsToolbar, final MapView mapView, final MeasurementView measurementView, final CardView layoutMap, final RelativeLayout popupContainer, final MapsToolbar toolbar, final TextView tvVersion) {
        // No observable-field slots are reserved.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.listView = itemListView;
        this.fragmentContainer = layoutContainer;
        this.statusText = tvTitle;
        this.actionButton = buttonApply;
        this.firstIcon = ivArcGIS;
        this.secondIcon = ivInfo;
        this.thirdIcon = ivProfile;
        this.fourthIcon = ivReport;
        this.toolbarBinding = includeMapsToolbar;
        this.mapView = mapView;
        this.measurementView = measurementView;
        this.summaryCard = layoutMap;
        this.overlayLayout = popupContainer;
        this.toolbar = toolbar;
        this.headerText = tvVersion;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so no variable can be set through the runtime.
        return false;
    }

    public static MapScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_arc_g_i_s_maps, root, attachToRoot);
    }
}
