/*
 * Handles clicks on the solar/lunar page, with the mode fixed at construction choosing the action.
 * Mode 0 opens the fragment's date picker unless one is already showing. Any other mode builds a
 * "Change Location" dialog around a single text field and shows it. In that dialog, the buttons
 * depend on the fragment's config and on whether the hosting activity has location permission.
 */
package app.sunlight;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.database.DatabaseHelpers;

import app.form.DialogButtonListener;
import app.form.NegativeClickListener;

import com.talderix.dravivio.MainActivity;
import com.talderix.dravivio.MainApplication;
import com.talderix.dravivio.R;
import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.GeneralSetting;
import com.talderix.dravivio.services.DataManager;
import com.talderix.dravivio.utilities.CommonUtils;

public final class LocationPickerListener implements View.OnClickListener {

    /**
     * 0 opens the date picker; every other value opens the location dialog.
     */
    public final int mode;
    public final SolarLunarPageFragment fragment;

    public LocationPickerListener(SolarLunarPageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;

        SolarLunarPageFragment fragment = this.fragment;

        switch (mode) {

            case 0: {
                Dialog dialog = fragment.datePickerDialog;

                // A null dialog means no picker has been created yet. A showing dialog skips the
                // call, so a second picker is not stacked on top.
                if (dialog == null || !dialog.isShowing()) {
                    fragment.openDatePicker();
                }
                break;
            }

            default: {

                MainApplication application = MainApplication.getInstance();
                // Logging requires both an initialized database and a DataManager that allows it.
                // A new DataManager is built on each click just for this check.
                if (DatabaseHelpers.isAppInitialized() && new DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                    Log.i("SolarLunarPageFragment", "Open Location Picker");
                }

                final EditText locationInput = new EditText(fragment.getActivity());
                // 0xFFFFFFFF is -1, Android's MATCH_PARENT width; -2 is WRAP_CONTENT height.
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(0xFFFFFFFF, -2);
                layoutParams.setMargins(5, 0, 5, 0);
                locationInput.setLayoutParams(layoutParams);
                locationInput.setHint("ex : '12345' or 'City, State'");
                // -16777216 equals 0xFF000000, opaque black as an ARGB int.
                locationInput.setTextColor(ColorStateList.valueOf(-16777216));

                final LinearLayout container = new LinearLayout(fragment.getContext());
                ViewGroup.MarginLayoutParams containerParams = new LinearLayout.LayoutParams(0xFFFFFFFF, -2);

                // Converts dp to pixels by screen density, truncating. For example, at density 2.0
                // the padding is 48 px and the top margin is 16 px.
                int padding = (int) (24 * fragment.getResources().getDisplayMetrics().density);
                int paddingOccurred = (int) (8 * fragment.getResources().getDisplayMetrics().density);

                containerParams.setMargins(padding, paddingOccurred, padding, 0);
                // These params are applied to the text field, not the container, and replace the
                // ones set above. The 5 px side margins therefore no longer apply.
                locationInput.setLayoutParams(containerParams);
                // Padding is given in raw pixels and is not scaled by density.
                locationInput.setPadding(35, 35, 35, 35);
                container.addView(locationInput);

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity(), R.style.PopupAlertTheme);
                alertDialog.setTitle("Change Location");

                alertDialog.setMessage("Please enter a zip or City, State");
                alertDialog.setView(container);


                Config config = fragment.getConfig();
                GeneralSetting generalSetting = null;
                // If the config or its general settings is null, or the setting is off, control
                // goes to the final else. That else shows a single Submit button in mode 1.
                if (config != null && (generalSetting = config.getGeneralSettings()) != null && generalSetting.getUsesToolsLocationPermission()) {
                    // The cast assumes the hosting activity is MainActivity.
                    MainActivity mainActivity = (MainActivity) fragment.getActivity();
                    if (mainActivity.hasLocationPermission()) {
                        // With permission, the positive button uses the current location (listener
                        // mode 7). Typed-location submit moves to the neutral slot with mode 0.
                        alertDialog.setPositiveButton("Use Current Location", new NegativeClickListener(
                                7, //mode
                                fragment));
                        alertDialog.setNeutralButton("Submit Location", new LocationDialogClickListener(
                                locationInput, //editText
                                fragment,
                                0)); //mode
                    } else {
                        // Without permission, only the typed-location submit is offered, using
                        // mode 1, the same as when the setting is off.
                        alertDialog.setPositiveButton("Submit Location", new LocationDialogClickListener(
                                locationInput, //editText
                                fragment,
                                1)); //mode

                    }
                } else {
                    alertDialog.setPositiveButton("Submit Location", new LocationDialogClickListener(
                            locationInput, //editText
                            fragment,
                            1)); //mode
                }
                alertDialog.setNegativeButton("Cancel", new DialogButtonListener(
                        19)); //mode

                // The builder is shown through CommonUtils rather than by calling show() directly.
                CommonUtils.showStyledDialog(alertDialog);
            }
        }
    }

}
