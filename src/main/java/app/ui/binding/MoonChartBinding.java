/*
 * Holds the views of a solar and lunar page for a subclass to fill, together with a view model
 * reference. The views include a line chart, a moon view, sun and moon time texts, labels, a tab
 * layout, event texts and a date button. The constructor stores each passed view, several of them
 * under other field names, and looks up the location name field under the root on its own. The
 * view model can be read as adapter, and setAdapter hands it to the subclass's setViewModel. It
 * reserves 19 local observable fields, and setVariable accepts no variable.
 */
package app.ui.binding;

import android.widget.EditText;

import com.talderix.dravivio.R;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.sunlight.SolarLunarPageViewModel;

import com.talderix.dravivio.utilities.solarlunar.MoonView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public abstract class MoonChartBinding extends ViewDataBinding {
    /**
     * Never assigned in this class. getAdapter returns it, and setAdapter only forwards to the
     * abstract setViewModel.
     */
    public SolarLunarPageViewModel viewModel;

    public final ImageView gpsCtaBtn;

    public final LineChart chart;

    public final TextView formattedMoonrise;

    public final TextView formattedMoonset;

    public final TextView sunsetTime;

    public final TextView sunriseTime;

    public final TextView solarNoonTime;

    public final MoonView moonView;

    public final TextView moonriseTime;

    public final TextView moonsetTime;

    public final ConstraintLayout layout;

    public final TextView solarNoonLabel;

    public final TextView dayLengthLabel;

    public final TextView dateLabel;

    public final TextView locationName;

    public final TextView moonPhaseText;

    public final ImageView modeIcon;

    public final TextView illuminationText;

    public final Button datePickerBtn;

    public final ConstraintLayout contentLayout;

    public final TabLayout dataTab;

    public final TextView errorText;

    public final TextView eventTitleText;

    public final TextView eventTimeText;

    public final TextView eventLocationText;

    public final TextView eventDetailText;

    public final TextView eventNoteText;

    public final TextView eventCountText;

    /** Looked up by id under the root (layout fragment_solar_lunar_page). */
    public final EditText edittextLocationName;

    public MoonChartBinding(DataBindingComponent _bindingComponent, View _root,
                            ImageView iconImage, LineChart chart, TextView formattedMoonrise,
                            TextView formattedMoonset, TextView sunsetTime, TextView sunriseTime,
                            TextView solarNoonTime, MoonView moonView, TextView moonriseTime,
                            TextView moonsetTime, ConstraintLayout layout, TextView solarNoonLabel,
                            TextView dayLengthLabel, TextView currentDateTime, TextView locationName,
                            TextView moonPhaseText, ImageView moonImage, TextView illuminationText,
                            Button actionButton, ConstraintLayout contentLayout, TabLayout tabLayout,
                            TextView errorText, TextView eventTitleText, TextView eventTimeText,
                            TextView eventLocationText, TextView eventDetailText, TextView eventNoteText,
                            TextView eventCountText) {
        // Reserves 19 local observable field slots in the base class, and none of them is
        // registered in this class.
        super(_bindingComponent, _root, 19);
        // findViewById searches the root's subtree and returns null when no view has that id,
        // which leaves this field null. It does not depend on any of the assignments that follow.
        this.edittextLocationName = _root.findViewById(R.id.edittextLocationName);
        // Several parameter names differ from the field names: iconImage goes to gpsCtaBtn,
        // currentDateTime to dateLabel, moonImage to modeIcon, actionButton to datePickerBtn and
        // tabLayout to dataTab. A subclass must pass the views in parameter order.
        this.gpsCtaBtn = iconImage;
        this.chart = chart;
        this.formattedMoonrise = formattedMoonrise;
        this.formattedMoonset = formattedMoonset;
        this.sunsetTime = sunsetTime;
        this.sunriseTime = sunriseTime;
        this.solarNoonTime = solarNoonTime;
        this.moonView = moonView;
        this.moonriseTime = moonriseTime;
        this.moonsetTime = moonsetTime;
        this.layout = layout;
        this.solarNoonLabel = solarNoonLabel;
        this.dayLengthLabel = dayLengthLabel;
        this.dateLabel = currentDateTime;
        this.locationName = locationName;
        this.moonPhaseText = moonPhaseText;
        this.modeIcon = moonImage;
        this.illuminationText = illuminationText;
        this.datePickerBtn = actionButton;
        this.contentLayout = contentLayout;
        this.dataTab = tabLayout;
        this.errorText = errorText;
        this.eventTitleText = eventTitleText;
        this.eventTimeText = eventTimeText;
        this.eventLocationText = eventLocationText;
        this.eventDetailText = eventDetailText;
        this.eventNoteText = eventNoteText;
        this.eventCountText = eventCountText;
    }

    /**
     * Abstract, so the subclass decides how the model is stored. Both setViewModel and setAdapter
     * go through this method.
     */
    public abstract void setViewModel(SolarLunarPageViewModel ViewModel);

    /** The page's view model under the name SolarLunarPageFragment binds it by (variable adapter). */
    public SolarLunarPageViewModel getAdapter() {
        return viewModel;
    }

    /**
     * Only forwards the value, so setAdapter and setViewModel have the same effect.
     */
    public void setAdapter(SolarLunarPageViewModel adapter) {
        setViewModel(adapter);
    }

    /**
     * Returns false for every id, so the view model reaches this binding only through setViewModel
     * or setAdapter, not through the generic setter.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
